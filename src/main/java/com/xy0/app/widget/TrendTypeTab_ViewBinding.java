/*
 * Binds and unbinds TrendTypeTab's label field: the constructors find the view by id under a
 * source view and assign it, and unbind sets it back to null.
 */
package com.xy0.app.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrifen.vbenf.R;

public class TrendTypeTab_ViewBinding implements Unbinder {
    private TrendTypeTab target;

    @UiThread
    public TrendTypeTab_ViewBinding(TrendTypeTab target) {
        // With no separate source, the tab itself is searched for the label.
        this(target, target);
    }

    @UiThread
    public TrendTypeTab_ViewBinding(TrendTypeTab target, View source) {
        this.target = target;

        // ButterKnife's required lookup throws if the id is missing or the view is not a TextView.
        target.tvPayCompany = Utils.findRequiredViewAsType(source, R.id.tvPayCompany, "field 'tvPayCompany'",
                TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TrendTypeTab target = this.target;
        // Calling unbind a second time throws, because the first call cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPayCompany = null;
    }
}
