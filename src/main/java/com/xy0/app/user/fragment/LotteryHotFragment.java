/*
 * Shows one group of game entries in a three-column grid. The group is parsed from the JSON string
 * passed as the "data" argument into LotteryInfoBean2. The group's title becomes mGameType, which
 * both the adapter and the click handler use. A tap opens the login screen when no user is logged
 * in. Otherwise the type picks the route: "1001" and "1002" open ChessGame2Activity, "1003" and
 * "1004" ask ImmortalGamePresenter for a game URL that getGame opens as a web game, and "1000"
 * goes to betting.
 */
package com.xy0.app.user.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xy.libcommon.gson.chemanman.lib_mgson.GsonProvider;
import com.xy0.app.BaseCheckUrlFragment;
import com.xy0.app.home.model.ContentWelcomeBean;
import com.xy0.app.home.model.LotteryInfoBean2;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.main.adpter.RecyclerLotteryAdapter;
import com.xy0.app.user.presenter.ImmortalGamePresenter;
import com.xy0.app.user.view.GameView;
import com.app.util.ARouterUtil;
import com.velrifen.vbenf.R;

public class LotteryHotFragment extends BaseCheckUrlFragment implements
        GameView, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * The group title, null until onActivityCreated parses the arguments.
     */
    private String mGameType = null;
    /**
     * Set only on a "1003" or "1004" tap, just before the URL request, so getGameId reports the
     * tapped entry.
     */
    private int mGameId;

    private ImmortalGamePresenter immortalGamePresenter;

    private RecyclerLotteryAdapter mRecyclerLotteryAdapter;

    public static Fragment instance(String data) {
        LotteryHotFragment fragment = new LotteryHotFragment();
        Bundle arg = new Bundle();
        arg.putString("data", data);
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_welcome_three;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        immortalGamePresenter = new ImmortalGamePresenter(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The "data" argument must hold the JSON written by instance().
        String lotteryList = getArguments().getString("data");
        LotteryInfoBean2 lotteryInfoBean = GsonProvider.newGson().fromJson(lotteryList, LotteryInfoBean2.class);
        mGameType = lotteryInfoBean.getTitle();
        mRecyclerLotteryAdapter = new RecyclerLotteryAdapter(R.layout.item_welcome_lottery, mGameType);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(mRecyclerLotteryAdapter);
        recyclerView.setNestedScrollingEnabled(false);
        // Fills the grid from the parsed content, then attaches the click listener.
        mRecyclerLotteryAdapter.replaceData(lotteryInfoBean.getContent());
        mRecyclerLotteryAdapter.setOnItemClickListener(this);
    }

    @Override
    public void getGame(String url, int iconId) {
        ARouterUtil.gotoWebGame(url, 4, iconId);
    }

    @Override
    public int getGameId() {
        return mGameId;
    }

    @Override
    public void showEmpty(TextView tipsView) {

    }

    @Override
    public boolean isShowError() {
        return true;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mRecyclerLotteryAdapter != null) {
            mRecyclerLotteryAdapter.getDisposable();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //已经登录
        if (UserInfoManager.getInstance().isLogin()) {
            // Rows are cast to ContentWelcomeBean, and their lottery id is the id passed to every
            // route.
            ContentWelcomeBean contentBean = (ContentWelcomeBean) adapter.getData().get(position);
            int gameId = contentBean.getLottery_id();
            // A type outside these five leaves a logged-in tap with no effect.
            if ("1001".equals(mGameType) || "1002".equals(mGameType)) {
                ARouter.getInstance().build("/child/ChessGame2Activity")
                        .withInt("game_id", gameId)
                        .withString("game_type", mGameType)
                        .navigation();
            } else if ("1004".equals(mGameType) || "1003".equals(mGameType)) {//不同的彩种需要不同的操作
                // Stored before getGameUrl so the request can read this id through getGameId.
                mGameId = gameId;
                immortalGamePresenter.getGameUrl(null);
            } else if ("1000".equals(mGameType)) {
                ARouterUtil.goToBet(gameId, false);
            }
        } else {
            ARouter.getInstance().build("/child/LoginActivity").navigation();
        }
    }

}
