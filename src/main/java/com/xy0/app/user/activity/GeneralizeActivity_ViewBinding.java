/*
 * Connects GeneralizeActivity's view fields and its click handler to the views in a layout tree,
 * and undoes that link on unbind. The constructor looks up each id in the source view, checks its
 * type and assigns the matching field. For btnCreateQR and tvCopy it also installs a debouncing
 * listener that forwards to onViewClicked, and keeps the view so the listener can be removed
 * later. unbind clears target first, then every field, then both listeners; a second call throws.
 */
package com.xy0.app.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xy0.app.widget.NormalTitle;
import com.velrifen.vbenf.R;

public class GeneralizeActivity_ViewBinding implements Unbinder {
    private GeneralizeActivity target;

    private View btnCreateQRView;
    private View tvCopyView;

    @UiThread
    public GeneralizeActivity_ViewBinding(GeneralizeActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set or the required-view lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GeneralizeActivity_ViewBinding(final GeneralizeActivity target, View source) {
        // Kept only so unbind can clear the same instance's fields later.
        this.target = target;

        target.normalTitle = Utils.findRequiredViewAsType(source, R.id.normalTitle, "field 'normalTitle'", NormalTitle.class);
        target.tvGeneralize = Utils.findRequiredViewAsType(source, R.id.tvGeneralize, "field 'tvGeneralize'", TextView.class);
        target.tvExpName = Utils.findRequiredViewAsType(source, R.id.tvExpName, "field 'tvExpName'", TextView.class);
        target.etExpNumber = Utils.findRequiredViewAsType(source, R.id.etExpNumber, "field 'etExpNumber'", EditText.class);
        // This view is both a field and a click source, so it is found once and then cast. The
        // description string names both uses for the error message.
        View view = Utils.findRequiredView(source, R.id.btnCreateQR, "field 'btnCreateQR' and method 'onViewClicked'");
        target.btnCreateQR = Utils.castView(view, R.id.btnCreateQR, "field 'btnCreateQR'", Button.class);
        btnCreateQRView = view;
        // DebouncingOnClickListener ignores a click that follows another before its reset runs, so
        // a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvExpUrl = Utils.findRequiredViewAsType(source, R.id.tvExpUrl, "field 'tvExpUrl'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvCopy, "field 'tvCopy' and method 'onViewClicked'");
        target.tvCopy = Utils.castView(view, R.id.tvCopy, "field 'tvCopy'", TextView.class);
        tvCopyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvExpUrlName = Utils.findRequiredViewAsType(source, R.id.tvExpUrlName, "field 'tvExpUrlName'", TextView.class);
        target.tvUserExpUrl = Utils.findRequiredViewAsType(source, R.id.tvUserExpUrl, "field 'tvUserExpUrl'", TextView.class);
        target.ivQR = Utils.findRequiredViewAsType(source, R.id.ivQR, "field 'ivQR'", ImageView.class);
        target.clUserQR = Utils.findRequiredViewAsType(source, R.id.clUserQR, "field 'clUserQR'", ConstraintLayout.class);
        target.llTab = Utils.findRequiredViewAsType(source, R.id.llTab, "field 'llTab'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvTipRule = Utils.findRequiredViewAsType(source, R.id.tvTipRule, "field 'tvTipRule'", TextView.class);
        target.tvLlTabTextMin = Utils.findRequiredViewAsType(source, R.id.llTab_text_min, "field 'tvLlTabTextMin'", TextView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GeneralizeActivity target = this.target;
        // A second unbind fails here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a throw further down still leaves this binding marked
        // as unbound.
        this.target = null;

        target.normalTitle = null;
        target.tvGeneralize = null;
        target.tvExpName = null;
        target.etExpNumber = null;
        target.btnCreateQR = null;
        target.tvExpUrl = null;
        target.tvCopy = null;
        target.tvExpUrlName = null;
        target.tvUserExpUrl = null;
        target.ivQR = null;
        target.clUserQR = null;
        target.llTab = null;
        target.recyclerView = null;
        target.tvTipRule = null;
        target.tvLlTabTextMin = null;
        target.smartRefreshLayout = null;

        // Listeners are detached so these views no longer hold callbacks that reference the
        // activity.
        btnCreateQRView.setOnClickListener(null);
        btnCreateQRView = null;
        tvCopyView.setOnClickListener(null);
        tvCopyView = null;
    }
}
