package com.xy0.app.main.theme;

import com.xy0.app.AppStart;
import com.xy0.app.main.MainActivity;
import com.xy0.app.main.MainStart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeThemesTest {
    @Before
    public void start() throws Exception {
        AppStart.pointAtServer();
    }

    @After
    public void stop() {
        server.DefaultActions.theme = 1;
        server.Main.stop();
    }

    @Test
    public void explore() {
        for (int t = 1; t <= 5; t++) {
            server.DefaultActions.theme = t;
            MainActivity main = MainStart.open();
            System.out.println("== theme " + t + " " + MainStart.homeTheme(main) + "\n" + MainStart.home(main));
        }
    }
}
