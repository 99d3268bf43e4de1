/*
 * Connects SalaryReportDetailActivity's fields and click handlers to views in its layout. The
 * constructor finds each required view and stores it in the activity field. For tvCheckType,
 * tvSearch and tvReset it also attaches a DebouncingOnClickListener that calls the matching
 * handler, so repeated fast taps trigger it only once. The clickable views are kept in this
 * object's fields so that unbind can remove their listeners. unbind also nulls the activity
 * fields. It may run only once per binding.
 */
package com.xy0.app.user.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xy0.app.widget.NormalTitle;
import com.velrifen.vbenf.R;

public class SalaryReportDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private SalaryReportDetailActivity target;

    private View view7f09050b;
    private View view7f0905d0;
    private View view7f0905bb;

    @UiThread
    public SalaryReportDetailActivity_ViewBinding(SalaryReportDetailActivity target) {
        // Uses the window's decor view as the root, so every id is looked up in the whole activity
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SalaryReportDetailActivity_ViewBinding(final SalaryReportDetailActivity target, View source) {
        this.target = target;

        View view;
        target.normalTitle = Utils.findRequiredViewAsType(source, R.id.normalTitle, "field 'normalTitle'", NormalTitle.class);
        // Looked up once and used twice, as the tvCheckType field and as the date picker's click
        // target.
        view = Utils.findRequiredView(source, R.id.tvCheckType, "field 'tvCheckType' and method 'onTvCheckTypeClicked'");
        target.tvCheckType = Utils.castView(view, R.id.tvCheckType, "field 'tvCheckType'", TextView.class);
        view7f09050b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvCheckTypeClicked();
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        // tvSearch and tvReset only get click handlers; the activity has no fields for them.
        view = Utils.findRequiredView(source, R.id.tvSearch, "method 'onViewClicked'");
        view7f0905d0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvReset, "method 'ontvResetClicked'");
        view7f0905bb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ontvResetClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SalaryReportDetailActivity target = this.target;
        // A second unbind fails here instead of clearing views that are already null.
        if (target == null) {throw new IllegalStateException("Bindings already cleared.");}
        this.target = null;

        // Nulls the fields so the activity no longer holds references to the views after unbind.
        target.normalTitle = null;
        target.tvCheckType = null;
        target.recyclerView = null;
        target.smartRefreshLayout = null;

        // Removing each listener drops the reference from the view back to the activity.
        view7f09050b.setOnClickListener(null);
        view7f09050b = null;

        view7f0905d0.setOnClickListener(null);
        view7f0905d0 = null;

        view7f0905bb.setOnClickListener(null);
        view7f0905bb = null;
    }
}
