/*
 * Shows the account screen: a header that depends on login, balances, level progress and menu
 * entries that open other screens. Requests go out through five presenters created in
 * onViewCreated. Replies come back through the view-interface callbacks, which fill the bound
 * views and the balance and brokerageEnabled fields. refreshAll runs from onViewCreated and
 * onResume; it spins the refresh icons and calls refreshUserInfo, which sends requests only when
 * logged in. Clicks, checkPas and goActivity first pass through aspect advice, and their bodies
 * live in the static *AroundBody methods, which run only if that advice proceeds.
 */
package com.xy0.app.main.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorsalix.apollo.core.Apollo;
import com.lorsalix.apollo.core.annotations.Receive;
import com.xy.libcommon.aop.annotation.CheckLogin;
import com.xy.libcommon.aop.annotation.SingleClick;
import com.xy.libcommon.util.ImageUtil;
import com.xy.libcommon.util.Logger;
import com.xy.libcommon.util.NumberUtil;
import com.xy.libcommon.util.SPUtils;
import com.xy.libcommon.util.ToastUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.BaseCheckUrlFragment;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.user.holder.BackwaterItemHolder;
import com.xy0.app.user.model.BackwaterBean;
import com.xy0.app.user.model.OnlineServiceListBean;
import com.xy0.app.user.model.UserInfoBean;
import com.xy0.app.user.presenter.BackwaterPresenter;
import com.xy0.app.user.presenter.OnlineServicePresenter;
import com.xy0.app.user.presenter.SysMsgUnreadPresenter;
import com.xy0.app.user.presenter.UserInfoPresenter;
import com.xy0.app.user.presenter.WithDrawCardPresenter;
import com.xy0.app.user.view.BackwaterView;
import com.xy0.app.user.view.EmptyMarkerView;
import com.xy0.app.user.view.OnlineServiceView;
import com.xy0.app.user.view.ShowBalanceView;
import com.xy0.app.user.view.TeamReportView;
import com.xy0.app.user.view.UnreadCountView;
import com.xy0.app.user.view.UserInfoView;
import com.app.util.ARouterUtil;
import com.app.util.DialogUtil;
import com.xy0.app.widget.AvatorImageView;
import com.xy0.app.widget.ItemView;
import com.xy0.app.widget.MenuItem;
import com.xy0.app.widget.NormalTitle;
import com.packaged.app.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import com.xy.libcommon.aop.CheckLoginAspect;
import com.xy.libcommon.aop.SingleClickAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Passes itself to each presenter's constructor as that presenter's view. It is also the
 * RecyclerAdapter template that tells the shared adapter which layout and holder to use for level
 * rows.
 */
public class MineFragment extends BaseCheckUrlFragment implements
        OnlineServiceView, UserInfoView, TeamReportView, EmptyMarkerView, UnreadCountView, ShowBalanceView,BackwaterView,
        RecyclerAdapter.AdapterTemplate{

    /**
     * Static parts of the advised join points, built once when the class loads.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;

    static {
        // Runs once when the class loads, so the static parts exist before any wrapper method
        // needs them.
        ajc$preClinit();
    }

    /**
     * Builds one static join-point part for each wrapped method: onViewClicked, checkPas and
     * goActivity. Each part comes from a signature giving the method name, declaring class,
     * parameter types, parameter names and return type. Every call of a wrapper passes its part to
     * Factory.makeJP.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("MineFragment.java", MineFragment.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.xy0.app.main.fragment.MineFragment", "android.view.View", "view", "", "void"), 257);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "checkPas", "com.xy0.app.main.fragment.MineFragment", "", "", "", "void"), 358);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "goActivity", "com.xy0.app.main.fragment.MineFragment", "java.lang.String", "path", "", "void"), 496);
    }

    @BindView(R.id.tvBalance)
    TextView tvBalance;
    @BindView(R.id.tvBrokerageBalance)
    TextView tvBrokerageBalance;
    @BindView(R.id.tvRingBalance)
    TextView tvRingBalance;
    @BindView(R.id.userDivider)
    View userDivider;
    @BindView(R.id.normalTitle)
    NormalTitle normalTitle;
    @BindView(R.id.ivUserIcon)
    AvatorImageView ivUserIcon;
    @BindView(R.id.itemBalance)
    ItemView itemBalance;
    @BindView(R.id.tvVersionName)
    TextView tvVersionName;
    @BindView(R.id.itemActivityIntroduce)
    ItemView itemActivityIntroduce;
    @BindView(R.id.itemActivityProxy)
    ItemView itemActivityProxy;
    @BindView(R.id.rl_Balance)
    RelativeLayout rl_Balance;
    @BindView(R.id.ivRefreshIcon)
    ImageView ivRefreshIcon;
    @BindView(R.id.ivRefreshIcon2)
    ImageView ivRefreshIcon2;
    @BindView(R.id.ivRingRefreshIcon)
    ImageView ivRingRefreshIcon;
    @BindView(R.id.rl_BrokerageBalance)
    RelativeLayout rl_BrokerageBalance;
    @BindView(R.id.itemThirdUrl)
    ItemView itemThirdUrl;
    @BindView(R.id.itemService)
    ItemView itemService;
    @BindView(R.id.itemQQService)
    ItemView itemQQService;
    @BindView(R.id.itemActivityCenter)
    ItemView itemActivityCenter;
    @BindView(R.id.sysMsgMenu)
    MenuItem sysMsgMenu;
    @BindView(R.id.userChangeMenu)
    MenuItem userChangeMenu;
    @BindView(R.id.agencyMenu)
    MenuItem agencyMenu;
    @BindView(R.id.balanceMenu)
    MenuItem balanceMenu;
    @BindView(R.id.rechargeMenu)
    MenuItem rechargeMenu;
    @BindView(R.id.runCharMenu)
    MenuItem runCharMenu;
    @BindView(R.id.withdrawMenu)
    MenuItem withdrawMenu;
    @BindView(R.id.infoMenu)
    MenuItem infoMenu;
    @BindView(R.id.mine_yes_login)
    RelativeLayout mineYesLogin;
    @BindView(R.id.mine_no_login)
    ConstraintLayout mineNoLogin;
    @BindView(R.id.btLogin)
    Button btLogin;
    @BindView(R.id.itemCdnCheck)
    ItemView itemCdnCheck;
    private UserInfoPresenter userInfoPresenter;
    private OnlineServicePresenter onlineServicePresenter;
    private WithDrawCardPresenter withDrawCardPresenter;
    private SysMsgUnreadPresenter unreadPresenter;
    /**
     * Created once in onViewCreated and filled by BackwaterInfo. It is attached to the level
     * popup's list, so rows that are already loaded appear when the popup first opens.
     */
    private RecyclerAdapter adapter;
    /**
     * Built lazily by showGradePopup and reused on later opens. onGamePopDismiss clears it when
     * the bound shadow view is present, which makes the next open build a new popup.
     */
    private PopupWindow mGamePop;
    /**
     * Text view inside the popup. It is assigned only when the popup is built and is rewritten on
     * every show.
     */
    private TextView up_grade;
    private BackwaterPresenter backwaterPresenter;
    /**
     * Amount still needed for the next level, stored by BackwaterInfo and read by showGradePopup.
     * While it is null, the popup hint is empty.
     */
    private String balance;
    @BindView(R.id.right_next_grade) TextView right_next_grade;
    @BindView(R.id.left_now_grade) TextView left_now_grade;
    @BindView(R.id.grade_power) ProgressBar grade_power;
    @BindView(R.id.grade_details) ImageView grade_details;
    @BindView(R.id.view_shadow) View view_shadow;
    @BindView(R.id.tvProgress) TextView tvProgress;
     /**
      * These hold the copied account and the target component for the "wx" branch of
      * onGetOnlineServiceList. The clipboard manager is fetched in onViewCreated.
      */
     private ClipData clipData;
    private ClipboardManager clipboardManager;
    private ComponentName cmp;
    /**
     * Copy of the "brokerage" preference taken in refreshUserInfo(data). The agencyMenu click
     * reads it, so it stays false until the first user-info reply arrives.
     */
    boolean brokerageEnabled;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_new;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title's menu action opens settings directly, with no login check.
        normalTitle.setOnMenuListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ARouter.getInstance().build("/child/SettingActivity").navigation();
            }
        });

        // Sets the title and balance panels from the stored login state before any reply arrives.
        updateTitleAndBalanceVisibility();
        // The presenters are created before refreshAll below. refreshAll reaches refreshUserInfo,
        // which calls userInfoPresenter, unreadPresenter and backwaterPresenter when logged in, so
        // running it earlier would use null fields.
        onlineServicePresenter = new OnlineServicePresenter(this);
        userInfoPresenter = new UserInfoPresenter(this);
        withDrawCardPresenter = new WithDrawCardPresenter(this);
        unreadPresenter = new SysMsgUnreadPresenter(this);
        backwaterPresenter=new BackwaterPresenter(this);
        adapter = new RecyclerAdapter(getContext(), this);
        tvVersionName.setText(String.format("当前版本: %s", "2.1.1"));
        Logger.error("onViewCreated----");
        refreshAll();
        // Only the "wx" branch of onGetOnlineServiceList uses the clipboard manager. That branch
        // runs in reply to a service-list request started by a click.
        clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /**
     * Shows each optional item only when its data is present in UserInfoManager. The two video
     * entries need a non-empty URL, and the balance item needs balance status "1". The third-party
     * link needs a link object, and its name becomes the item title. The click handler uses the
     * data of itemThirdUrl and itemActivityProxy without checks because those items are hidden
     * here when the data is missing.
     */
    private void updateItemVisibility() {
        if(UserInfoManager.getInstance()!= null  && !TextUtils.isEmpty(UserInfoManager.getInstance().getCompanyVideo()))     itemActivityIntroduce.setVisibility(View.VISIBLE);
        else     itemActivityIntroduce.setVisibility(View.GONE);
        if(UserInfoManager.getInstance() != null && !TextUtils.isEmpty(UserInfoManager.getInstance().getAgent_video()))
            itemActivityProxy.setVisibility(View.VISIBLE);
        else     itemActivityProxy.setVisibility(View.GONE);
        if(UserInfoManager.getInstance() != null && "1".equals(UserInfoManager.getInstance().getBalance_status())) itemBalance.setVisibility(View.VISIBLE);
        else    itemBalance.setVisibility(View.GONE);
        if(UserInfoManager.getInstance() != null && UserInfoManager.getInstance().getThirdLink()!=null) {
            itemThirdUrl.setVisibility(View.VISIBLE);
            itemThirdUrl.setTitle(UserInfoManager.getInstance().getThirdLink().getApp_thirdLinkName());
        }
        else    itemThirdUrl.setVisibility(View.GONE);
    }
    /**
     * The avatar falls back to the icon_user_head placeholder. Both animation helpers end in
     * refreshUserInfo, so one refreshAll runs it twice. On first display, refreshAll itself runs
     * from both onViewCreated and onResume.
     */
    private void refreshAll() {
        ImageUtil.loadCircleImage(ivUserIcon,
                UserInfoManager.getInstance().getAvatar(), R.mipmap.icon_user_head);
        startRefreshAnimations();
        startRefreshAnimation();
        updateItemVisibility();
    }

    @Receive("MineFragment.refresh_user_info")
    public void refreshUserInfo() {
        Logger.error("============MINE_FRAGMENT_REFRESH_USER_INFO===========");
        if (UserInfoManager.getInstance().isLogin()) {
            //登录之后
            mineYesLogin.setVisibility(View.VISIBLE);
            mineNoLogin.setVisibility(View.GONE);
            userInfoPresenter.getUserInfo();
            unreadPresenter.getUnreadCount();
            backwaterPresenter.getUserBackwater();
        } else {
            //未登录
            mineYesLogin.setVisibility(View.GONE);
            mineNoLogin.setVisibility(View.VISIBLE);
            agencyMenu.setTitle("我要赚钱");
            agencyMenu.setIcon(getContext().getResources().getDrawable(R.mipmap.my_login_persion));
            itemBalance.setDes("");
        }
    }

    @OnClick({R.id.agencyMenu, R.id.runCharMenu, R.id.withdrawMenu,
            R.id.rechargeMenu, R.id.itemService, R.id.itemQQService, R.id.userChangeMenu,
            R.id.infoMenu, R.id.ivRefreshIcon, R.id.btLogin, R.id.balanceMenu, R.id.sysMsgMenu, R.id.ivRingRefreshIcon, R.id.itemCdnCheck,
            R.id.itemActivityIntroduce, R.id.itemActivityProxy, R.id.itemBalance, R.id.itemActivityCenter, R.id.itemThirdUrl, R.id.mine_yes_login, R.id.ivRefreshIcon2, R.id.grade_details})
    @SingleClick
    public void onViewClicked(View view) {
        // This method is only a wrapper; the body is viewAroundBody. It packs the fragment, the
        // view and a new join point into an array that MineFragmentViewInvoker unpacks, and
        // SingleClickAspect's around advice decides whether to proceed. Any Throwable, checked or
        // not, is rethrown unchanged through rethrow$.
        try {
            // Routed through SingleClickAspect before the body runs
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            Object[] state = {this, view, joinPoint};
            SingleClickAspect.aspectOf().aroundPointMethod(new MineFragmentViewInvoker(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * The body of onViewClicked. It runs only if SingleClickAspect proceeds
     * through MineFragmentViewInvoker.
     */
    static final void viewAroundBody(MineFragment ajc$this, View view, JoinPoint joinPoint) {


        // Routes by view id. Most screen routes go through goActivity and so get the login aspect.
        // btLogin, infoMenu, the video items, the third link and the activity centre navigate or
        // emit directly. An id that is not listed does nothing.
        switch (view.getId()) {
            case R.id.ivRefreshIcon:
            case R.id.ivRingRefreshIcon:
                // Either balance refresh icon restarts both spinning icons and reloads the user
                // data.
                ajc$this.startRefreshAnimations();
                break;
            case R.id.ivRefreshIcon2:
                ajc$this.startRefreshAnimation();
                break;
            case R.id.rechargeMenu:
                ajc$this.goActivity("/child/RechargeActivity");
                break;
            case R.id.runCharMenu:
                ajc$this.goActivity("/child/NoteListActivity");
                break;
            case R.id.withdrawMenu:
                ajc$this.goActivity("/child/WithdrawActivity");
                break;
            case R.id.sysMsgMenu:
                ajc$this.goActivity("/child/SystemMessageActivity");
                break;
            case R.id.userChangeMenu:
                ajc$this.goActivity("/child/UserChangeActivity");
                break;
            case R.id.agencyMenu:
                 // Matches the title set in refreshUserInfo(data). With the brokerage flag on, it
                 // always opens UserAgencyActivity. Otherwise level 100 opens GeneralizeActivity
                 // and any other level opens UserAgencyActivity. The level is read from
                 // UserInfoManager here.
                 if (ajc$this.brokerageEnabled){
                    ajc$this.goActivity("/child/UserAgencyActivity");
                }else {
                    if(UserInfoManager.getInstance().getLevel()==100){
                        ajc$this.goActivity("/child/GeneralizeActivity");
                    }
                    else  ajc$this.goActivity("/child/UserAgencyActivity");
                }
                break;
            case R.id.balanceMenu:
                ajc$this.goActivity("/child/TransferAmountActivity");
                break;
            case R.id.itemQQService:
                 // itemQQService asks for a single service number, answered in onGetOnlineService.
                 // itemService asks for the list, answered in onGetOnlineServiceList.
                 ajc$this.onlineServicePresenter.getService();
             break;
            case R.id.itemService:
                ajc$this.onlineServicePresenter.getServiceList();
                break;
            case R.id.itemThirdUrl:
                    // getThirdLink is used without a null check. This item is visible only when
                    // updateItemVisibility found a link object.
                    ARouter.getInstance().build("/child/WebViewActivity")
                            .withString("url", UserInfoManager.getInstance().getThirdLink().getApp_thirdLink())
                            .withString("title", UserInfoManager.getInstance().getThirdLink().getApp_thirdLinkName())
                            .navigation();
                break;
            case R.id.itemActivityCenter:
                // Emits an event instead of navigating, so the screen change is left to whatever
                // receives "GO_TO_DISCOUNTS".
                Apollo.emit("GO_TO_DISCOUNTS");
                break;
            case R.id.infoMenu:
                // Login is checked here directly because this route does not go through
                // goActivity.
                if (UserInfoManager.getInstance().isLogin()) {
                    ARouter.getInstance().build("/child/UserInfoActivity").navigation();
                } else {
                    ARouter.getInstance().build("/child/LoginActivity").navigation();
                }
                break;
            case R.id.btLogin:
                ARouter.getInstance().build("/child/LoginActivity").navigation();
                break;

            case R.id.itemActivityIntroduce:
                if(UserInfoManager.getInstance()!= null  && !TextUtils.isEmpty(UserInfoManager.getInstance().getCompanyVideo())){
                    ARouter.getInstance().build("/child/VideoViewActivity")
                            .withString("url", UserInfoManager.getInstance().getCompanyVideo())
                            .withString("title", "公司介绍")
                            .navigation();
                }
                break;
            case R.id.itemActivityProxy:

                // No URL check here, unlike itemActivityIntroduce. This item is shown only when
                // the agent video URL is non-empty.
                ARouter.getInstance().build("/child/VideoViewActivity")
                        .withString("url", UserInfoManager.getInstance().getAgent_video())
                        .withString("title", "代理介绍")
                        .navigation();
                break;
                case R.id.mine_yes_login:
                    ajc$this.goActivity("/child/UserInfoActivity");
                    break;
           case R.id.itemCdnCheck:
               ARouterUtil.gotoPingCdn();
               break;
            case R.id.itemBalance:
                // The balance item goes through checkPas, so the login aspect runs before the
                // fund-password check.
                ajc$this.checkPas();
                break;
            case R.id.grade_details:
                  ajc$this.showGradePopup();
                break;
        }
    }

    @CheckLogin
    public void checkPas() {
        // Wrapper whose body is noArgAroundBody. CheckLoginAspect's around advice decides whether
        // the body runs; the packing and rethrow work as in onViewClicked.
        try {
            // Routed through CheckLoginAspect before the body runs
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
            Object[] state = {this, joinPoint};
            CheckLoginAspect.aspectOf().aroundJoinPoint(new MineFragmentJoinPointInvoker(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * The body of checkPas. It runs only if CheckLoginAspect proceeds
     * through MineFragmentJoinPointInvoker.
     */
    static final void noArgAroundBody(MineFragment ajc$this, JoinPoint joinPoint) {
        // Relies on the user info cached by UserInfoManager. When nothing is cached, it asks the
        // user to tap the refresh icon beside the balance rather than requesting the data itself.
        UserInfoBean.UserInfoData userInfoBean = UserInfoManager.getInstance().getUserInfoBean();
        if (null != userInfoBean) {
            // Any isset_secpwd value other than 1 counts as unset and shows the dialog. Its action
            // opens the security password screen with isSetSecurity false. Only the value 1 leads
            // to the balance-card request.
            if (userInfoBean.getIsset_secpwd() != 1) {

                DialogUtil.showNormalTip(ajc$this.getContext(), "您尚未设置资金密码\n请先设置资金密码", "去设置", () -> ARouter.getInstance().build("/child/SecurityPsdUpdateUpdateActivity").withBoolean("isSetSecurity", false).navigation());
            } else {
                ajc$this.withDrawCardPresenter.getBalanceCard();
            }
        } else {
            ajc$this.showInfo("请先点击余额旁边的小图标进行刷新数据！");
        }
    }

    /**
     * Builds the level popup on first use and reuses it until it is cleared. The popup is full
     * width and a third of the real screen height, so a 2400 px tall screen gives 800. It can be
     * dismissed by touching outside, uses a bottom animation, and sends dismissal to
     * onGamePopDismiss. The shadow is shown before each show. 80 is Gravity.BOTTOM, so the popup
     * is placed at the bottom of layout_mine.
     */
    private void showGradePopup() {
        if (null == mGamePop) {
           View popupView = LayoutInflater.from(getContext()).inflate(R.layout.layout_level_pop, null, false);
            up_grade = popupView.findViewById(R.id.up_grade);
            RecyclerView lsvMore = popupView.findViewById(R.id.level_recy);
            lsvMore.setLayoutManager(new LinearLayoutManager(getContext()));
            // getItemViewType uses the layout id as the view type. A pool limit of 0 means rows of
            // that type are not kept in the recycled pool.
            lsvMore.getRecycledViewPool().setMaxRecycledViews(R.layout.level_item, 0);
            lsvMore.setAdapter(adapter);
            Point outSize = new Point();
            getActivity().getWindowManager().getDefaultDisplay().getRealSize(outSize);
            int screenHeight = outSize.y;
           // -1 is MATCH_PARENT for the width, and the last argument makes the window focusable.
           this.mGamePop = new PopupWindow(popupView, -1, screenHeight / 3, true);

            this.mGamePop.setOutsideTouchable(true);
            this.mGamePop.setTouchable(true);
            this.mGamePop.setFocusable(true);
            this.mGamePop.setAnimationStyle(R.style.anim_pop_bottom);
            this.mGamePop.update();
            this.mGamePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                public void onDismiss() {
                    onGamePopDismiss();
                }
            });

        }
        // The hint is rewritten on every show from balance. For example, balance "50" gives
        // 距离下一等级还需充值50元, and a null balance gives an empty hint.
        up_grade.setText(this.balance == null ? "" : String.format("距离下一等级还需充值%s元", this.balance));
        showShadow();
        this.mGamePop.showAtLocation(rootView.<View>findViewById(R.id.layout_mine), 80, 0, 0);
    }
    /**
     * Hides the shadow on dismissal. When the bound shadow field is set, it also clears mGamePop,
     * so the next showGradePopup inflates a new popup. Otherwise it finds the shadow through
     * rootView and keeps the popup.
     */
    private void onGamePopDismiss() {
        if(view_shadow != null){
            view_shadow.setVisibility(View.GONE);
            this.mGamePop = null;
        }else    rootView.findViewById(R.id.view_shadow).setVisibility(View.GONE);
    }

    private void showShadow() {
        view_shadow.setVisibility(View.VISIBLE);
    }

    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        // Maps the row class to its layout id, which also serves as the view type. getViewHolder
        // must map the same id to a holder.
        Map<Class<?>, Integer> map = new HashMap<>();
        map.put(BackwaterBean.BackwaterData.BackwaterRecord.class, R.layout.level_item);
        return map;
    }

    @Override
    public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> holderSparseArray = new SparseArray<>();
        // Pairs with getItemViewType: rows of level_item are created with BackwaterItemHolder.
        holderSparseArray.put(R.layout.level_item, BackwaterItemHolder.class);

        return holderSparseArray;
    }

    @Override
    public void onGetOnlineService(String serviceNumber) {
        // Reply to getService; the number goes straight to the online-service route.
        ARouterUtil.gotoOnlineService(serviceNumber);
    }

    @Override
    public void onGetOnlineServiceList(List<OnlineServiceListBean.OnlineServiceData.OnlineServiceItem> ser_list) {
        // Exactly one entry opens that contact directly. Any other count, including an empty list,
        // goes to the screen with more contacts. The list must not be null, since size is called
        // on it.
        if (ser_list.size() == 1) {
            // The "qq" type builds a chat URL from the account. If no app handles the intent,
            // startActivity throws and a warning toast is shown.
            if (ser_list.get(0).getServer_type().equals("qq")) {
                ToastUtil.showInfo("已复制QQ号，即将跳转至QQ");
                try {
                    String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + ser_list.get(0).getAccount() + "&version=1";
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    ToastUtil.showWarning("请先下载最新版的QQ应用");
                    e.printStackTrace();
                }
            } else  if ("wx".equals(ser_list.get(0).getServer_type())) {
                // Copies the account to the clipboard, then starts another installed app's
                // launcher activity as a new task. A null account skips everything, and a failed
                // start shows a warning toast.
                if (ser_list.get(0).getAccount() != null) {
                    ToastUtil.showInfo("已复制微信号，即将跳转至微信");
                    try {
                        clipData = ClipData.newPlainText("", ser_list.get(0).getAccount());
                        clipboardManager.setPrimaryClip(clipData);
                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                        intent.addCategory(Intent.CATEGORY_LAUNCHER);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setComponent(cmp);
                        startActivity(intent);
                    } catch (Exception e) {
                        ToastUtil.showWarning("请先下载最新版的微信App");
                        e.printStackTrace();
                    }
                }
            }else {
                // Any other server type opens the entry's server URL through the online-service
                // route.
                ARouterUtil.gotoOnlineService(ser_list.get(0).getServer_url());
            }
        } else {//不止一个时，跳转更多联系方式
            ARouterUtil.gotoMoreOnlineService();
        }
    }

    @CheckLogin
    public void goActivity(String path){
        // Wrapper whose body is stringAroundBody. CheckLoginAspect's advice decides whether the
        // body runs; the packing and rethrow work as in onViewClicked.
        try {
            // Routed through CheckLoginAspect before the body runs
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, path);
            Object[] state = {this, path, joinPoint};
            CheckLoginAspect.aspectOf().aroundJoinPoint(new MineFragmentStringInvoker(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * The body of goActivity. It runs only if CheckLoginAspect proceeds
     * through MineFragmentStringInvoker.
     */
    static final void stringAroundBody(MineFragment ajc$this, String path, JoinPoint joinPoint) {
        // Only the withdraw route is guarded. It needs cached user info and isset_secpwd equal to
        // 1, and then it requests the withdraw card instead of navigating. Every other path,
        // including an empty one, goes straight to ARouter.
        if(!TextUtils.isEmpty(path)&& path.equals("/child/WithdrawActivity")){
            UserInfoBean.UserInfoData userInfoBean = UserInfoManager.getInstance().getUserInfoBean();
            if(null != userInfoBean){
                if (userInfoBean.getIsset_secpwd() != 1) {
                    DialogUtil.showNormalTip(ajc$this.getContext(), "您尚未设置资金密码\n请先设置资金密码", "去设置",
                            () ->  ARouter.getInstance().build("/child/SecurityPsdUpdateUpdateActivity").withBoolean("isSetSecurity", false).navigation());
                } else {
                    ajc$this.withDrawCardPresenter.getWithDrawCard();
                }
            }else {
                ajc$this.showInfo("请先点击余额旁边的小图标进行刷新数据！");
            }
        }else {
            ARouter.getInstance().build(path).navigation();
        }
    }

    @Override
    public void refreshUserInfo(UserInfoBean.UserInfoData userInfoData) {
        mineYesLogin.setVisibility(View.VISIBLE);
        // The name is stored before updateTitleAndBalanceVisibility below so that the title shows
        // the new name.
        UserInfoManager.getInstance().setUserName(userInfoData.getUsername());
        String balance = userInfoData.getBalance();
        // Both balance views use the same format string with the raw balance value.
        tvBalance.setText(getString(R.string.strBalance, balance));
        tvRingBalance.setText(getString(R.string.strBalance, balance));
        tvBrokerageBalance.setText("佣金余额: ¥" + NumberUtil.getMoneyStr(userInfoData.getPending_brokerage()));

        updateTitleAndBalanceVisibility();
        // Refreshes brokerageEnabled, which the agencyMenu click reads. With it on, the entry
        // always reads 我要赚钱. Otherwise level 100 gets that title with the login icon, and any
        // other level gets 代理中心 with icon_dai.
        brokerageEnabled = SPUtils.getBoolean(getMActivity(), "brokerage");
        if (brokerageEnabled){
            agencyMenu.setTitle("我要赚钱");
            agencyMenu.setIcon(ContextCompat.getDrawable(getMActivity(), R.mipmap.my_login_persion));
        }else {
            agencyMenu.setTitle(userInfoData.getLevel()!=100?"代理中心":"我要赚钱");
            agencyMenu.setIcon(userInfoData.getLevel()==100?ContextCompat.getDrawable(getMActivity(), R.mipmap.my_login_persion)
                    : ContextCompat.getDrawable(getMActivity(), R.mipmap.icon_dai));
        }
        ivUserIcon.setVipLabel(userInfoData.getUser_grade());
        ivUserIcon.setVisibility(View.VISIBLE);
        //emit UserInfoActivity fresh
        Apollo.emit("UserInfoActivity.refresh_user_info");
        // For example, bal_amount "12.5" shows "12.5元". showBalance writes to the same item in the
        // same format.
        itemBalance.setDes(userInfoData.getBal_amount() + "元");


    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Hiding or showing a fragment through a transaction does not call onResume, so the title
        // and balance panels are updated here too.
        super.onHiddenChanged(hidden);
        updateTitleAndBalanceVisibility();
    }

    private void updateTitleAndBalanceVisibility() {
        // The title falls back to 我的 when logged out or when the stored name is null or empty.
        String username = "我的";
        boolean login = UserInfoManager.getInstance().isLogin();
        if (login) {
            String userName = UserInfoManager.getInstance().getUserName();
            if (userName == null || userName.equals(""))
                normalTitle.setTitle(username);
            else
                normalTitle.setTitle(userName);
        } else
            normalTitle.setTitle(username);
       // The balance panel shows only when logged in with the "brokerage" preference on. In every
       // other case, including logged out, the brokerage panel shows.
       boolean isEnabled = SPUtils.getBoolean(getMActivity(), "brokerage");
            if (login && isEnabled) {
                rl_BrokerageBalance.setVisibility(View.GONE);
                rl_Balance.setVisibility(View.VISIBLE);
            } else {
                rl_BrokerageBalance.setVisibility(View.VISIBLE);
                rl_Balance.setVisibility(View.GONE);
            }
    }

    @Override
    public void goToTeamReport() {
        // Opens the agency screen directly, without the login aspect that goActivity applies.
        ARouter.getInstance().build("/child/UserAgencyActivity").navigation();
    }

    @Override
    public void showError(int code, String errorStr) {
        // Every error code gets the base handling first, and code 7001 also clears the balance
        // item text.
        super.showError(code, errorStr);
        if(code == 7001){
            itemBalance.setDes("");
        }
    }

    @Override
    public void onUnread(int not_read_num) {
        // Any count above zero shows the unread icon, and zero or a negative count shows the other
        // icon.
        if (not_read_num > 0) {
            sysMsgMenu.setIcon(ResourcesCompat.getDrawable(getResources(),
                    R.mipmap.my_login_ms_notread, null));
        } else {
            sysMsgMenu.setIcon(ResourcesCompat.getDrawable(getResources(),
                    R.mipmap.my_login_waalet, null));
        }
    }


    /**
     * Each balance refresh icon turns 360 degrees about its centre in one second. A repeat count
     * of 3 gives four turns, and the icon stays at its final angle. clearAnimation first lets a
     * new click restart a spin that is still running. The null checks cover calls made while the
     * views are unbound. The method ends by reloading the user data.
     */
    private void startRefreshAnimations() {
        if (ivRefreshIcon != null) {
            ivRefreshIcon.clearAnimation();
            Animation an = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            an.setDuration(1000);
            an.setRepeatCount(3);
            an.setFillAfter(true);
            ivRefreshIcon.startAnimation(an);
        }
        if (ivRingRefreshIcon != null) {
            ivRingRefreshIcon.clearAnimation();
            Animation an = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            an.setDuration(1000);
            an.setRepeatCount(3);
            an.setFillAfter(true);
            ivRingRefreshIcon.startAnimation(an);
        }
        refreshUserInfo();
    }

    /**
     * Runs the same spin on ivRefreshIcon2, then reloads the user data and reapplies the title and
     * balance panels.
     */
    private void startRefreshAnimation() {
        if (ivRefreshIcon != null) {
            ivRefreshIcon2.clearAnimation();
            Animation an = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            an.setDuration(1000);
            an.setRepeatCount(3);
            an.setFillAfter(true);
            ivRefreshIcon2.startAnimation(an);
        }
        refreshUserInfo();
        updateTitleAndBalanceVisibility();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each return to this screen reloads the avatar, the user data and item visibility.
        refreshAll();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Receive("FRESH_COMPANY_INTRODUCE")
    public void freshIntroduce() {
        if(!TextUtils.isEmpty(UserInfoManager.getInstance().getCompanyVideo()))  itemActivityIntroduce.setVisibility(View.VISIBLE);
        else       itemActivityIntroduce.setVisibility(View.GONE);
        if(!TextUtils.isEmpty(UserInfoManager.getInstance().getAgent_video()))   itemActivityProxy.setVisibility(View.VISIBLE);
        else    itemActivityProxy.setVisibility(View.GONE);

    }

    @Override
    public void showBalance(String Balance) {
        // Reply to the balance request, shown on itemBalance with a 元 suffix.
        itemBalance.setDes(Balance + "元");
    }

    @Override
    public void BackwaterInfo(BackwaterBean backwaterBean) {
        // data, levelInfo, nextLevelInfo and userMoney are all used without checks, so each must
        // be present.
        left_now_grade.setText(backwaterBean.getData().getLevelInfo().getName());
        right_next_grade.setText(backwaterBean.getData().getNextLevelInfo().getName());
        String percentage = backwaterBean.getData().getUserMoney().getPercentage();
        // The percentage string is parsed as a double and truncated for the bar. "87.6" sets
        // progress 87 while the label reads "87.6%", and a non-numeric value throws
        // NumberFormatException.
        grade_power.setProgress(Double.valueOf(percentage).intValue());
        tvProgress.setText(String.format("%s%%", percentage));
        // The stored balance feeds the popup hint, and the list rows go to the adapter shared with
        // the popup.
        this.balance = backwaterBean.getData().getUserMoney().getBalance();
        adapter.refresh(backwaterBean.getData().getList());

    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
