/*
 * Shows a recharge screen with three parts: paged tabs filled by RechargePresenter, a status area
 * run by PageManager, and a button that opens customer service. initData shows the loading state
 * and calls finPay. The RechargeTabView callbacks onTabName, showEmpty and showError then switch
 * PageManager to content, empty or error, and the retry button repeats the same load. A click on
 * the service button passes through SingleClickAspect before it asks OnlineServicePresenter for
 * the service list. onGetOnlineServiceList then chooses where to go from the entries it receives.
 */
package com.xy0.app.user.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.xy.libcommon.aop.annotation.SingleClick;
import com.xy.libcommon.util.ToastUtil;
import com.xy0.app.CommonActivity;
import com.xy0.app.user.model.OnlineServiceListBean;
import com.xy0.app.user.model.RechargeData;
import com.xy0.app.user.presenter.OnlineServicePresenter;
import com.xy0.app.user.presenter.RechargePresenter;
import com.xy0.app.user.view.OnlineServiceView;
import com.xy0.app.user.view.RechargeTabView;
import com.app.util.ARouterUtil;
import com.app.util.PageManager;
import com.app.util.PageRetryListener;
import com.xy0.app.widget.NormalTitle;
import com.xy0.app.widget.adapter.TabAdapter;
import com.velrifen.vbenf.R;

import java.util.ArrayList;
import java.util.List;
import com.xy.libcommon.aop.SingleClickAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Route(path = "/child/RechargeActivity")
public class RechargeActivity extends CommonActivity implements RechargeTabView, OnlineServiceView {
    @BindView(R.id.normalTitle)
    NormalTitle normalTitle;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.llStatus)
    LinearLayout llStatus;
    @BindView(R.id.onLineService)
    ImageView onLineService;

    private RechargePresenter rechargePresenter;
    OnlineServicePresenter onlineServicePresenter;
    private PageManager myPageManager;

    /**
     * Both lists belong to this activity and are handed by reference to TabAdapter in onTabName,
     * so they are cleared and refilled rather than replaced.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();
    public static final String Jump_Browser = "Jump_Browser";
    //对剪切板的操作
    private ClipboardManager clipboardManager;
    /**
     * clipData and cmp are set only in the "wx" branch of onGetOnlineServiceList.
     */
    private ClipData clipData;
    private ComponentName cmp;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The saved fragment state is cleared before super.onCreate so the fragment manager does
        // not restore old tab fragments. The pages are built again when onTabName receives data.
        if (savedInstanceState != null) {
            savedInstanceState.putParcelable("android:support:fragments", null);
        }
        super.onCreate(savedInstanceState);
        //获取剪切板管理类
        clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Override
    protected void initData() {
        rechargePresenter = new RechargePresenter(this);
        onlineServicePresenter = new OnlineServicePresenter(this);
        // Retry repeats the first load exactly, loading state first, so a retry after showError or
        // showEmpty takes the same path as the first request.
        myPageManager = PageManager.init(llStatus, new PageRetryListener() {
            @Override
            protected void onReallyRetry() {
                myPageManager.showLoading();
                rechargePresenter.finPay();
            }
        });
        myPageManager.showLoading();
        rechargePresenter.finPay();
    }

    @Override
    protected void initListener() {
        normalTitle.setOnBackListener(view -> onBackPressed());
        onLineService.setOnClickListener(new ServiceClickListener());
    }


    /**
     * Sends service-button clicks to OnlineServicePresenter.getServiceList, but only through
     * SingleClickAspect's around advice, which decides whether the body runs.
     */
    class ServiceClickListener implements View.OnClickListener {//处理点击
        /**
         * Static part of the onClick join point, built once when the class loads.
         */
        private static JoinPoint.StaticPart ajc$tjp_0;

        static {
            ajc$preClinit();
        }

        /**
         * Describes onClick once for the class: its name, declaring class, a single View parameter
         * named v and a void return. The aspect reads this from each join point.
         */
        private static void ajc$preClinit() {
            Factory factory = new Factory("RechargeActivity.java", ServiceClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.xy0.app.user.activity.RechargeActivity$ServiceClickListener", "android.view.View", "v", "", "void"), 110);
        }

        /**
         * The activity this listener belongs to, for the static click body.
         */
        final RechargeActivity activity = RechargeActivity.this;

        @Override
        @SingleClick
        public void onClick(View v) {
            try {
                // Routed through SingleClickAspect before the body runs
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
                // The closure carries the listener, the view and the join point so that the aspect
                // can later call onClick_aroundBody0 with them.
                Object[] state = {this, v, joinPoint};
                SingleClickAspect.aspectOf().aroundPointMethod(new RechargeClickClosure(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                // rethrow$ lets any Throwable from the aspect, checked or not, leave unchanged
                // instead of being wrapped, because onClick cannot declare checked exceptions.
                throw rethrow$(throwable);
            }
        }

        /**
         * The body of onClick. It runs only if SingleClickAspect proceeds
         * through RechargeClickClosure.
         */
        static final void onClick_aroundBody0(ServiceClickListener ajc$this, View v, JoinPoint joinPoint) {
            ajc$this.activity.onlineServicePresenter.getServiceList();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onTabName(RechargeData data) {
        // Titles are replaced together with fragments. TabAdapter pairs titles and fragments
        // by position, so both lists must line up.
        mTitles.clear();
        mTitles.addAll(data.getTitle());
        myPageManager.showContent();
        mFragments.clear();
        mFragments.addAll(data.getFragments());
        // This keeps every page alive. With 3 tabs the limit is 2, so no page is destroyed while
        // swiping. With one tab the value 0 is below ViewPager's minimum and is raised to 1.
        viewPager.setOffscreenPageLimit(mFragments.size() - 1);
        // A new adapter is set on every call, so a second onTabName rebuilds all pages from the
        // refilled lists.
        viewPager.setAdapter(new TabAdapter(getSupportFragmentManager(), mFragments, mTitles));
        tabLayout.setVisibility(View.VISIBLE);
        // The tab strip becomes visible only once data has arrived. Its tabs come from the adapter
        // set just above, so this call must follow setAdapter.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onGetOnlineService(String onlineServiceUrl) {
        ARouterUtil.gotoOnlineService(onlineServiceUrl);
    }

    @Override
    public void onGetOnlineServiceList(List<OnlineServiceListBean.OnlineServiceData.OnlineServiceItem> ser_list) {
        // Exactly one entry opens that channel directly. Zero entries, like several, go to the
        // list screen in the else branch.
        if (ser_list.size() == 1) {
            // The "qq" type builds a chat URI with the account as the uin parameter. The "wx" type
            // copies the account and launches an app by component, and any other type opens
            // getServer_url.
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

            } else if ("wx".equals(ser_list.get(0).getServer_type())) {
                // When the account is null, the "wx" branch does nothing at all, not even a toast.
                if (ser_list.get(0).getAccount() != null) {
                    ToastUtil.showInfo("已复制微信号，即将跳转至微信");
                    try {
                        // The account is copied as plain text with an empty label before the
                        // launch, so it can be pasted once the other app is open.
                        clipData = ClipData.newPlainText("", ser_list.get(0).getAccount());
                        clipboardManager.setPrimaryClip(clipData);
                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                        intent.addCategory(Intent.CATEGORY_LAUNCHER);
                        // FLAG_ACTIVITY_NEW_TASK starts the target app in its own task rather than
                        // on top of this one.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setComponent(cmp);
                        startActivity(intent);
                    } catch (Exception e) {
                        ToastUtil.showWarning("请先下载最新版的微信App");
                        e.printStackTrace();
                    }
                }
            } else {
                ARouterUtil.gotoOnlineService(ser_list.get(0).getServer_url());
            }
        } else {
            ARouterUtil.gotoMoreOnlineService();
        }
    }

    @Override
    public void showEmpty() {
        myPageManager.showEmpty("未加载到数据，点击下面按钮刷新重试~~");
    }

    @Override
    public void showError(int code, String msg) {
        super.showError(code, msg);
        // super handles the code and message first. PageManager then replaces the content area
        // with the same message.
        myPageManager.showError(msg);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
