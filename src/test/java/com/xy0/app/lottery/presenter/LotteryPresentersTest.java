/*
 * Runs two presenters directly against the server, with minimal views that record what they
 * receive. The total-prize presenter must cache its total in Realm and hand the view the
 * Chinese-unit text one character per item. The play-methods presenter must store a PlayConfig
 * whose JSON names 定位胆.
 */
package com.xy0.app.lottery.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.xy.libcommon.util.NumberUtil;
import com.xy0.app.lottery.model.PlayConfig;
import com.xy0.app.lottery.model.ShowTotalPrizeCache;
import com.xy0.app.lottery.view.LotteryContentView;
import com.xy0.app.lottery.view.TotalPrizeView;
import com.xy0.app.user.ServerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import io.realm.Realm;

/** The lottery presenters that the tabs start with, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LotteryPresentersTest {

    /**
     * Keeps the list passed to onTotalPrizeShow; it stays null until the presenter answers, which
     * the test's wait relies on.
     */
    static class PrizeBoard extends ServerView implements TotalPrizeView {
        List<String> prize;

        @Override public void onTotalPrizeShow(List<String> prizeList) { prize = prizeList; }
    }

    /**
     * Overrides no LotteryContentView callback, so the second test waits on the Realm cache rather
     * than on this view.
     */
    static class Methods extends ServerView implements LotteryContentView {
    }

    @Before
    public void setUp() {
        // Realm has to be initialised before any getDefaultInstance call, both here and inside the
        // presenters that write the cache.
        Realm.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void runLotteryTabShowsTheServersTotalPrizeOneCharacterEach() {
        PrizeBoard view = new PrizeBoard();

        new TotalBetMoneyPresenter(view).getTotalBet();
        ServerView.waitFor(() -> view.prize != null);

        ShowTotalPrizeCache cached = Realm.getDefaultInstance().where(ShowTotalPrizeCache.class).findFirst();
        assertNotNull(cached);
        // The joined items must equal the cached total run through NumberUtil.numberToChineseUnit,
        // and the loop below requires every item to be a single character.
        assertEquals(NumberUtil.numberToChineseUnit(cached.getShow_total_prize()), String.join("", view.prize));
        for (String one : view.prize) {
            assertEquals(1, one.length());
        }
    }

    @Test
    public void xPlayMethodsComeFromTheServerIntoTheCache() {
        Methods view = new Methods();

        new LotteryMethodsPresenter(view).getXMethods();
        ServerView.waitFor(() -> Realm.getDefaultInstance().where(PlayConfig.class).findFirst() != null);

        PlayConfig cached = Realm.getDefaultInstance().where(PlayConfig.class).findFirst();
        assertNotNull(cached);
        assertTrue(cached.jsonPlay, cached.jsonPlay.contains("定位胆"));
        // The view's shown list must still be empty after the load.
        assertTrue(view.shown.isEmpty());
    }
}
