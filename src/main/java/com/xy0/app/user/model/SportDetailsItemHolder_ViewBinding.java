/*
 * Connects a SportDetailsItemHolder to its row layout. The constructor finds each of the holder's
 * 17 TextViews in the source view by resource id and stores it in the matching field. unbind later
 * sets all 17 back to null. Construction must come before bindViewHolder touches the views, and
 * unbind may run only once per binding object.
 */
package com.xy0.app.user.model;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lottery.client.R;

public class SportDetailsItemHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null as its "already cleared" flag.
     */
    private SportDetailsItemHolder target;

    /**
     * Every lookup is required: if the layout lacks an id, or the view found is not a TextView,
     * the ButterKnife helper fails, and the quoted field description names the field in its error
     * message. As annotated, it runs on the UI thread.
     */
    @UiThread
    public SportDetailsItemHolder_ViewBinding(SportDetailsItemHolder target, View source) {
        this.target = target;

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
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SportDetailsItemHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on the holder's view fields are null, so a later bindViewHolder on it throws
        // NullPointerException at its first setText.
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
        target.tvStatus = null;
    }
}
