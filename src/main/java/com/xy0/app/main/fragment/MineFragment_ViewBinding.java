/*
 * Binds MineFragment's view fields to the views of its inflated layout with ButterKnife, and
 * routes taps on 22 of those views to the fragment's single onViewClicked(View) handler. The
 * constructor looks up each id in source, casts the view to the field's widget type and stores it
 * on the target. For each clickable id it also keeps the raw view in a private field of this class
 * and installs a debouncing listener. unbind() reverses this by clearing the 37 target fields and
 * then detaching and dropping each stored listener view, and it may run only once per binding.
 */
package com.xy0.app.main.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy0.app.widget.AvatorImageView;
import com.xy0.app.widget.ItemView;
import com.xy0.app.widget.MenuItem;
import com.xy0.app.widget.NormalTitle;
import com.velrifen.vbenf.R;

/**
 * Holds the bound fragment plus one reference per clickable view, so that unbind() can still reach
 * those views after the fragment's own view fields have been set to null.
 */
public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(), where a null value serves as the marker that the
     * bindings are already cleared.
     */
    private MineFragment target;

    /**
     * Each ...View field mirrors the clickable view of the same name. They are written only by the
     * constructor and read only by unbind(), which needs them because it clears the target's
     * fields before removing the listeners.
     */
    private View btLoginView;
    private View ivRefreshIconView;
    private View ivRefreshIcon2View;
    private View ivRingRefreshIconView;
    private View gradeDetailsView;
    private View rechargeMenuView;
    private View withdrawMenuView;
    private View runCharMenuView;
    private View userChangeMenuView;
    private View agencyMenuView;
    private View sysMsgMenuView;
    private View balanceMenuView;
    private View infoMenuView;
    private View itemServiceView;
    private View itemActivityCenterView;
    private View itemActivityIntroduceView;
    private View itemActivityProxyView;
    private View itemCdnCheckView;
    private View itemQQServiceView;
    private View itemBalanceView;
    private View itemThirdUrlView;
    private View mineYesLoginView;

    @UiThread
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        // Stored first so that unbind() has the fragment. The listeners below reach the fragment
        // through the final parameter instead, which is why they keep working without this field.
        this.target = target;

        // A reused scratch variable that carries each clickable view from lookup to cast, to
        // storage in its private field, to listener setup.
        View view;
        // findRequiredViewAsType combines the lookup and the cast. The quoted description is used
        // only in the exception message when the id is missing or the view is not a NormalTitle.
        target.normalTitle = Utils.findRequiredViewAsType(source, R.id.normalTitle, "field 'normalTitle'", NormalTitle.class);
        // For clickable ids the lookup and the cast are split, so the same raw view can be kept in
        // btLoginView and given the listener. The description names both the field and the handler
        // so that error messages point at both.
        view = Utils.findRequiredView(source, R.id.btLogin, "field 'btLogin' and method 'onViewClicked'");
        target.btLogin = Utils.castView(view, R.id.btLogin, "field 'btLogin'", Button.class);
        btLoginView = view;
        // DebouncingOnClickListener passes a tap on to doClick only while it is enabled. Rapid
        // repeat taps, even on different views bound this way, are dropped until it re-enables
        // itself on the next main-thread pass.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener in this constructor calls this same method with the tapped view,
                // so the handler can tell the sources apart only by the view's id.
                target.onViewClicked(p0);
            }
        });
        // The avatar is cast to the app's AvatorImageView type, so a plain ImageView under
        // R.id.ivUserIcon would fail the cast and throw.
        target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.ivUserIcon, "field 'ivUserIcon'", AvatorImageView.class);
        target.tvBrokerageBalance = Utils.findRequiredViewAsType(source, R.id.tvBrokerageBalance, "field 'tvBrokerageBalance'", TextView.class);
        // These two RelativeLayout containers are bound without listeners, so taps on them are not
        // routed to onViewClicked.
        target.rl_BrokerageBalance = Utils.findRequiredViewAsType(source, R.id.rl_BrokerageBalance, "field 'rl_BrokerageBalance'", RelativeLayout.class);
        target.rl_Balance = Utils.findRequiredViewAsType(source, R.id.rl_Balance, "field 'rl_Balance'", RelativeLayout.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivRefreshIcon, "field 'ivRefreshIcon' and method 'onViewClicked'");
        target.ivRefreshIcon = Utils.castView(view, R.id.ivRefreshIcon, "field 'ivRefreshIcon'", ImageView.class);
        ivRefreshIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // A second refresh icon, bound exactly like ivRefreshIcon. Both send their taps to the
        // same handler, which receives a different view in each case.
        view = Utils.findRequiredView(source, R.id.ivRefreshIcon2, "field 'ivRefreshIcon2' and method 'onViewClicked'");
        target.ivRefreshIcon2 = Utils.castView(view, R.id.ivRefreshIcon2, "field 'ivRefreshIcon2'", ImageView.class);
        ivRefreshIcon2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvRingBalance is display-only. Its refresh action is the separate ivRingRefreshIcon
        // bound next.
        target.tvRingBalance = Utils.findRequiredViewAsType(source, R.id.tvRingBalance, "field 'tvRingBalance'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivRingRefreshIcon, "field 'ivRingRefreshIcon' and method 'onViewClicked'");
        target.ivRingRefreshIcon = Utils.castView(view, R.id.ivRingRefreshIcon, "field 'ivRingRefreshIcon'", ImageView.class);
        ivRingRefreshIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // grade_details is an ImageView wired to onViewClicked like the menus. The grade text and
        // progress fields near the end of the constructor get no listener.
        view = Utils.findRequiredView(source, R.id.grade_details, "field 'grade_details' and method 'onViewClicked'");
        target.grade_details = Utils.castView(view, R.id.grade_details, "field 'grade_details'", ImageView.class);
        gradeDetailsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The menu ids from rechargeMenu through infoMenu are cast to the app's MenuItem widget.
        // Each keeps its raw view in the matching ...MenuView field for unbind().
        view = Utils.findRequiredView(source, R.id.rechargeMenu, "field 'rechargeMenu' and method 'onViewClicked'");
        target.rechargeMenu = Utils.castView(view, R.id.rechargeMenu, "field 'rechargeMenu'", MenuItem.class);
        rechargeMenuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.withdrawMenu, "field 'withdrawMenu' and method 'onViewClicked'");
        target.withdrawMenu = Utils.castView(view, R.id.withdrawMenu, "field 'withdrawMenu'", MenuItem.class);
        withdrawMenuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.runCharMenu, "field 'runCharMenu' and method 'onViewClicked'");
        target.runCharMenu = Utils.castView(view, R.id.runCharMenu, "field 'runCharMenu'", MenuItem.class);
        runCharMenuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // userDivider is bound as a plain View, with no cast and no listener, so any widget type
        // under that id is accepted.
        target.userDivider = Utils.findRequiredView(source, R.id.userDivider, "field 'userDivider'");
        view = Utils.findRequiredView(source, R.id.userChangeMenu, "field 'userChangeMenu' and method 'onViewClicked'");
        target.userChangeMenu = Utils.castView(view, R.id.userChangeMenu, "field 'userChangeMenu'", MenuItem.class);
        userChangeMenuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.agencyMenu, "field 'agencyMenu' and method 'onViewClicked'");
        target.agencyMenu = Utils.castView(view, R.id.agencyMenu, "field 'agencyMenu'", MenuItem.class);
        agencyMenuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sysMsgMenu, "field 'sysMsgMenu' and method 'onViewClicked'");
        target.sysMsgMenu = Utils.castView(view, R.id.sysMsgMenu, "field 'sysMsgMenu'", MenuItem.class);
        sysMsgMenuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.balanceMenu, "field 'balanceMenu' and method 'onViewClicked'");
        target.balanceMenu = Utils.castView(view, R.id.balanceMenu, "field 'balanceMenu'", MenuItem.class);
        balanceMenuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.infoMenu, "field 'infoMenu' and method 'onViewClicked'");
        target.infoMenu = Utils.castView(view, R.id.infoMenu, "field 'infoMenu'", MenuItem.class);
        infoMenuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The item ids from itemService through itemThirdUrl are cast to ItemView and wired the
        // same way as the menus.
        view = Utils.findRequiredView(source, R.id.itemService, "field 'itemService' and method 'onViewClicked'");
        target.itemService = Utils.castView(view, R.id.itemService, "field 'itemService'", ItemView.class);
        itemServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.itemActivityCenter, "field 'itemActivityCenter' and method 'onViewClicked'");
        target.itemActivityCenter = Utils.castView(view, R.id.itemActivityCenter, "field 'itemActivityCenter'", ItemView.class);
        itemActivityCenterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvVersionName sits between clickable items in binding order but is display-only.
        target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tvVersionName, "field 'tvVersionName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.itemActivityIntroduce, "field 'itemActivityIntroduce' and method 'onViewClicked'");
        target.itemActivityIntroduce = Utils.castView(view, R.id.itemActivityIntroduce, "field 'itemActivityIntroduce'", ItemView.class);
        itemActivityIntroduceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.itemActivityProxy, "field 'itemActivityProxy' and method 'onViewClicked'");
        target.itemActivityProxy = Utils.castView(view, R.id.itemActivityProxy, "field 'itemActivityProxy'", ItemView.class);
        itemActivityProxyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.itemCdnCheck, "field 'itemCdnCheck' and method 'onViewClicked'");
        target.itemCdnCheck = Utils.castView(view, R.id.itemCdnCheck, "field 'itemCdnCheck'", ItemView.class);
        itemCdnCheckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.itemQQService, "field 'itemQQService' and method 'onViewClicked'");
        target.itemQQService = Utils.castView(view, R.id.itemQQService, "field 'itemQQService'", ItemView.class);
        itemQQServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.itemBalance, "field 'itemBalance' and method 'onViewClicked'");
        target.itemBalance = Utils.castView(view, R.id.itemBalance, "field 'itemBalance'", ItemView.class);
        itemBalanceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.itemThirdUrl, "field 'itemThirdUrl' and method 'onViewClicked'");
        target.itemThirdUrl = Utils.castView(view, R.id.itemThirdUrl, "field 'itemThirdUrl'", ItemView.class);
        itemThirdUrlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The four grade fields are bound without listeners. grade_power must be a ProgressBar, or
        // the cast fails.
        target.left_now_grade = Utils.findRequiredViewAsType(source, R.id.left_now_grade, "field 'left_now_grade'", TextView.class);
        target.right_next_grade = Utils.findRequiredViewAsType(source, R.id.right_next_grade, "field 'right_next_grade'", TextView.class);
        target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tvProgress, "field 'tvProgress'", TextView.class);
        target.grade_power = Utils.findRequiredViewAsType(source, R.id.grade_power, "field 'grade_power'", ProgressBar.class);
        // mineNoLogin gets no listener, while mineYesLogin below is a clickable container, so taps
        // on the logged-out layout itself are not routed to onViewClicked.
        target.mineNoLogin = Utils.findRequiredViewAsType(source, R.id.mine_no_login, "field 'mineNoLogin'", ConstraintLayout.class);
        // The layout id mine_yes_login is spelled differently from the field mineYesLogin. The
        // R.id lookup uses the layout id, and the description strings use the field name.
        view = Utils.findRequiredView(source, R.id.mine_yes_login, "field 'mineYesLogin' and method 'onViewClicked'");
        target.mineYesLogin = Utils.castView(view, R.id.mine_yes_login, "field 'mineYesLogin'", RelativeLayout.class);
        mineYesLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // view_shadow is the last binding and, like userDivider, is accepted as any View type.
        target.view_shadow = Utils.findRequiredView(source, R.id.view_shadow, "field 'view_shadow'");
    }

    @Override
    @CallSuper
    public void unbind() {
        MineFragment target = this.target;
        // A second call finds target null and throws, so each binding can be unbound exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before anything else, so the guard above trips on any later call.
        this.target = null;

        // Each field the constructor assigned on the fragment is reset, 37 in all, so code that
        // reads them after unbind() sees null rather than a detached view.
        target.normalTitle = null;
        target.btLogin = null;
        target.ivUserIcon = null;
        target.tvBrokerageBalance = null;
        target.rl_BrokerageBalance = null;
        target.rl_Balance = null;
        target.tvBalance = null;
        target.ivRefreshIcon = null;
        target.ivRefreshIcon2 = null;
        target.tvRingBalance = null;
        target.ivRingRefreshIcon = null;
        target.grade_details = null;
        target.rechargeMenu = null;
        target.withdrawMenu = null;
        target.runCharMenu = null;
        target.userDivider = null;
        target.userChangeMenu = null;
        target.agencyMenu = null;
        target.sysMsgMenu = null;
        target.balanceMenu = null;
        target.infoMenu = null;
        target.itemService = null;
        target.itemActivityCenter = null;
        target.tvVersionName = null;
        target.itemActivityIntroduce = null;
        target.itemActivityProxy = null;
        target.itemCdnCheck = null;
        target.itemQQService = null;
        target.itemBalance = null;
        target.itemThirdUrl = null;
        target.left_now_grade = null;
        target.right_next_grade = null;
        target.tvProgress = null;
        target.grade_power = null;
        target.mineNoLogin = null;
        target.mineYesLogin = null;
        target.view_shadow = null;

        // Listeners are removed through the stored views because the fragment's fields are already
        // null at this point. Detaching them stops the anonymous listeners, which capture target,
        // from keeping the fragment reachable through the view tree.
        btLoginView.setOnClickListener(null);
        btLoginView = null;
        ivRefreshIconView.setOnClickListener(null);
        ivRefreshIconView = null;
        ivRefreshIcon2View.setOnClickListener(null);
        ivRefreshIcon2View = null;
        ivRingRefreshIconView.setOnClickListener(null);
        ivRingRefreshIconView = null;
        gradeDetailsView.setOnClickListener(null);
        gradeDetailsView = null;
        rechargeMenuView.setOnClickListener(null);
        rechargeMenuView = null;
        withdrawMenuView.setOnClickListener(null);
        withdrawMenuView = null;
        runCharMenuView.setOnClickListener(null);
        runCharMenuView = null;
        userChangeMenuView.setOnClickListener(null);
        userChangeMenuView = null;
        agencyMenuView.setOnClickListener(null);
        agencyMenuView = null;
        sysMsgMenuView.setOnClickListener(null);
        sysMsgMenuView = null;
        balanceMenuView.setOnClickListener(null);
        balanceMenuView = null;
        infoMenuView.setOnClickListener(null);
        infoMenuView = null;
        itemServiceView.setOnClickListener(null);
        itemServiceView = null;
        itemActivityCenterView.setOnClickListener(null);
        itemActivityCenterView = null;
        itemActivityIntroduceView.setOnClickListener(null);
        itemActivityIntroduceView = null;
        itemActivityProxyView.setOnClickListener(null);
        itemActivityProxyView = null;
        itemCdnCheckView.setOnClickListener(null);
        itemCdnCheckView = null;
        itemQQServiceView.setOnClickListener(null);
        itemQQServiceView = null;
        itemBalanceView.setOnClickListener(null);
        itemBalanceView = null;
        itemThirdUrlView.setOnClickListener(null);
        itemThirdUrlView = null;
        // mineYesLoginView is the last of the 22 stored views. Any clickable id added to the
        // constructor needs a matching field and detach step here, or its listener stays attached.
        mineYesLoginView.setOnClickListener(null);
        mineYesLoginView = null;
    }
}
