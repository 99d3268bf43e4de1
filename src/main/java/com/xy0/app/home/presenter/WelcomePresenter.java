/*
 * Drives the home screen's view through the HomeView contract: it fetches the welcome payload,
 * renders banners, notices, the user alert and the themed game list, and falls back to a Realm
 * cache when the request fails or returns no data. A successful payload is rendered first and then
 * written to Realm on a background thread, so the next failure can replay it through initWelcome.
 * Item clicks go through jumpLottery and getToPlay to the game launchers, which are all marked
 * @CheckLogin and only run their bodies if CheckLoginAspect proceeds. The quick-menu row is built
 * by initMenu, either from four default entries or from the server list, with views inflated off
 * the main thread and added to the view on the main thread. Several fields hold one subscription
 * or dialog each, and every rebuild disposes or reuses the previous one first.
 */
package com.xy0.app.home.presenter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorsalix.apollo.core.Apollo;
import com.tencent.bugly.crashreport.CrashReport;
import com.xy.libcommon.aop.annotation.CheckLogin;
import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.AppContext;
import com.xy.libcommon.util.Logger;
import com.xy.libcommon.util.RequestParams;
import com.xy.libcommon.util.SPUtils;
import com.xy.libcommon.util.ScreenUtil;
import com.xy.libcommon.util.StringUtil;
import com.xy.libcommon.widget.MenuItemView;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.app.dialog.NoticeListDialog;
import com.app.dialog.UserAlertDialog;
import com.xy0.app.home.view.HomeView;
import com.xy0.app.chat.manager.ChatConstants;
import com.xy0.app.home.holder.ItemHomeGridHolder;
import com.xy0.app.home.holder.ItemHomeLinearHolder;
import com.xy0.app.home.model.HomeMenuBean;
import com.xy0.app.home.model.LotteryInfoBean2;
import com.xy0.app.home.model.SportWebGameBean;
import com.xy0.app.home.model.WebGameBean;
import com.xy0.app.home.model.WelcomeBannerListBean;
import com.xy0.app.home.model.WelcomeBean;
import com.xy0.app.home.model.WelcomeDataBean;
import com.xy0.app.home.model.WelcomeNoticeListBean;
import com.xy0.app.home.model.WelcomeThemeBean;
import com.xy0.app.home.model.WelcomeUserAlertBean;
import com.xy0.app.lottery.model.EGameUrlBean;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.user.model.RegconfBean;
import com.xy0.app.user.model.UserInfoBean;
import com.app.util.ARouterUtil;
import com.app.util.DialogUtil;
import com.app.util.ViewObservables;
import com.xy0.app.widget.adapter.DividerGridItemDecoration;
import com.xy0.app.widget.adapter.DividerItemDecoration;
import com.velrifen.vbenf.R;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.xy.libcommon.aop.CheckLoginAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.Conversions;

/**
 * Presenter bound to a HomeView. Every callback reaches the view through getV(), and all five
 * login-checked launchers share one pattern: the public or private method builds a join point and
 * hands it to the aspect, and the matching static aroundBody method holds the real work.
 */
public class WelcomePresenter extends BasePresenter<HomeView> {

    /**
     * Static parts of the advised join points, built once when the class loads.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;

    static {
        // The static parts must exist before any advised method builds a join point, so they are
        // filled in while the class loads.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        // Each makeSJP call describes the execution of one advised method, with its name,
        // declaring type, parameter names and return type. Factory.makeJP later pairs that
        // description with the live target and arguments.
        Factory factory = new Factory("WelcomePresenter.java", WelcomePresenter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "checkQIPaiGame", "com.xy0.app.home.presenter.WelcomePresenter", "", "", "", "void"), 382);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getSportGame", "com.xy0.app.home.presenter.WelcomePresenter", "", "", "", "void"), 412);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "goToWebGameActivity", "com.xy0.app.home.presenter.WelcomePresenter", "java.lang.String", "path", "", "void"), 437);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getLiveGame", "com.xy0.app.home.presenter.WelcomePresenter", "", "", "", "void"), 443);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getEGameUrl", "com.xy0.app.home.presenter.WelcomePresenter", "int", "gameId", "", "void"), 467);
    }

    /**
     * Holds the current menu-building stream. initMenu disposes it before starting a new one, so
     * two overlapping menu builds cannot both add views.
     */
    private Disposable disposable;
    /**
     * Holds the time of the last accepted getWelcome call in milliseconds. Zero means no call has
     * been accepted yet, and in that case the throttle check is skipped.
     */
    private long mMillis = 0;//防止刷新频繁

    public WelcomePresenter(HomeView iWelcomeView) {
        super(iWelcomeView);
    }

    /**
     * 获取首页数据
     */
    public void getWelcome(final boolean isAlert) {
        // Calls less than one second after the last accepted one are dropped. For example, if a
        // call is accepted at 5000 ms, a call at 5600 ms gives a difference of 600 and returns,
        // and a call at 6100 ms gives 1100 and proceeds. A dropped call does not move mMillis.
        if (mMillis != 0) {
            long firstMillis = System.currentTimeMillis();
            if (firstMillis - mMillis < 1000) {
                return;
            }
        }
        // The timestamp is taken when the request starts, not when it finishes, so a slow response
        // still blocks repeats for only one second after the click.
        mMillis = System.currentTimeMillis();

        // Builds the request parameters for the welcome endpoint. The whole payload arrives in one
        // WelcomeBean.
        Map<String, Object> param = RequestParams.getCA("default", "welcome");
        doGet(param, new ResponseCallBack<WelcomeBean>() {

            @Override
            public void onSuccess(WelcomeBean welcomeBean) {
                // Each section is rendered only if its part of the payload is non-null, so a
                // response with only banners leaves the notices, alert and theme as they were.
                if (welcomeBean != null && welcomeBean.getData() != null) {
                    WelcomeDataBean dataBean = welcomeBean.getData();
                    // Unread count goes to the view before anything else, because it needs no null
                    // check on the payload.
                    getV().upDateUnread(dataBean.getUnread());
                    if (dataBean.getBannerList() != null) {
                        List<WelcomeBannerListBean> bannerListBeans = dataBean.getBannerList();
                        WelcomePresenter.this.onBanner(bannerListBeans);
                    }
                    if (dataBean.getNoticeList() != null) {
                        List<WelcomeNoticeListBean> noticeListBeans = dataBean.getNoticeList();
                        WelcomePresenter.this.onNoticeList(noticeListBeans);
                    }
                    // The alert is considered only when it has a non-empty type. onUserAlert
                    // relies on that when it calls getType().equals without a null check in its
                    // image branch.
                    if (dataBean.getUserAlert() != null && !StringUtil.isEmpty(dataBean.getUserAlert().getType())) {
                        WelcomeUserAlertBean userAlertBean = dataBean.getUserAlert();
                        WelcomePresenter.this.onUserAlert(userAlertBean, isAlert);
                    }
                    if (dataBean.getShowTheme() != null) {
                        WelcomeThemeBean themeBean = dataBean.getShowTheme();
                        // The view learns the theme id even when the theme has no list. The cache
                        // path in initWelcome reports the id only when a list is present.
                        getV().onTheme(themeBean.getId());
                        if (themeBean.getList() != null) {
                            List<LotteryInfoBean2> welcomeListBeans = themeBean.getList();
                            WelcomePresenter.this.onTheme(themeBean, welcomeListBeans);
                        }
                    }
                    // Caching happens after rendering, so the screen never waits on the Realm
                    // write. saveWelcomeData needs getData() to be non-null, which this branch has
                    // already checked.
                    saveWelcomeData(welcomeBean);
                } else {
                    // An empty body counts as a miss. The unread badge is reset to zero and the
                    // last cached payload is shown instead.
                    getV().upDateUnread(0);
                    initWelcome(isAlert);
                }

            }

            @Override
            public void onError(int code, String msg) {
                // On a network error the message is shown first, and then the cached payload is
                // rendered so the screen is not left blank.
                getV().showError(code, msg);
                initWelcome(isAlert);
            }
        });
    }


    /**
     * 缓存首页数据
     */
    private void saveWelcomeData(final WelcomeBean welcomeBean) {
        // Realm instances are bound to the thread that opened them, so this one is opened, used
        // and closed entirely inside the emitter on the new thread from subscribeOn. The success
        // value 0 carries no meaning, and the subscriber does nothing with it.
        Single.create(emitter -> {
            Realm realm = Realm.getDefaultInstance();
            // Deleting the data, banner and notice rows before copying leaves only the latest
            // response in the cache. That is why initWelcome can treat findFirst as the current
            // payload.
            realm.beginTransaction();
            realm.where(WelcomeDataBean.class).findAll().deleteAllFromRealm();
            realm.where(WelcomeBannerListBean.class).findAll().deleteAllFromRealm();
            realm.where(WelcomeNoticeListBean.class).findAll().deleteAllFromRealm();
            //保留数据
            realm.copyToRealmOrUpdate(welcomeBean.getData());
            realm.copyToRealmOrUpdate(welcomeBean.getData().getBannerList());
            realm.copyToRealmOrUpdate(welcomeBean.getData().getNoticeList());
            realm.commitTransaction();
            realm.close();
            emitter.onSuccess(0);
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(i -> {

        });
    }


    /**
     * 从本地拉取数据加载
     */
    private void initWelcome(boolean isAlert) {
        // Runs on the calling thread, normally the main thread inside a response callback, and
        // reads the single cached WelcomeDataBean. If the cache is empty, findFirst returns null
        // and nothing is rendered.
        Realm realm = Realm.getDefaultInstance();
        WelcomeDataBean dataBean = realm.where(WelcomeDataBean.class).findFirst();
        if (dataBean != null) {
            getV().upDateUnread(dataBean.getUnread());
            if (dataBean.getBannerList() != null) {
                // copyFromRealm detaches the lists from Realm so they stay readable after
                // realm.close() at the end. The banner and notice Singles read them on another
                // thread later, which live Realm objects would not allow.
                List<WelcomeBannerListBean> bannerListBeans = realm.copyFromRealm(dataBean.getBannerList());
                onBanner(bannerListBeans);
            }
            if (dataBean.getNoticeList() != null) {
                List<WelcomeNoticeListBean> noticeListBeans = realm.copyFromRealm(dataBean.getNoticeList());
                onNoticeList(noticeListBeans);
            }
            if (dataBean.getUserAlert() != null && !StringUtil.isEmpty(dataBean.getUserAlert().getType())) {
                // The alert and the theme are detached for the same reason. isAlert is passed
                // through, so a cache replay pops the alert only if the caller asked for alerts.
                WelcomeUserAlertBean userAlertBean = realm.copyFromRealm(dataBean.getUserAlert());
                onUserAlert(userAlertBean, isAlert);
            }
            if (dataBean.getShowTheme() != null) {
                WelcomeThemeBean themeBean = realm.copyFromRealm(dataBean.getShowTheme());
                if (themeBean.getList() != null) {
                    List<LotteryInfoBean2> welcomeListBeans = themeBean.getList();
                    // Here the view is told the theme id only when a list exists, whereas the
                    // network path reports the id before checking the list.
                    getV().onTheme(themeBean.getId());
                    WelcomePresenter.this.onTheme(themeBean, welcomeListBeans);
                }
            }
        }
        // Closed only after every copy above, because live Realm objects stop being readable once
        // their instance is closed.
        realm.close();
    }

    //首页主题更改

    private RecyclerAdapter adapter;

    /**
     * Theme 1 shows the list as one column, theme 2 as a two-column grid with an extra "more"
     * entry, and themes 3 and 4 hand the whole theme to the view. Any other id changes nothing.
     * jumpLottery casts each element to LotteryInfoBean2.
     */
    private void onTheme(WelcomeThemeBean theme, List<LotteryInfoBean2> welcomeListBeans) {
        if (theme.getId() == 1) {
            getV().showLayout();
            // The template maps the item class to a layout and that layout to a holder class.
            // LotteryInfoBean2 is the only item type here.
            adapter = new RecyclerAdapter(getV().getContext(), new RecyclerAdapter.AdapterTemplate() {
                @Override
                public Map<Class<?>, Integer> getItemViewType() {
                    Map<Class<?>, Integer> map = new HashMap<>();
                    map.put(LotteryInfoBean2.class, R.layout.item_home_linear_layout);
                    return map;
                }

                @Override
                public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
                    SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> array = new SparseArray<>();
                    array.put(R.layout.item_home_linear_layout, ItemHomeLinearHolder.class);
                    return array;
                }
            });
            getV().getHotGameRV().setLayoutManager(new LinearLayoutManager(getV().getContext()));
            // Existing decorations are removed before one divider is added. Without this, every
            // welcome refresh would stack another divider on the same RecyclerView.
            while (getV().getHotGameRV().getItemDecorationCount() > 0) {
                getV().getHotGameRV().removeItemDecorationAt(0);
            }
            getV().getHotGameRV().addItemDecoration(DividerItemDecoration.createVerticalDivider(getV().getContext(), 0, false));
            getV().getHotGameRV().setAdapter(adapter);
            // Items are loaded before the click handler is set. The handler looks up the tapped
            // item by position in the adapter's data, so positions match the refreshed list.
            adapter.refresh(welcomeListBeans);
            adapter.setOnItemClick(position -> jumpLottery(position, adapter));
            // The one-column theme keeps the separate other-game section visible, while the grid
            // theme hides it below.
            getV().showOtherGame();
        } else if (theme.getId() == 2) {
            getV().showLayout();
            adapter = new RecyclerAdapter(getV().getContext(), new RecyclerAdapter.AdapterTemplate() {
                @Override
                public Map<Class<?>, Integer> getItemViewType() {
                    Map<Class<?>, Integer> map = new HashMap<>();
                    map.put(LotteryInfoBean2.class, R.layout.item_home_grid_layout);
                    return map;
                }

                @Override
                public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
                    SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> array = new SparseArray<>();
                    array.put(R.layout.item_home_grid_layout, ItemHomeGridHolder.class);
                    return array;
                }
            });
            getV().getHotGameRV().setLayoutManager(new GridLayoutManager(getV().getContext(), 2));
            while (getV().getHotGameRV().getItemDecorationCount() > 0) {
                getV().getHotGameRV().removeItemDecorationAt(0);
            }
            getV().getHotGameRV().addItemDecoration(new DividerGridItemDecoration(getV().getContext(), 2));
            getV().getHotGameRV().setAdapter(adapter);
            adapter.refresh(welcomeListBeans);
            // A synthetic last tile is appended after the server list. Its lottery id is set to
            // the "more" icon's resource id, which is the marker jumpLottery checks to tell it
            // apart from real lotteries.
            LotteryInfoBean2 moreGame = new LotteryInfoBean2();
            moreGame.setIcon(ChatConstants.MORE_EGAME_ICON);
            moreGame.setLottery_id(R.mipmap.more_game_icon);
            moreGame.setCname("更多彩票");
            moreGame.setIssue_describe("更多热门彩票");
            adapter.addData(moreGame);
            adapter.setOnItemClick(position -> jumpLottery(position, adapter));
            getV().hideOtherGame();
        } else if (theme.getId() == 3) {
            getV().showThreeData(theme);
        } else if (theme.getId() == 4) {
            getV().showFourData(theme);
        }
    }

    /**
     * The position indexes the adapter's own data list, which includes the appended "more" tile. A
     * tap on that tile emits the Apollo event instead of launching a game. Every other item goes
     * to getToPlay.
     */
    private void jumpLottery(int position, RecyclerAdapter adapter) {
        LotteryInfoBean2 data = (LotteryInfoBean2) adapter.getDatas().get(position);
        if (data.getLottery_id() == R.mipmap.more_game_icon) {
            Apollo.emit("GO_TO_BETLOTTERYFRAGMENT");
        } else {
            getToPlay(data);
        }
    }

    /**
     * 如果是本地的按照本地的走如果不是就跳转彩种走
     */
    private void getToPlay(LotteryInfoBean2 data) {
        // An empty img marks a tile built locally, such as the ones from initH5Game or the "more"
        // tile, and these are matched by fixed ids or icon resource ids. Tiles with an img come
        // from the server: ids 1001 to 1004 open the same game entries, and any other id opens
        // betting for that lottery. For example, a server tile with id 50 calls goToBet(50,
        // false).
        if (StringUtil.isEmpty(data.getImg())) {
            // A local tile whose id matches no case does nothing.
            switch (data.getLottery_id()) {
                case 1001:
                    goToWebGameActivity("/child/NewEGameActivity");
                    break;
                case 1002:
                    checkQIPaiGame();
                    break;
                case 1003:
                    goToWebGameActivity("/child/ImmortalActivity");
                    break;
                case 1004:
                    getSportGame();
                    break;
                case R.mipmap.qipai_game_icon:
                    checkQIPaiGame();
                    break;
                case R.mipmap.game_person_icon:
                    goToWebGameActivity("/child/ImmortalActivity");
                    break;
                case R.mipmap.game_sport_icon:
                    getSportGame();
                    break;
                case R.mipmap.shui_hu_zhuan:
                    getEGameUrl(1110);
                    break;
                case R.mipmap.sen_lin_wu_hui:
                    getEGameUrl(1041);
                    break;
                case R.mipmap.fish_game_icon:
                    getEGameUrl(1051);
                    break;
                case R.mipmap.more_egame_icon:
                    goToWebGameActivity("/child/NewEGameActivity");
                    break;
                case R.mipmap.more_game_icon:
                    Apollo.emit("GO_TO_BETLOTTERYFRAGMENT");
                    break;
                default:
                    break;
            }
        } else {
            switch (data.getLottery_id()) {
                case 1001:
                    goToWebGameActivity("/child/NewEGameActivity");
                    break;
                case 1002:
                    checkQIPaiGame();
                    break;
                case 1003:
                    goToWebGameActivity("/child/ImmortalActivity");
                    break;
                case 1004:
                    getSportGame();
                    break;
                default:
                    ARouterUtil.goToBet(data.getLottery_id(), false);
                    break;
            }
        }
    }

    /**
     * Instead of running the body directly, this packs the presenter and a join point into a
     * closure and hands it to CheckLoginAspect's around advice. Any Throwable from the advice,
     * checked or not, is rethrown unchanged through rethrow$.
     */
    @CheckLogin
    private void checkQIPaiGame() {
        try {
            // Routed through CheckLoginAspect before the body runs
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            Object[] state = {this, joinPoint};
            CheckLoginAspect.aspectOf().aroundJoinPoint(new CheckQiPaiGameClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * The body of checkQIPaiGame. It runs only if CheckLoginAspect proceeds
     * through CheckQiPaiGameClosure.
     */
    static final void checkQIPaiGame_aroundBody0(WelcomePresenter ajc$this, JoinPoint joinPoint) {
        // The body calls goToWebGameActivity, which is itself login-checked, so the aspect runs a
        // second time before navigation.
        ajc$this.goToWebGameActivity("/child/ChessGame2Activity");
    }

    /**
     * @param showErrorOnFailure 失败时是否提示错误信息
     */
    public void getSportGame(boolean showErrorOnFailure) {
        // Public variant that goes straight to the request without the login aspect. On failure it
        // always switches the view to the empty sports state, and it shows the error message only
        // when the flag is set.
        getV().loading();
        Map<String, Object> action = RequestParams.getCA("partyGame", "player");
        Map<String, Object> param = new HashMap<>();
        // The request carries game id 3 and the current user id. The login-checked body below
        // sends the same parameters.
        param.put("game_id", 3);
        param.put("user_id", UserInfoManager.getInstance().getUserId());
        doPost(RequestParams.getAction(action), param, new ResponseCallBack<SportWebGameBean>() {
            @Override
            public void onSuccess(SportWebGameBean bean) {

            }

            @Override
            public void onError(int code, String msg) {
                getV().showPhysicalEducationEmpty();
                if (showErrorOnFailure) {
                    getV().showError(code, msg);
                }
            }
        });
    }

    @CheckLogin
    private void getSportGame() {
        try {
            // Routed through CheckLoginAspect before the body runs
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
            Object[] state = {this, joinPoint};
            CheckLoginAspect.aspectOf().aroundJoinPoint(new SportGameClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * The body of getSportGame. It runs only if CheckLoginAspect proceeds
     * through SportGameClosure.
     */
    static final void getSportGame_aroundBody2(WelcomePresenter ajc$this, JoinPoint joinPoint) {
        // The loading state is shown before the request, and the response callback leads either to
        // navigation or to a message.
        ajc$this.getV().loading();
        Map<String, Object> action = RequestParams.getCA("partyGame", "player");
        Map<String, Object> param = new HashMap<>();
        param.put("game_id", 3);
        param.put("user_id", UserInfoManager.getInstance().getUserId());
        ajc$this.doPost(RequestParams.getAction(action), param, new ResponseCallBack<SportWebGameBean>() {
            @Override
            public void onSuccess(SportWebGameBean bean) {
                // Navigation needs both a data object and a non-empty URL. Otherwise a warning
                // saying the game address was not found is shown and nothing opens.
                if (bean.getData() != null && !StringUtil.isEmpty(bean.getData().getUrl())) {
                    ARouterUtil.gotoWebGame(bean.getData().getUrl(), 4, 3);
                } else {
                    ajc$this.getV().showWarning("没有找到该游戏的地址");
                }
            }

            @Override
            public void onError(int code, String msg) {
                // On error the message is shown first, and then the view switches to the empty
                // sports state.
                ajc$this.getV().showError(code, msg);
                ajc$this.getV().showPhysicalEducationEmpty();
            }
        });
    }

    @CheckLogin
    public void goToWebGameActivity(String path) {
        try {
            // Routed through CheckLoginAspect before the body runs
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, path);
            Object[] state = {this, path, joinPoint};
            CheckLoginAspect.aspectOf().aroundJoinPoint(new GoToWebGameClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * The body of goToWebGameActivity. It runs only if CheckLoginAspect proceeds
     * through GoToWebGameClosure.
     */
    static final void goToWebGameActivity_aroundBody4(WelcomePresenter ajc$this, String path, JoinPoint joinPoint) {
        // Navigates by route path string. The path must match a route registered with ARouter.
        ARouter.getInstance().build(path).navigation();
    }

    //直播
    @CheckLogin
    private void getLiveGame() {
        // Same login-checked pattern as the other launchers. The closure state holds only the
        // presenter and the join point because the method takes no argument.
        try {
            // Routed through CheckLoginAspect before the body runs
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
            Object[] state = {this, joinPoint};
            CheckLoginAspect.aspectOf().aroundJoinPoint(new LiveGameClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * The body of getLiveGame. It runs only if CheckLoginAspect proceeds
     * through LiveGameClosure.
     */
    static final void getLiveGame_aroundBody6(WelcomePresenter ajc$this, JoinPoint joinPoint) {
        ajc$this.getV().loading();
        // Posts the user id to the live-game play endpoint. A non-empty URL in the response opens
        // the web game, and a missing one shows the same address warning as the sports game.
        Map<String, Object> action = RequestParams.getCA("livegame", "play");
        Map<String, Object> param = new HashMap<>();
        param.put("user_id", UserInfoManager.getInstance().getUserId());
        ajc$this.doPost(RequestParams.getAction(action), param, new ResponseCallBack<WebGameBean>() {
            @Override
            public void onSuccess(WebGameBean bean) {
                if (bean.getData() != null && !StringUtil.isEmpty(bean.getData().getUrl())) {
                    ARouterUtil.gotoWebGame(bean.getData().getUrl(), 4, 2);
                } else {
                    ajc$this.getV().showWarning("没有找到该游戏的地址");
                }
            }

            @Override
            public void onError(int code, String msg) {
                ajc$this.getV().showError(code, msg);
            }
        });
    }

    //获取e游地址
    @CheckLogin
    private void getEGameUrl(int gameId) {
        try {
            // Routed through CheckLoginAspect before the body runs
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this, Conversions.intObject(gameId));
            Object[] state = {this, Conversions.intObject(gameId), joinPoint};
            CheckLoginAspect.aspectOf().aroundJoinPoint(new EGameUrlClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * The body of getEGameUrl. It runs only if CheckLoginAspect proceeds
     * through EGameUrlClosure.
     */
    static final void getEGameUrl_aroundBody8(WelcomePresenter ajc$this, int gameId, JoinPoint joinPoint) {
        ajc$this.getV().loading();
        Map<String, Object> action = RequestParams.getCA("egame", "play");
        Map<String, Object> param = new HashMap<>();
        param.put("user_id", UserInfoManager.getInstance().getUserId());
        // The game id passed by getToPlay is sent along with the user id, so one endpoint serves
        // several games.
        param.put("game_id", gameId);
        ajc$this.doPost(RequestParams.getAction(action), param, new ResponseCallBack<EGameUrlBean>() {
            @Override
            public void onSuccess(EGameUrlBean bean) {
                // Unlike the sports and live launchers, a response without data is ignored
                // silently, with no warning.
                if (bean != null && bean.getData() != null) {
                    ARouterUtil.gotoWebGame(bean.getData().getInterfaceX(), 1);
                }
            }

            @Override
            public void onError(int code, String msg) {
                ajc$this.getV().showError(code, msg);
            }
        });
    }

    /**
     * The alert dialog is created once and reused. Each call reloads it with the latest alert
     * data.
     */
    private UserAlertDialog userAlertDialog;

    /**
     * 首页弹窗
     */
    private void onUserAlert(WelcomeUserAlertBean userAlert, boolean isAlert) {
        if ("xy79".equals("xy15") || "xy79".equals("xy03")) {
            getV().showRechargeFast(userAlert.getDomain());
        }
        // Logged-out users never get the alert. The return comes before the dialog is even
        // created.
        if (!UserInfoManager.getInstance().isLogin()){
            return;
        }
        if (userAlertDialog == null) {
            userAlertDialog = new UserAlertDialog(getV().getContext());
        }
        // The dialog is filled and its close handler set on every call, even when it will not be
        // shown, so a later show uses current data.
        userAlertDialog.initData(userAlert);
        userAlertDialog.setOnClose(v -> userAlertDialog.dismiss());
        //文字类型且有内容，或图片类型且有图片地址，并且界面可见时才弹出
        if ((userAlert.getType() != null && userAlert.getType().equals("text") && !StringUtil.isEmpty(userAlert.getContent()) ||
                userAlert.getType().equals("image") && !StringUtil.isEmpty(userAlert.getM_main_img()))
                && getV().getUserVisibleHint() && isAlert) {
            userAlertDialog.show();
        }
    }

    /**
     * The notice dialog, created the first time a non-empty list arrives, and the pending
     * subscription that extracts notice titles.
     */
    private NoticeListDialog noticeListDialog;
    private Disposable onNoticeListSingleOb;

    /**
     * 首页公告
     */
    private void onNoticeList(List<WelcomeNoticeListBean> noticeList) {
        // The dialog is built only for a non-empty list. An empty list still goes through the
        // Single below, so the view receives an empty title list.
        if (noticeList.size() > 0) {
            if (noticeListDialog == null) {
                noticeListDialog = new NoticeListDialog(getV().getContext());
            }
            noticeListDialog.init(noticeList);
            noticeListDialog.setCanceledOnTouchOutside(false);
            noticeListDialog.setCancelable(false);
            noticeListDialog.setOnClose(v -> noticeListDialog.cancel());
        }
        // Disposing the previous title job keeps a late result from an older response from
        // overwriting a newer one.
        if (onNoticeListSingleOb != null) {
            onNoticeListSingleOb.dispose();
            onNoticeListSingleOb = null;
        }
        // The title list lives inside the anonymous subscriber object, so each call starts with an
        // empty list. Titles are gathered on a new thread and delivered on the main thread.
        onNoticeListSingleOb = Single.create(new SingleOnSubscribe<List<String>>() {
            List<String> strs = new ArrayList<>();

            @Override
            public void subscribe(SingleEmitter<List<String>> emitter) throws Exception {
                for (WelcomeNoticeListBean bean : noticeList) {
                    strs.add(bean.getTitle());
                }
                emitter.onSuccess(strs);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(strings -> {
            // The subscription disposes itself once it has delivered. The view receives both the
            // full notice beans and their titles in the same order.
            onNoticeListSingleOb.dispose();
            getV().onNoticeList(noticeList, strings);
        });

    }

    /**
     * Pending subscription that extracts banner image paths. It is replaced on each onBanner call.
     */
    private Disposable onBannerSingleOb;

    /**
     * 首页轮播图
     */
    private void onBanner(List<WelcomeBannerListBean> bannerList) {
        // An older banner job is disposed first, so only the newest list reaches the view.
        if (onBannerSingleOb != null) {
            onBannerSingleOb.dispose();
            onBannerSingleOb = null;
        }
        onBannerSingleOb = Single.create(new SingleOnSubscribe<List<String>>() {
            List<String> imgs = new ArrayList<>();

            @Override
            public void subscribe(SingleEmitter<List<String>> emitter) throws Exception {
                // Image paths are gathered in list order, so position i in the path list matches
                // banner i passed alongside.
                for (WelcomeBannerListBean bean : bannerList) {
                    imgs.add(bean.getImage_path());
                }
                emitter.onSuccess(imgs);
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(strings -> {
                    // The view gets the beans and the paths together, and then the subscription
                    // disposes itself.
                    getV().onBanner(bannerList, strings);
                    onBannerSingleOb.dispose();
                });
    }

    /**
     * 跳转公告内页
     */
    public void showNotice(int position) {
        // Requires noticeListDialog to exist, which happens only after onNoticeList has received a
        // non-empty list. The dialog switches to the chosen notice before it is shown.
        noticeListDialog.changeToView(position);
        noticeListDialog.show();
    }


    /**
     * 获取菜单
     */
    public void getMenu() {
        // Requests the menu configuration. A null body, null data or any error ends in
        // initMenu(null), which builds the default four entries.
        Map<String, Object> param = RequestParams.getCA("default", "getAppAlert");
        doGet(param, new ResponseCallBack<HomeMenuBean>() {
            @Override
            public void onSuccess(HomeMenuBean bean) {
                if (bean != null) {
                    if (bean.getData() != null) {
                        if (bean.getData() != null) {
                            initMenu(bean.getData());
                        } else {
                            initMenu(null);
                        }
                    } else {
                        initMenu(null);
                    }
                } else {
                    initMenu(null);
                }
            }

            @Override
            public void onError(int code, String msg) {
                initMenu(null);
            }
        });
    }

    /**
     * Shared click handler for every menu item. It reads the menu code from the view's tag, so
     * each item must carry a non-null String tag. A tag with no matching case does nothing.
     */
    private View.OnClickListener menuOnClick = v -> {
        String menu = (String) v.getTag();
        switch (menu) {
            //登录
            case "-1":
                ARouter.getInstance().build("/child/LoginActivity").navigation();
                break;
            //注册
            case "0":
                regconf();
                break;
            //充值
            case "1":
                ARouter.getInstance().build("/child/RechargeActivity").navigation();
                break;
            //提款
            case "2":
                // Withdrawal needs cached user info. Without a funds password set (isset_secpwd
                // not 1), a tip dialog offers to set one. Otherwise the view checks the withdrawal
                // card.
                UserInfoBean.UserInfoData data = UserInfoManager.getInstance().getUserInfoBean();
                if (data != null) {
                    if (data.getIsset_secpwd() != 1) {
                        DialogUtil.showNormalTip(getV().getContext(), "您尚未设置资金密码\n请先设置资金密码", "去设置", new SecurityPsdUpdateClickListener(WelcomePresenter.this));
                    } else {
                        getV().checkWithDrawCard();
                    }
                } else {
                    getV().showInfo("请先进入【我的】界面刷新用户数据！");
                }
                break;
            //走势图
            case "3":
                // Opens the trend chart with an empty title and lottery id -1.
                ARouter.getInstance().build("/child/LotteryTrendActivity").withString("title", "").withInt("lotteryId", -1).navigation();
                break;
            //在线客服
            case "4":
                getV().gotoOnlineService();
                break;
            //e游大厅
            case "5":
                // The game-hall and transfer entries check login themselves. A logged-out user
                // gets a warning and is sent to the login screen.
                if (UserInfoManager.getInstance().isLogin()) {
                    ARouter.getInstance().build("/child/GridEGameActivity").navigation();
                } else {
                    getV().showWarning("请先登录");
                    ARouter.getInstance().build("/child/LoginActivity").navigation();
                }
                break;
            case "6":
                //额度转换
                if (UserInfoManager.getInstance().isLogin()) {
                    ARouterUtil.goToTransferAmount(0);
                } else {
                    getV().showWarning("请先登录");
                    ARouter.getInstance().build("/child/LoginActivity").navigation();
                }
                break;
            default:
                break;
        }
    };

    /**
     * Clears the menu views and cancels any previous build before starting a new one. A null
     * DataBean or null menu_info selects the default four-entry menu, and otherwise the server
     * list is used.
     */
    public void initMenu(HomeMenuBean.DataBean dataBean) {
        getV().removeMenu();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
        // The icon size is converted from 48 dp to pixels once, and both paths capture that value.
        int ImgHW = ScreenUtil.dip2px(48);
        if (dataBean == null || dataBean.getMenu_info() == null) {
            // The four defaults are built on a new thread. Slot 0 is login or recharge and slot 1
            // is register or withdraw, depending on login state. Slot 2 is amount transfer when
            // egame_statys is "1" and the trend chart otherwise, and slot 3 is customer service.
            // For example, a logged-in user with egame_statys "1" on theme 2 gets recharge,
            // withdraw, transfer and customer service.
            disposable = Observable.create(emitter -> {
                List<HomeMenuBean.DataBean.MenuInfoBean> menuInfoBeans = new ArrayList<>();
                for (int i = 0; i < 4; i++) {
                    HomeMenuBean.DataBean.MenuInfoBean detailBean = new HomeMenuBean.DataBean.MenuInfoBean();
                    if (i == 0) {
                        if (!UserInfoManager.getInstance().isLogin()) {
                            if (dataBean == null || dataBean.getLogreg() == null || dataBean.getLogreg().getLogin() == null) {
                                detailBean.setName("登录");
                                // Missing login data is reported to crash reporting as a caught
                                // exception, and the entry falls back to a default title.
                                CrashReport.postCatchedException(new Throwable("登陆bean传递的数据为空！"));
                            } else {
                                HomeMenuBean.DataBean.LogRegBean.LoginBean login = dataBean.getLogreg().getLogin();
                                detailBean.setImg(login.getImg());
                                detailBean.setName(login.getName());
                            }
                            // Theme 4 uses a separate icon set. Every other theme id uses the
                            // standard icons.
                            if (getV().getShowTheme() != 4) {
                                detailBean.setIcon(R.mipmap.home_login_icon);
                            } else {
                                detailBean.setIcon(R.mipmap.home_login_icon_four);
                            }
                            detailBean.setMenu("-1");
                        } else {
                            if (getV().getShowTheme() != 4) {
                                detailBean.setIcon(R.mipmap.toup);
                            } else {
                                detailBean.setIcon(R.mipmap.toup_four);
                            }
                            detailBean.setName("充值");
                            detailBean.setMenu("1");
                        }
                    } else if (i == 1) {
                        if (!UserInfoManager.getInstance().isLogin()) {
                            if (dataBean == null || dataBean.getLogreg() == null || dataBean.getLogreg().getReg() == null) {
                                detailBean.setName("注册");
                                Logger.e("注册bean传递的数据为空！");
                            } else {
                                HomeMenuBean.DataBean.LogRegBean.RegBean regBean = dataBean.getLogreg().getReg();
                                detailBean.setImg(regBean.getImg());
                                detailBean.setName(regBean.getName());
                            }
                            if (getV().getShowTheme() != 4) {
                                detailBean.setIcon(R.mipmap.home_register_icon);
                            } else {
                                detailBean.setIcon(R.mipmap.home_register_icon_four);
                            }
                            detailBean.setMenu("0");
                        } else {
                            if (getV().getShowTheme() != 4) {
                                detailBean.setIcon(R.mipmap.withdrawals);
                            } else {
                                detailBean.setIcon(R.mipmap.withdrawals_four);
                            }
                            detailBean.setName("提现");
                            detailBean.setMenu("2");
                        }
                    } else if (i == 2) {
                        String egame_statys = SPUtils.getString(AppContext.getContext(), "egame_statys", "0");
                        if ("1".equals(egame_statys)) {
                            if (getV().getShowTheme() != 4) {
                                detailBean.setIcon(R.mipmap.zhuan_balance_icon);
                            } else {
                                detailBean.setIcon(R.mipmap.zhuan_balance_icon_four);
                            }
                            detailBean.setName("额度转换");
                            detailBean.setMenu("6");
                        } else {
                            detailBean.setIcon(R.mipmap.movements);
                            detailBean.setName("走势图");
                            detailBean.setMenu("3");
                        }
                    } else {
                        if (getV().getShowTheme() != 4) {
                            detailBean.setIcon(R.mipmap.customer_service);
                        } else {
                            detailBean.setIcon(R.mipmap.customer_service_four);
                        }
                        detailBean.setName("在线客服");
                        detailBean.setMenu("4");
                    }
                    menuInfoBeans.add(detailBean);
                }
                emitter.onNext(menuInfoBeans);
                emitter.onComplete();
            }).subscribeOn(Schedulers.newThread()).map(orederDetailBeans -> {
                ArrayList<LinearLayout> views = new ArrayList<>();
                // The list is cast because this Observable.create is untyped. The elements are the
                // MenuInfoBean list emitted above.
                for (int i = 0; i < ((List<HomeMenuBean.DataBean.MenuInfoBean>) orederDetailBeans).size(); i++) {
                    LinearLayout view = (LinearLayout) LayoutInflater.from(getV().getContext()).inflate(R.layout.home_menu_item_view, null);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                    view.setLayoutParams(params);
                    MenuItemView itemView = view.findViewById(R.id.menuItem);
                    HomeMenuBean.DataBean.MenuInfoBean detailBean = ((List<HomeMenuBean.DataBean.MenuInfoBean>) orederDetailBeans).get(i);
                    itemView.setIcon(detailBean.getImg());
                    itemView.setIcon(detailBean.getIcon());
                    itemView.setmTitle(detailBean.getName());
                    itemView.setTag(detailBean.getMenu());
                    itemView.setIconXY(ImgHW);
                    itemView.setOnClickListener(menuOnClick);
                    views.add(view);
                }
                return views;
            }).flatMap(ViewObservables::createMenuItemViewObservable)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(view -> {
                        // The inflated layout's first child is the MenuItemView. Its image is
                        // loaded here on the main thread, and then the row is added to the view.
                        MenuItemView itemView = ((MenuItemView) view.getChildAt(0));
                        itemView.loadImg();
                        (getV()).addMenuView(view);
                    });
        } else {
            // Server-driven menu. Entries keep their server order, and their count sets how many
            // weighted cells share the row.
            List<HomeMenuBean.DataBean.MenuInfoBean> menu_info = dataBean.getMenu_info();
            disposable = Observable
                    .just(menu_info).subscribeOn(Schedulers.newThread())
                    .map(menuInfoBeans -> {
                        ArrayList<LinearLayout> views = new ArrayList<>();
                        for (int i = 0; i < menuInfoBeans.size(); i++) {
                            LinearLayout view = (LinearLayout) LayoutInflater.from(getV().getContext()).inflate(R.layout.home_menu_item_view, null);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                            view.setLayoutParams(params);
                            MenuItemView itemView = view.findViewById(R.id.menuItem);
                            itemView.setIconXY(ImgHW);
                            HomeMenuBean.DataBean.MenuInfoBean menuInfoBean = menuInfoBeans.get(i);
                            // For logged-out users, slots 0 and 1 are replaced by the login and
                            // register entries from logreg, and later slots use the server data.
                            // When logreg or one of its entries is missing, the map step throws
                            // before emitting anything, so no item is added and the error consumer
                            // only logs the message.
                            if (!UserInfoManager.getInstance().isLogin()) {
                                if (i == 0) {
                                    if (dataBean.getLogreg() == null || dataBean.getLogreg().getLogin() == null) {
                                        itemView.setmTitle("登陆");
                                        throw new NullPointerException("登陆bean传递的数据为空！");
                                    } else {
                                        HomeMenuBean.DataBean.LogRegBean.LoginBean login = dataBean.getLogreg().getLogin();
                                        itemView.setIcon(login.getImg());
                                        itemView.setmTitle(login.getName());
                                    }
                                    if (getV().getShowTheme() != 4) {
                                        itemView.setIcon(R.mipmap.home_login_icon);
                                    } else {
                                        itemView.setIcon(R.mipmap.home_login_icon_four);
                                    }
                                    itemView.setTag("-1");
                                } else if (i == 1) {
                                    if (dataBean.getLogreg() == null || dataBean.getLogreg().getReg() == null) {
                                        itemView.setmTitle("注册");
                                        throw new NullPointerException("注册bean传递的数据为空！");
                                    } else {
                                        HomeMenuBean.DataBean.LogRegBean.RegBean regBean = dataBean.getLogreg().getReg();
                                        itemView.setIcon(regBean.getImg());
                                        itemView.setmTitle(regBean.getName());
                                        itemView.setTag(0);
                                    }
                                    if (getV().getShowTheme() != 4) {
                                        itemView.setIcon(R.mipmap.home_register_icon);
                                    } else {
                                        itemView.setIcon(R.mipmap.home_register_icon_four);
                                    }
                                    // The tag is set to the String "0" after the register data is
                                    // applied. menuOnClick and the subscriber below both cast the
                                    // tag to String.
                                    itemView.setTag("0");
                                } else {
                                    itemView.setIcon(menuInfoBean.getImg());
                                    itemView.setmTitle(menuInfoBean.getName());
                                    itemView.setTag(menuInfoBean.getMenu());
                                }

                            } else {
                                itemView.setIcon(menuInfoBean.getImg());
                                itemView.setmTitle(menuInfoBean.getName());
                                itemView.setTag(menuInfoBean.getMenu());
                            }
                            itemView.setOnClickListener(menuOnClick);
                            views.add(view);
                        }
                        return views;
                    }).flatMap(ViewObservables::createMenuItemViewObservable).observeOn(AndroidSchedulers.mainThread()).subscribe(view -> {
                        MenuItemView itemView = ((MenuItemView) view.getChildAt(0));
                        itemView.setIconXY(ImgHW);
                        // Icons are chosen by menu code on the main thread after the view is
                        // attached to the stream. For example, tag "6" on theme 4 loads the
                        // theme-4 transfer icon. Codes without a case keep whatever icon was set
                        // earlier.
                        switch ((String) itemView.getTag()) {
                            //登录
                            case "-1":
                                if (getV().getShowTheme() != 4) {
                                    itemView.loadImg(R.mipmap.home_login_icon);
                                } else {
                                    itemView.loadImg(R.mipmap.home_login_icon_four);
                                }
                                break;
                            //注册
                            case "0":
                                if (getV().getShowTheme() != 4) {
                                    itemView.loadImg(R.mipmap.home_register_icon);
                                } else {
                                    itemView.loadImg(R.mipmap.home_register_icon_four);
                                }
                                break;

                            //充值
                            case "1":
                                if (getV().getShowTheme() != 4) {
                                    itemView.loadImg(R.mipmap.toup);
                                } else {
                                    itemView.loadImg(R.mipmap.toup_four);
                                }
                                break;
                            //提款
                            case "2":
                                if (getV().getShowTheme() != 4) {
                                    itemView.loadImg(R.mipmap.withdrawals);
                                } else {
                                    itemView.loadImg(R.mipmap.withdrawals_four);
                                }
                                break;
                            //走势图
                            case "3":
                                itemView.loadImg(R.mipmap.movements);
                                break;
                            //在线客服
                            case "4":
                                if (getV().getShowTheme() != 4) {
                                    itemView.loadImg(R.mipmap.customer_service);
                                } else {
                                    itemView.loadImg(R.mipmap.customer_service_four);
                                }
                                break;
                            //e游大厅
                            case "5":
                                itemView.loadImg(R.mipmap.more_egame_icon);
                                break;
                            //额度转换
                            case "6":
                                if (getV().getShowTheme() != 4) {
                                    itemView.loadImg(R.mipmap.zhuan_balance_icon);
                                } else {
                                    itemView.loadImg(R.mipmap.zhuan_balance_icon_four);
                                }
                                break;
                            default:
                        }
                        getV().addMenuView(view);
                    }, throwable -> Logger.e(String.valueOf(throwable.getMessage())));
        }
    }
    /**
     * Fetches the registration configuration and opens the register screen with it as a
     * Parcelable. A response without data does nothing beyond the loading state started here.
     */
    public void regconf() {
        getV().loading();
        Map<String, Object> parameters = RequestParams.getCA("user", "regconf");
        parameters.put("domain", "");
        doGet(parameters, new ResponseCallBack<RegconfBean>() {
            @Override
            public void onSuccess(RegconfBean regconfBean) {
                if (regconfBean != null && regconfBean.getData() != null) {
                    ARouter.getInstance().build("/child/RegisterActivity").withParcelable("regconfBean", regconfBean.getData()).navigation();
                }
            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code, msg);
            }
        });
    }


    /**
     * Theme 3 skips this section entirely. Otherwise a two-column grid of up to four entries is
     * built from stored "1"/"0" flags, in the order card games, live video, sports and e-games.
     * For example, ky_statys "1" and ss_sport "1" give two tiles with ids 1002 and 1004.
     */
    public void initH5Game() {
        if (getV().getShowTheme() != 3) {
            String mwgame_statys = SPUtils.getString(AppContext.getContext(), "mwgame_statys", "0");
            String aggame_statys = SPUtils.getString(AppContext.getContext(), "aggame_statys", "0");
            String ky_statys = SPUtils.getString(AppContext.getContext(), "ky_statys", "0");
            String ly_statys = SPUtils.getString(AppContext.getContext(), "ly_statys", "0");
            String vg_statys = SPUtils.getString(AppContext.getContext(), "vg_statys", "0");
            String og_people = SPUtils.getString(AppContext.getContext(), "og_people", "0");
            String ag_people = SPUtils.getString(AppContext.getContext(), "ag_people", "0");
            String bg_people = SPUtils.getString(AppContext.getContext(), "bg_people", "0");
            String ss_sport = SPUtils.getString(AppContext.getContext(), "ss_sport", "0");
            // This adapter is local, not the adapter field, so the other-game grid and the
            // hot-game list each keep their own data.
            RecyclerAdapter adapter = new RecyclerAdapter(getV().getContext(), new RecyclerAdapter.AdapterTemplate() {
                @Override
                public Map<Class<?>, Integer> getItemViewType() {
                    Map<Class<?>, Integer> map = new HashMap<>();
                    map.put(LotteryInfoBean2.class, R.layout.item_home_grid_layout);
                    return map;
                }

                @Override
                public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
                    SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> array = new SparseArray<>();
                    array.put(R.layout.item_home_grid_layout, ItemHomeGridHolder.class);
                    return array;
                }
            });
            getV().getOtherGameRV().setLayoutManager(new GridLayoutManager(getV().getContext(), 2));
            getV().getOtherGameRV().addItemDecoration(new DividerGridItemDecoration(getV().getContext(), 2));
            getV().getOtherGameRV().setAdapter(adapter);
            // These tiles have no img, so getToPlay routes them through its local switch by their
            // ids 1001 to 1004.
            adapter.setOnItemClick(position -> jumpLottery(position, adapter));
            List<LotteryInfoBean2> welcomeListBeans = new ArrayList<>();
            // Any one of the three card-game flags adds the single card-game tile. The tile's id,
            // 1002, leads to checkQIPaiGame when tapped.
            if ("1".equals(ky_statys) || "1".equals(ly_statys) || "1".equals(vg_statys)) {
                LotteryInfoBean2 qipaiGame = new LotteryInfoBean2();
                qipaiGame.setIcon(ChatConstants.QIPAI_GAME_ICON);
                qipaiGame.setLottery_id(1002);
                qipaiGame.setCname("棋牌游戏");
                qipaiGame.setIssue_describe("点击进入游戏");
                welcomeListBeans.add(qipaiGame);
            }
            if ("1".equals(og_people) || "1".equals(ag_people) || "1".equals(bg_people)) {
                LotteryInfoBean2 truePersonGame = new LotteryInfoBean2();
                truePersonGame.setIcon(ChatConstants.GAME_PERSON_ICON);
                truePersonGame.setLottery_id(1003);
                truePersonGame.setCname("真人视讯");
                truePersonGame.setIssue_describe("点击进入游戏");
                welcomeListBeans.add(truePersonGame);
            }
            if ("1".equals(ss_sport)) {
                LotteryInfoBean2 sportsGame = new LotteryInfoBean2();
                sportsGame.setIcon(ChatConstants.GAME_SPORT_ICON_KING);
                sportsGame.setLottery_id(1004);
                sportsGame.setCname("体育游戏");
                sportsGame.setIssue_describe("点击进入游戏");
                welcomeListBeans.add(sportsGame);
            }
            if ("1".equals(mwgame_statys) || "1".equals(aggame_statys)) {
                LotteryInfoBean2 eGame = new LotteryInfoBean2();
                eGame.setIcon(ChatConstants.MORE_EGAME_ICON);
                eGame.setLottery_id(1001);
                eGame.setCname("电子游艺");
                eGame.setIssue_describe("点击进入游戏");
                welcomeListBeans.add(eGame);
            }
            // With no enabled flag, the section is hidden and the adapter is never filled.
            if (welcomeListBeans.isEmpty()) {
                getV().hideOtherGame();
            } else {
                getV().showOtherGame();
                adapter.refresh(welcomeListBeans);
            }
        }
    }

    /**
     * Because of generic erasure, the cast to T does nothing at runtime, so any Throwable,
     * including a checked one, is thrown as it is, without wrapping. The RuntimeException return
     * type lets callers write "throw rethrow$(t)" so the compiler treats that path as ending.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
