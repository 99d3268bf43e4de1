/*
 * Shows a static introduction page from the activity_agent_introduce layout. It loads no data, and
 * its only behavior is wiring the title bar's back control to onBackPressed.
 */
package com.xy0.app.user.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.xy0.app.CommonActivity;
import com.xy0.app.widget.NormalTitle;
import com.velrifen.vbenf.R;

/**
 * 代理介紹
 */
@Route(path = "/child/AgentIntroduceActivity")
public class AgentIntroduceActivity extends CommonActivity {

    @BindView(R.id.normalTitle)
    NormalTitle normalTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agent_introduce;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Nothing is loaded here; everything on screen comes from the layout itself.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // Pressing back in the title bar acts like the system back key and closes this screen.
        normalTitle.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
