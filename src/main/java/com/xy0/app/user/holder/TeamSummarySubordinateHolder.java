/*
 * Shows one subordinate in the team summary list. For rows past the first whose level is not 0, it
 * makes the name a link that starts a new search in TeamSummaryActivity. Clicks go through the
 * activity's memberQuery flag: a member-level link sets the flag, an agent-level link clears it,
 * and member links do nothing while it is set.
 */
package com.xy0.app.user.holder;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.user.activity.TeamSummaryActivity;
import com.xy0.app.user.model.TeamSummarySubordinateBean;
import com.mainapp.client.R;

public class TeamSummarySubordinateHolder extends RecyclerAdapter.BaseViewHolder<TeamSummarySubordinateBean.Data.Member> {

    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.tv_bet_profitloss)
    TextView tv_bet_profitloss;
    @BindView(R.id.tv_sum_profitloss)
    TextView tv_sum_profitloss;

    public TeamSummarySubordinateHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(TeamSummarySubordinateBean.Data.Member data, int position) {
        final String username = data.getUsername();
        final String searchKeyword = username;
        int level = data.getLevel();
        String levelname = data.getLevelname();
        String bet_profitloss = data.getBet_profitloss();
        String sum_profitloss = data.getSum_profitloss();
        String str = username;
        // Level 0 adds "(总代)", level 100 adds levelname, and any other level adds its number; for
        // example, level 3 gives "user1\n(3代)".
        if (level == 0) {
            str += "\n(总代)";
        } else if (level == 100) {
            str += "\n" + levelname;
        } else {
            str += "\n(" + level + "代)";
        }
        SpannableString ss = new SpannableString(str);
        // The holder must sit inside a TeamSummaryActivity, or this cast throws
        // ClassCastException.
        final TeamSummaryActivity activity = (TeamSummaryActivity) getContext();
        // A ClickableSpan only receives taps when the TextView has a LinkMovementMethod.
        tv_username.setMovementMethod(new LinkMovementMethod());

        // The first row and level-0 rows get no spans and are not clickable.
        if (position != 0 && level != 0) {
            if (level == 100) {
                //会员可点击
                ss.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // While the member-query flag is set, a member click returns at once,
                        // until an agent click clears the flag.
                        if (activity.getMemberQuery()) return;
                        activity.setMemberQuery(true);
                        activity.performSearch(searchKeyword);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setUnderlineText(true);
                        if (activity.getMemberQuery()) {
                            ds.setUnderlineText(false);
                        }
                    }
                }, 0, ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.colorPrimary)), 0, ss.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                // Agent rows clear the member-query flag before searching, which lets member links
                // respond again.
                ss.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        activity.setMemberQuery(false);
                        activity.performSearch(searchKeyword);
                    }
                }, 0, ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.black)), 0, ss.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        // Sets the base text color: black for linkable rows, and colorPrimary for the first row
        // and for level-0 rows.
        if (position != 0 && level != 0) {
            tv_username.setTextColor(getContext().getResources().getColor(R.color.black));
        } else {
            tv_username.setTextColor(getContext().getResources().getColor(R.color.colorPrimary));
        }
        tv_username.setText(ss);
        // Amounts are shown as returned, each with a literal ¥ prefix.
        tv_bet_profitloss.setText("¥" + bet_profitloss);
        tv_sum_profitloss.setText("¥" + sum_profitloss);
    }
}
