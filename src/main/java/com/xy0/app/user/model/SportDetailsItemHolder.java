/*
 * Fills one list row from a SportParlayTransaction. The TextViews are injected by
 * SportDetailsItemHolder_ViewBinding, then bindViewHolder copies leg fields into them, joins
 * several with "/" or "@", and turns numeric status codes into fixed labels. The team bet name is
 * looked up in the leg's betTypeCodes, so SportDetailsData.getParlayTransactions must have run on
 * the leg first.
 */
package com.xy0.app.user.model;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.xy.libcommon.widget.RecyclerAdapter;
import com.lottery.client.R;

import java.util.LinkedHashMap;

/**
 * The view fields are package-private so SportDetailsItemHolder_ViewBinding, in the same package,
 * can assign them and clear them.
 */
public class SportDetailsItemHolder extends RecyclerAdapter.BaseViewHolder<SportDetailsBean.SportDetailsData.SportParlayTransaction> {

    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvTeamA)
    TextView tvTeamA;
    @BindView(R.id.tvTeamB)
    TextView tvTeamB;
    @BindView(R.id.tvPayType)
    TextView tvPayType;
    @BindView(R.id.betTypeCode)
    TextView betTypeCode;
    @BindView(R.id.teamBetCode)
    TextView teamBetCode;
    @BindView(R.id.wagerOdds)
    TextView wagerOdds;
    @BindView(R.id.unKnowOne)
    TextView unKnowOne;
    @BindView(R.id.unKnowTwo)
    TextView unKnowTwo;
    @BindView(R.id.tvFinalScore)
    TextView tvFinalScore;
    @BindView(R.id.tvWager)
    TextView tvWager;
    @BindView(R.id.tvEnd)
    TextView tvEnd;
    @BindView(R.id.tvWagerTime)
    TextView tvWagerTime;
    @BindView(R.id.tvWGameTime)
    TextView tvWGameTime;
    @BindView(R.id.tvBettingStatus)
    TextView tvBettingStatus;
    @BindView(R.id.tvStatus)
    TextView tvStatus;

    public SportDetailsItemHolder(View itemView) {
        super(itemView);
    }

    /**
     * Runs on each bind, including when a recycled row shows a different leg, so every text set
     * here overwrites the previous leg's value. pos is not read.
     */
    @Override
    public void bindViewHolder(SportDetailsBean.SportDetailsData.SportParlayTransaction data, int pos) {
        tvNumber.setText(data.getTransaction_id());
        tvName.setText(data.getLeague_name());
        tvTeamA.setText(data.getTeamA_name());
        tvTeamB.setText(data.getTeamB_name());
        // A handicap of "0.5" becomes "0.5/"; a null handicap shows "null/" through string
        // concatenation.
        wagerOdds.setText(data.getHandicap() + "/");
        tvFinalScore.setText(data.getFinal_score());
        tvWager.setText(data.getWagerStake());
        tvEnd.setText(data.getWinAmt() == null ? "0": data.getWinAmt());
        tvWagerTime.setText(data.getDate_created());
        tvWGameTime.setText(data.getBelong_datetime());
        // The next lines need getBetTypeCodes() to be non-null and bet_type_code to lie between 1
        // and the list size. For bet_type_code 3 the third map is used, while 0 would index -1 and
        // throw.
        betTypeCode.setText(data.getPlayName() + "/");
        // bet type codes are 1-based, the name maps are stored in a 0-based list
        LinkedHashMap<String, String> map = data.getBetTypeCodes().get(data.getBet_type_code() - 1);
        // A team_bet_code absent from the map gives null here, and the concatenation below then
        // shows "null/".
        String name = map.get(data.getTeam_bet_code());
        teamBetCode.setText(name + "/");
        unKnowTwo.setText("@" + data.getWager_odds());

        // Values outside 1 to 5 clear the TextView's text.
        switch (data.getBetting_status()) {
            case 1:
                tvBettingStatus.setText("有效");
                break;
            case 2:
                tvBettingStatus.setText("取消");
                break;
            case 3:
                tvBettingStatus.setText("待定");
                break;
            case 4:
                tvBettingStatus.setText("拒绝");
                break;
            case 5:
                tvBettingStatus.setText("退款");
                break;
            default:
                tvBettingStatus.setText("");
                break;
        }

        // Only status 0 gets the first label; any nonzero value, negative ones included, gets the
        // second.
        tvStatus.setText(data.getStatus() == 0 ? "未结算" : "结算");
    }
}
