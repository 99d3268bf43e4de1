/*
 * Shows the user's bet records as tabbed lists, one category at a time, picked from a popup in the
 * title bar. Lottery records get four fixed status tabs. The other categories build one tab per
 * game from the PlayKindBean map held by UserInfoManager, keyed by the category code stored in
 * mGameType. A date range picked in the title is saved and broadcast through Apollo to the
 * fragment family matching mGameType. Apollo messages received here close the screen, forward
 * navigation events, or ask ImmortalGamePresenter for a game URL.
 */
package com.xy0.app.user.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.lorsalix.apollo.core.Apollo;
import com.lorsalix.apollo.core.annotations.Receive;
import com.xy.libcommon.util.DateUtils2;
import com.xy0.app.CommonActivity;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.lottery.model.PlayKindBean;
import com.xy0.app.user.fragment.ChessOrderFragment;
import com.xy0.app.user.fragment.ElectronOrderFragment;
import com.xy0.app.user.fragment.LiveOrderFragment;
import com.xy0.app.user.fragment.LotteryOrderFragment;
import com.xy0.app.user.fragment.SportOrderFragment;
import com.xy0.app.user.presenter.ImmortalGamePresenter;
import com.xy0.app.user.view.GameView;
import com.app.util.ARouterUtil;
import com.xy0.app.widget.DateMenuPopTitle;
import com.xy0.app.widget.GamePopupwindow;
import com.xy0.app.widget.adapter.OrderTabAdapter;
import com.xy0.app.widget.picker.view.TimePickerView;
import com.velrifen.vbenf.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

@Route(path = "/child/NoteListActivity")
public class NoteListActivity extends CommonActivity implements GameView {
    public static final String FINISH = "NoteListActivity.FINISH";
    public static final String LIVE_FINISH_AND_SPORT = "NoteListActivity.LIVE_FINISH_AND_SPORT";
    public static final String CLOSE = "NoteListActivity.CLOSE";
    public static final String GO_TO_BETLOTTERYFRAGMENT = "NoteListActivity.GO_TO_BETLOTTERYFRAGMENT";
    public static final String OG_FINISH = "NoteListActivity.OG_FINISH";
    public static final String BG_FINISH = "NoteListActivity.BG_FINISH";
    public static final String AG_FINISH = "NoteListActivity.AG_FINISH";
    public static final String SPORT_FINISH = "NoteListActivity.SPORT_FINISH";

    /**
     * Filled from the Intent extra. When true, the FINISH, GO_TO_BETLOTTERYFRAGMENT and
     * LIVE_FINISH_AND_SPORT handlers skip their follow-up action.
     */
    @Autowired
    boolean finish;
    @BindView(R.id.normalTitle)
    DateMenuPopTitle normalTitle;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private GamePopupwindow gamePopupwindow;
    private ImmortalGamePresenter immortalGamePresenter;
    /**
     * Stored by toLiveAndSport and handed out through getGameId.
     */
    private int mGameId;


    /**
     * Starts empty, so onDate sends date changes to the lottery fragments until another category
     * is picked from the popup.
     */
    private String mGameType = "";
    private final String ELECTRONIC_GAME = "1001";
    private final String CHESS_GAME = "1002";
    private final String LIVE_GAME = "1003";
    private final String SPIORT_GAME = "1004";

    /**
     * Both ends start with the same getNearbyDate(0) value and are passed to every fragment the
     * lists create, so tabs built later use the latest picked range.
     */
    private String startDate = DateUtils2.getNearbyDate(0);
    private String endDate = DateUtils2.getNearbyDate(0);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_note_list;
    }

    @Override
    protected void initData() {
        // The same LayoutParams object is captured by both lambdas below: opening the popup dims
        // the window to alpha 0.7, and dismissing it restores 1.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        gamePopupwindow = new GamePopupwindow(this, (position, typeString) -> {
            normalTitle.setTitle(typeString);
            // The popup label chooses the list and also becomes the title. An unknown label falls
            // back to the lottery list, the same as "彩票游戏".
            switch (typeString) {
                case "彩票游戏":
                    showCPList();

                    break;
                case "真人视讯":
                    mGameType = LIVE_GAME;
                    showGameDataList(LIVE_GAME);
                    break;
                case "电子游艺":
                    mGameType = ELECTRONIC_GAME;
                    showGameDataList(ELECTRONIC_GAME);
                    break;
                case "体育游戏":
                    mGameType = SPIORT_GAME;
                    showGameDataList(SPIORT_GAME);
                    break;
                case "棋牌游戏":
                    mGameType = CHESS_GAME;
                    showGameDataList(CHESS_GAME);
                    break;
                default:
                    showCPList();
                    break;
            }
        });
        gamePopupwindow.setOnDismissListener(() -> {
            normalTitle.changeDownIcon();
            lp.alpha = 1f;
            getWindow().setAttributes(lp);
        });
        normalTitle.setTitle("彩票游戏");
        normalTitle.setOnGameItemListener(v -> {
            normalTitle.changeUpIcon();
            gamePopupwindow.show(v);
            lp.alpha = 0.7f;
            getWindow().setAttributes(lp);
        });
        immortalGamePresenter = new ImmortalGamePresenter(this);
        // Builds the lottery list so the screen matches the initial title set above.
        showCPList();
    }

    @Override
    protected void initListener() {
        normalTitle.setOnBackListener(v -> onBackPressed());
        normalTitle.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(String startDate, String endDate) {
                Bundle bundle = new Bundle();
                bundle.putString("start", startDate);
                bundle.putString("end", endDate);
                // The range is saved so tabs built later use it, and it is also sent at once to
                // the showing fragments through onDate.
                NoteListActivity.this.startDate = startDate;
                NoteListActivity.this.endDate = endDate;
                onDate(bundle);
            }
        });
    }

    private void showCPList() {
        // Fragments and titles are fresh local lists on each call; the new adapter replaces the
        // previous one.
        viewPager.removeAllViews();
        ArrayList<Fragment> mFragments = new ArrayList<>();
        List<String> mTitles = new ArrayList<>();
        mTitles.add("全部");
        mTitles.add("已中奖");
        mTitles.add("待开奖");
        mTitles.add("追号");
        // Each tab passes its own status argument (-1, 1, 0, 3) in title order, and the limit of 4
        // keeps all four pages loaded.
        mFragments.add(LotteryOrderFragment.instance(-1, startDate, endDate));
        mFragments.add(LotteryOrderFragment.instance(1, startDate, endDate));
        mFragments.add(LotteryOrderFragment.instance(0, startDate, endDate));
        mFragments.add(LotteryOrderFragment.instance(3, startDate, endDate));
        viewPager.setAdapter(new OrderTabAdapter(getSupportFragmentManager(), mFragments, mTitles));
        viewPager.setOffscreenPageLimit(4);
        tabLayout.setVisibility(View.VISIBLE);
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Builds one tab per game listed under gameId; the fragment class follows the category code.
     * If the map has no entry for the code, the adapter and tabs are left as they were.
     */
    private void showGameDataList(String gameId) {
        viewPager.removeAllViews();
        ArrayList<Fragment> mFragments = new ArrayList<>();
        List<String> mTitles = new ArrayList<>();
        LinkedHashMap<String, PlayKindBean> mLinkedHashMap = UserInfoManager.getInstance().getPlayKindBean();
        PlayKindBean bean = mLinkedHashMap.get(gameId);
        if (bean != null){
            List<PlayKindBean.GameBalanceContent> list = bean.getContent();
            for (PlayKindBean.GameBalanceContent content : list) {
                mTitles.add(content.getGame_name());
                if (ELECTRONIC_GAME.equals(gameId)) {
                    mFragments.add(ElectronOrderFragment.instance(content.getGame_id(), startDate, endDate));
                } else if (CHESS_GAME.equals(gameId)) {
                    mFragments.add(ChessOrderFragment.instance(content.getGame_id(), startDate, endDate));
                } else if (LIVE_GAME.equals(gameId)) {
                    mFragments.add(LiveOrderFragment.instance(content.getGame_id(), startDate, endDate));
                } else if (SPIORT_GAME.equals(gameId)) {
                    mFragments.add(SportOrderFragment.instance(content.getGame_id(), startDate, endDate));
                }
            }
            viewPager.setAdapter(new OrderTabAdapter(getSupportFragmentManager(), mFragments, mTitles));
            // The limit equals the tab count, so every page stays loaded. A single tab uses
            // scrollable mode, and two or more share the width in fixed mode.
            viewPager.setOffscreenPageLimit(mFragments.size());
            if (mFragments.size() == 1) {
                tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            } else {
                tabLayout.setTabMode(TabLayout.MODE_FIXED);
            }
            tabLayout.setVisibility(View.VISIBLE);
            tabLayout.setupWithViewPager(viewPager);
        }
    }

    public void onDate(Bundle bundle) {
        // Routes the bundle with keys "start" and "end" to the refresh event of the fragment
        // family matching mGameType. Any other code, including the empty starting value, goes to
        // the lottery fragments.
        if (mGameType.equals(CHESS_GAME)) {
            Apollo.emit("ChessOrderFragment.refreshOG", bundle);
        } else if (mGameType.equals(LIVE_GAME)) {
            Apollo.emit("LiveOrderFragment.refreshOG", bundle);
        } else if (mGameType.equals(SPIORT_GAME)) {
            Apollo.emit("SportOrderFragment.refreshOG", bundle);
        } else if (mGameType.equals(ELECTRONIC_GAME)) {
            Apollo.emit("ElectronOrderFragment.refreshOG", bundle);
        } else {
            Apollo.emit("LotteryOrderFragment.refreshOG", bundle);
        }
    }

    /**
     * Leaves the screen first. When finish was not set, it also emits GO_TO_HOME.
     */
    @Receive(value = NoteListActivity.FINISH)
    public void onFinish() {
        onBackPressed();
        if (!finish) {
            Apollo.emit("GO_TO_HOME");
        }
    }

    @Receive(value = NoteListActivity.CLOSE)
    public void oncLOSE() {
        finish();
    }

    /**
     * Ignored when finish is true. Otherwise it stores the id for getGameId and asks the presenter
     * for a game URL.
     */
    @Receive(value = NoteListActivity.LIVE_FINISH_AND_SPORT)
    public void toLiveAndSport(int gameId) {
        if (!finish) {
            mGameId = gameId;
            immortalGamePresenter.getGameUrl(null);
        }
    }

    @Override
    public boolean isShowError() {
        return true;
    }

    @Override
    public void showError(int errorCode, String msg) {
        // Cuts the message at the first "Response", so "Timeout Response 500" becomes "Timeout "
        // before the base class shows it.
        if (msg.contains("Response")){
            msg = msg.substring(0,msg.indexOf("Response"));
        }
        super.showError(errorCode,msg);
    }

    @Receive(value = NoteListActivity.GO_TO_BETLOTTERYFRAGMENT)
    public void toBet() {
        onBackPressed();
        if (!finish) {
            Apollo.emit("GO_TO_BETLOTTERYFRAGMENT");
        }
    }

    /**
     * Closes this screen, then opens the web game with the received URL and id, passing 4 through
     * as given.
     */
    @Override
    public void getGame(String gameUrl, int gameId) {
        onBackPressed();
        ARouterUtil.gotoWebGame(gameUrl, 4, gameId);
    }

    @Override
    public int getGameId() {
        return mGameId;
    }

    @Override
    public void showEmpty(TextView textView) {

    }
}
