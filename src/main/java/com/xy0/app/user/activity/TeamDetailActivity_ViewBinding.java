/*
 * Binds the team-detail activity's fields to views in its layout and routes clicks on the account
 * row and the query icon to onViewClicked. The constructor looks up each view by id inside a root
 * view and assigns it to the matching field. It keeps the two clickable views so that unbind can
 * later detach their listeners. unbind nulls every field and may be called once.
 */
package com.xy0.app.user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xy0.app.widget.DateMenuTitle;
import com.xy0.app.widget.DropdownView;
import com.xy0.app.widget.GameTypeDropdownView;
import com.xy0.app.widget.ObservableScrollView;
import com.velrifen.vbenf.R;

public class TeamDetailActivity_ViewBinding implements Unbinder {
    private TeamDetailActivity target;
    private View llAccountView;
    private View ivQueryView;

    @UiThread
    public TeamDetailActivity_ViewBinding(TeamDetailActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TeamDetailActivity_ViewBinding(TeamDetailActivity target, View source) {
        this.target = target;

        // Each required lookup throws with the field name in its message when the id is missing or
        // the view has another type, so a layout change fails here rather than later with a null
        // field.
        target.normalTitle = Utils.findRequiredViewAsType(source, R.id.normalTitle, "field 'normalTitle'", DateMenuTitle.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", ObservableScrollView.class);
        target.rl_scroll_content = Utils.findRequiredViewAsType(source, R.id.rl_scroll_content, "field 'rl_scroll_content'", RelativeLayout.class);
        target.mStateSponner = Utils.findRequiredViewAsType(source, R.id.sp_state, "field 'mStateSponner'", DropdownView.class);
        target.spQuery = Utils.findRequiredViewAsType(source, R.id.sp_query, "field 'spQuery'", DropdownView.class);
        target.llTopTab = Utils.findRequiredViewAsType(source, R.id.ll_top_tab, "field 'llTopTab'", LinearLayout.class);
        target.rlQueryAll = Utils.findRequiredViewAsType(source, R.id.rl_query_all, "field 'rlQueryAll'", RelativeLayout.class);
        target.ivAccount = Utils.findRequiredViewAsType(source, R.id.iv_account, "field 'ivAccount'", ImageView.class);
        target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
        target.gameType = Utils.findRequiredViewAsType(source, R.id.gameType, "field 'gameType'", GameTypeDropdownView.class);
        target.rl_team_detail_root = Utils.findRequiredViewAsType(source, R.id.rl_team_detail_root, "field 'rl_team_detail_root'", RelativeLayout.class);

        View view;
        view = Utils.findRequiredView(source, R.id.ll_account, "method 'onViewClicked'");
        // Kept so unbind can remove the click listener.
        llAccountView = view;
        // The debouncing listener ignores further clicks until the main thread re-enables it, so a
        // double tap cannot run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_query, "method 'onViewClicked'");
        ivQueryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TeamDetailActivity target = this.target;
        // A second unbind throws instead of silently repeating the cleanup.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so the binding marks itself as spent even if a later step fails.
        this.target = null;

        target.normalTitle = null;
        target.recyclerView = null;
        target.smartRefreshLayout = null;
        target.horizontalScrollView = null;
        target.rl_scroll_content = null;
        target.mStateSponner = null;
        target.spQuery = null;
        target.llTopTab = null;
        target.rlQueryAll = null;
        target.ivAccount = null;
        target.etAccount = null;
        target.gameType = null;
        target.rl_team_detail_root = null;

        // Detaching the listeners stops the views from keeping this binding, and through it the
        // activity, reachable.
        llAccountView.setOnClickListener(null);
        llAccountView = null;
        ivQueryView.setOnClickListener(null);
        ivQueryView = null;
    }
}
