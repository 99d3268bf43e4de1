/*
 * Binds the value and title TextViews of a TeamSummaryGridHolder from its item view and releases
 * both on unbind.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mainapp.client.R;

public class TeamSummaryGridHolder_ViewBinding implements Unbinder {
  private TeamSummaryGridHolder target;

  @UiThread
  public TeamSummaryGridHolder_ViewBinding(TeamSummaryGridHolder target, View source) {
    this.target = target;

    // The field names differ from the ids here, and the error message names the field, not the id,
    // when a view is missing or is the wrong type.
    target.tvTeamSummaryValue = Utils.findRequiredViewAsType(source, R.id.tv_team_summary_value, "field 'tvTeamSummaryValue'", TextView.class);
    target.tvTeamSummaryTitle = Utils.findRequiredViewAsType(source, R.id.tv_team_summary_title, "field 'tvTeamSummaryTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamSummaryGridHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTeamSummaryValue = null;
    target.tvTeamSummaryTitle = null;
  }
}
