/*
 * Shows a menu of team and agency items and opens a different screen for each tapped item.
 * initData hands this activity to a UserAgencyPresenter as its CommissionDisplayView and asks it
 * for config. The show and hide callbacks then choose between two item sets and titles, and
 * hideGeneralize asks the presenter for day-off data. Each click enters onViewClicked, which packs
 * the activity, the view and a join point built from ajc$tjp_0, and passes them to
 * SingleClickAspect. The switch in onViewClicked_aroundBody0 maps the view id to an ARouter path.
 */
package com.xy0.app.user.activity;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xy.libcommon.aop.annotation.SingleClick;
import com.xy0.app.CommonActivity;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.user.presenter.UserAgencyPresenter;
import com.xy0.app.user.view.CommissionDisplayView;
import com.app.util.ARouterUtil;
import com.xy0.app.widget.ItemView;
import com.xy0.app.widget.NormalTitle;
import com.velrifen.vbenf.R;
import com.xy.libcommon.aop.SingleClickAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Any ARouter build call that opens this screen must use this exact path string.
 */
@Route(path = "/child/UserAgencyActivity")
public class UserAgencyActivity extends CommonActivity implements CommissionDisplayView {

    /**
     * Static parts of the advised join points, built once when the class loads.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        // Runs once at class load, so ajc$tjp_0 is set before the first click passes it to
        // Factory.makeJP.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        // The static part describes onViewClicked(View) returning void on this class, tagged as a
        // method execution, and every click shares it instead of rebuilding it.
        Factory factory = new Factory("UserAgencyActivity.java", UserAgencyActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.xy0.app.user.activity.UserAgencyActivity", "android.view.View", "view", "", "void"), 92);
    }

    /**
     * ButterKnife assigns each field from the view with the given id, and the show and hide
     * callbacks below assume all of them are set.
     */
    @BindView(R.id.normalTitle)
    NormalTitle normalTitle;
    @BindView(R.id.item_team_recharge)
    ItemView item_team_recharge;
    @BindView(R.id.itemTeamSubUser)
    ItemView itemTeamSubUser;
    @BindView(R.id.itemTeamSubAgency)
    ItemView itemTeamSubAgency;
    @BindView(R.id.itemTeamWithDraw)
    ItemView itemTeamWithDraw;
    @BindView(R.id.itemDaySalaryView)
    ItemView itemDaySalaryView;
    @BindView(R.id.itemTeamAgencyView)
    ItemView itemTeamAgencyView;
    @BindView(R.id.itemGeneralizeList)
    ItemView itemGeneralizeList;
    @BindView(R.id.item_team_details)
    ItemView item_team_details;
    @BindView(R.id.itemTeamProfit)
    ItemView itemTeamProfit;
    @BindView(R.id.itemTeamProfit2)
    ItemView itemTeamProfit2;
    @BindView(R.id.itemTeamUser)
    ItemView itemTeamUser;
    @BindView(R.id.itemTeamChange)
    ItemView itemTeamChange;
    @BindView(R.id.itemGeneralizeMakeMoney)
    ItemView itemGeneralizeMakeMoney;
    @BindView(R.id.itemPerformanceManager)
    ItemView itemPerformanceManager;

    /**
     * Created in initData; hideGeneralize calls getDayOff on it, so that callback must not arrive
     * before initData has run.
     */
    private UserAgencyPresenter agencyPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_agency;
    }

    @Override
    protected void initData() {
        // Passing this lets the presenter reach the CommissionDisplayView methods below.
        agencyPresenter = new UserAgencyPresenter(this);
        agencyPresenter.getConfig();
    }

    @Override
    protected void initListener() {
        normalTitle.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Every id listed here reaches onViewClicked, and each needs a case in the switch below or the
     * default branch throws; itemTeamRechargeDetail is handled although no field binds it.
     */
    @OnClick({R.id.itemGeneralizeList, R.id.itemTeamAgencyView, R.id.itemTeamSubUser, R.id.itemTeamWithDraw,
            R.id.itemTeamSubAgency, R.id.itemTeamUser, R.id.item_team_recharge, R.id.itemTeamRechargeDetail,
            R.id.itemTeamProfit, R.id.itemTeamProfit2, R.id.itemDaySalaryView,
            R.id.itemGeneralizeMakeMoney, R.id.itemTeamChange, R.id.item_team_details, R.id.itemPerformanceManager})
    @SingleClick
    public void onViewClicked(View view) {
        // Any Throwable from the aspect or the body is rethrown unchanged through rethrow$, so
        // checked exceptions leave this method without being declared.
        try {
            // Routed through SingleClickAspect before the body runs
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            // The entries follow the parameter order of onViewClicked_aroundBody0: activity, view,
            // join point.
            Object[] state = {this, view, joinPoint};
            SingleClickAspect.aspectOf().aroundPointMethod(new UserAgencyClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow$ never returns; its RuntimeException return type only lets the call be
            // written as a throw statement.
            throw rethrow$(throwable);
        }
    }

    /**
     * The body of onViewClicked. It runs only if SingleClickAspect proceeds
     * through UserAgencyClickClosure.
     */
    static final void onViewClicked_aroundBody0(UserAgencyActivity ajc$this, View view, JoinPoint joinPoint) {
        // Each id opens one route; for example, a tap on itemTeamProfit2 falls through to the
        // itemTeamProfit case, and both open /child/TeamProfitActivity.
        switch (view.getId()) {
            case R.id.item_team_details:
                ARouter.getInstance().build("/child/TeamDetailActivity").navigation();
                break;
            case R.id.item_team_recharge:
                ARouter.getInstance().build("/child/TeamSummaryActivity").navigation();
                break;
            case R.id.itemTeamRechargeDetail:
                ARouter.getInstance().build("/child/TeamRechargeActivity").navigation();
                break;
            case R.id.itemTeamUser:
                ARouter.getInstance().build("/child/TeamUserActivity").navigation();
                break;
            case R.id.itemTeamSubUser:
                ARouter.getInstance().build("/child/TeamSubUserActivity").navigation();

                break;
            case R.id.itemTeamSubAgency:
                ARouter.getInstance().build("/child/TeamSubAgencyActivity").navigation();
                break;
            case R.id.itemTeamProfit:
            case R.id.itemTeamProfit2:
                ARouter.getInstance().build("/child/TeamProfitActivity").navigation();

                break;
            case R.id.itemDaySalaryView:
                ARouter.getInstance().build("/child/TeamDaySalaryViewActivity").navigation();

                break;
            case R.id.itemTeamAgencyView:
                ARouter.getInstance().build("/child/AgentIntroduceActivity").navigation();

                break;
            case R.id.itemTeamWithDraw:
                ARouter.getInstance().build("/child/TeamWithDrawActivity").navigation();
                break;
            case R.id.itemGeneralizeList:
                ARouterUtil.goToGeneralizeList();
                break;
            case R.id.itemGeneralizeMakeMoney:
                ARouter.getInstance().build("/child/GeneralizeMakeMoneyActivity").navigation();
                break;
            case R.id.itemTeamChange:
                ARouter.getInstance().build("/child/TeamProfitChangeActivity").navigation();
                break;
            case R.id.itemPerformanceManager:
                ARouter.getInstance().build("/child/PerformanceManagerActivity").navigation();
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + view.getId());
        }
    }

    @Override
    public void showDaySalary() {
        itemDaySalaryView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideDaySalary() {
        itemDaySalaryView.setVisibility(View.GONE);
    }

    @Override
    public void showGeneralize() {
        // Switches to the promotion set: team management items are hidden, the profit, user,
        // earning, performance and list items are shown, and the title changes. item_team_recharge
        // and item_team_details keep their current state, and no presenter request follows.
        itemTeamSubUser.setVisibility(View.GONE);
        itemTeamSubAgency.setVisibility(View.GONE);
        itemTeamAgencyView.setVisibility(View.GONE);
        itemDaySalaryView.setVisibility(View.GONE);
        itemTeamWithDraw.setVisibility(View.GONE);
        itemTeamProfit.setVisibility(View.VISIBLE);
        itemTeamProfit2.setVisibility(View.GONE);
        itemTeamUser.setVisibility(View.VISIBLE);
        itemGeneralizeMakeMoney.setVisibility(View.VISIBLE);
        normalTitle.setTitle("我要赚钱");
        itemPerformanceManager.setVisibility(View.VISIBLE);
        itemGeneralizeList.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideGeneralize() {
        // Restores the team management set, swapping which profit item is visible compared with
        // showGeneralize, then asks the presenter for day-off data; itemDaySalaryView is shown
        // here, so a later hideDaySalary can still remove it.
        item_team_recharge.setVisibility(View.VISIBLE);
        itemTeamSubUser.setVisibility(View.VISIBLE);
        itemTeamSubAgency.setVisibility(View.VISIBLE);
        itemTeamAgencyView.setVisibility(View.VISIBLE);
        itemTeamWithDraw.setVisibility(View.VISIBLE);
        itemTeamProfit.setVisibility(View.GONE);
        itemTeamProfit2.setVisibility(View.VISIBLE);
        itemTeamUser.setVisibility(View.VISIBLE);
        itemDaySalaryView.setVisibility(View.VISIBLE);
        itemGeneralizeMakeMoney.setVisibility(View.GONE);
        normalTitle.setTitle("代理中心");
        itemPerformanceManager.setVisibility(View.GONE);
        itemGeneralizeList.setVisibility(View.GONE);
        agencyPresenter.getDayOff();
        // This check comes after itemTeamSubAgency was made visible above, so in the "fixation"
        // rebate mode the item ends up hidden; moving the check earlier would let that line undo
        // it.
        if (UserInfoManager.getInstance().getRebate_mode().equals("fixation")) {
            itemTeamSubAgency.setVisibility(View.GONE);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
