/*
 * Butterknife binding that finds the tvPayCompany TextView in a source view on top of the
 * CompanyPayTab binding. unbind clears that field before the superclass bindings.
 */
package com.xy0.app.user.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.xy0.app.widget.CompanyPayTab_ViewBinding;
import com.velrifen.vbenf.R;

public class TeamBetDetailTab_ViewBinding extends CompanyPayTab_ViewBinding {
    private TeamBetDetailTab target;

    @UiThread
    public TeamBetDetailTab_ViewBinding(TeamBetDetailTab target) {
        // The tab itself is used as the source view to search.
        this(target, target);
    }

    @UiThread
    public TeamBetDetailTab_ViewBinding(TeamBetDetailTab target, View source) {
        // Superclass fields are bound before this subclass field.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing or is not a TextView.
        target.tvPayCompany = Utils.findRequiredViewAsType(source, R.id.tvPayCompany, "field 'tvPayCompany'", TextView.class);
    }

    @Override
    public void unbind() {
        TeamBetDetailTab target = this.target;
        // A second unbind throws, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPayCompany = null;

        super.unbind();
    }
}
