/*
 * Shows a single image that, when tapped by a logged-in user, asks the presenter for a game URL
 * and opens the result through getGame. onActivityCreated attaches the click listener and creates
 * the presenter together after the view is bound, so the presenter exists whenever onClick can
 * run.
 */
package com.xy0.app.main.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.xy0.app.BaseCheckUrlFragment;
import com.xy0.app.home.model.ContentWelcomeBean;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.user.presenter.ImmortalGamePresenter;
import com.xy0.app.user.view.GameView;
import com.app.util.ARouterUtil;
import com.velrifen.vbenf.R;

import java.util.List;

public class FourModuleSportFragment extends BaseCheckUrlFragment implements View.OnClickListener, GameView {
    @BindView(R.id.sport_four_game)
    ImageView sport_four_game;
    private List<ContentWelcomeBean> themeData;

    private ImmortalGamePresenter immortalGamePresenter;
    private int mGameId;

    public static Fragment instance(String themeData) {
        Fragment fragment = new FourModuleSportFragment();
        Bundle arguments = new Bundle();
        arguments.putString("data", themeData);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_fragment_four_sport;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The listener is attached before the presenter is created, but both happen in the same
        // call, before any click can be delivered.
        sport_four_game.setOnClickListener(this);
        immortalGamePresenter = new ImmortalGamePresenter(this);
    }

    @Override
    public void onClick(View v) {
        if (UserInfoManager.getInstance().isLogin()) {
            // Id 3 is stored before the request, matching what getGameId reports.
            mGameId = 3;
            immortalGamePresenter.getGameUrl(null);
        } else {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/child/LoginActivity").navigation();
        }
    }

    @Override
    public void getGame(String url, int getGameId) {
        ARouterUtil.gotoWebGame(url, 4, getGameId);
    }

    @Override
    public int getGameId() {
        return 3;
    }

    @Override
    public void showEmpty(TextView emptyView) {

    }

    @Override
    public boolean isShowError() {
        return false;
    }
}
