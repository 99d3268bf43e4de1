/*
 * Butter Knife binding for TeamDaySalaryHolder. The constructor finds the five views by id under
 * source and stores them in the holder's package-visible fields. unbind nulls those fields and may
 * run only once per binding.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrifen.vbenf.R;

public class TeamDaySalaryHolder_ViewBinding implements Unbinder {
    private TeamDaySalaryHolder target;

    @UiThread
    public TeamDaySalaryHolder_ViewBinding(TeamDaySalaryHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is not found under source or the view is not a
        // TextView. Its message names the field given in the description string.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
        target.tvReSign = Utils.findRequiredViewAsType(source, R.id.tvReSign, "field 'tvReSign'", TextView.class);
        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", TextView.class);
        target.tvSign = Utils.findRequiredViewAsType(source, R.id.tvSign, "field 'tvSign'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeamDaySalaryHolder target = this.target;
        // target is nulled just below, so a second unbind call reaches this check and throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvState = null;
        target.tvReSign = null;
        target.tvDelete = null;
        target.tvSign = null;
    }
}
