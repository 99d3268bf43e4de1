/*
 * Connects SportNormalDetailActivity's view fields to the views in its layout and later clears
 * them. The one-argument constructor uses the activity's window decor view as the root. The
 * two-argument constructor looks up each id under the given root and assigns the view, cast to the
 * field's type. unbind drops the activity reference and nulls every bound field, and it can
 * succeed only once per binding.
 */
package com.xy0.app.user.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy0.app.widget.NormalTitle;
import com.sportclient.app.R;

public class SportNormalDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as already cleared.
   */
  private SportNormalDetailActivity target;

  @UiThread
  public SportNormalDetailActivity_ViewBinding(SportNormalDetailActivity target) {
    // Uses the whole window's view tree as the root, so an id anywhere in the activity's content
    // resolves.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SportNormalDetailActivity_ViewBinding(SportNormalDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when an id is missing under source or the
    // view is not of the requested class. The layout and the field types must therefore match.
    target.normalTitle = Utils.findRequiredViewAsType(source, R.id.normalTitle, "field 'normalTitle'", NormalTitle.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTeamA = Utils.findRequiredViewAsType(source, R.id.tvTeamA, "field 'tvTeamA'", TextView.class);
    target.tvTeamB = Utils.findRequiredViewAsType(source, R.id.tvTeamB, "field 'tvTeamB'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tvPayType, "field 'tvPayType'", TextView.class);
    target.betTypeCode = Utils.findRequiredViewAsType(source, R.id.betTypeCode, "field 'betTypeCode'", TextView.class);
    target.teamBetCode = Utils.findRequiredViewAsType(source, R.id.teamBetCode, "field 'teamBetCode'", TextView.class);
    target.wagerOdds = Utils.findRequiredViewAsType(source, R.id.wagerOdds, "field 'wagerOdds'", TextView.class);
    target.unKnowOne = Utils.findRequiredViewAsType(source, R.id.unKnowOne, "field 'unKnowOne'", TextView.class);
    target.unKnowTwo = Utils.findRequiredViewAsType(source, R.id.unKnowTwo, "field 'unKnowTwo'", TextView.class);
    target.tvFinalScore = Utils.findRequiredViewAsType(source, R.id.tvFinalScore, "field 'tvFinalScore'", TextView.class);
    target.tvWager = Utils.findRequiredViewAsType(source, R.id.tvWager, "field 'tvWager'", TextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tvEnd, "field 'tvEnd'", TextView.class);
    target.tvWagerTime = Utils.findRequiredViewAsType(source, R.id.tvWagerTime, "field 'tvWagerTime'", TextView.class);
    target.tvWGameTime = Utils.findRequiredViewAsType(source, R.id.tvWGameTime, "field 'tvWGameTime'", TextView.class);
    target.tvBettingStatus = Utils.findRequiredViewAsType(source, R.id.tvBettingStatus, "field 'tvBettingStatus'", TextView.class);
    target.tvTen = Utils.findRequiredViewAsType(source, R.id.tvTen, "field 'tvTen'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is copied before the field is cleared so the nulling below still reaches the
    // activity; a second call finds null and throws.
    SportNormalDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any dereference of these fields in the activity throws
    // NullPointerException, so the activity must not touch its views after unbinding.
    target.normalTitle = null;
    target.tvNumber = null;
    target.tvName = null;
    target.tvTeamA = null;
    target.tvTeamB = null;
    target.tvPayType = null;
    target.betTypeCode = null;
    target.teamBetCode = null;
    target.wagerOdds = null;
    target.unKnowOne = null;
    target.unKnowTwo = null;
    target.tvFinalScore = null;
    target.tvWager = null;
    target.tvEnd = null;
    target.tvWagerTime = null;
    target.tvWGameTime = null;
    target.tvBettingStatus = null;
    target.tvTen = null;
    target.tvStatus = null;
  }
}
