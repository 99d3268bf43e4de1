/*
 * Shows the details of one sports wager. The wager arrives as a NormalTransactionsBean through
 * ARouter injection. initData fills each bound TextView once from that bean, turning the sport,
 * bet-type and betting-status codes into fixed labels. Several fields are split across
 * neighbouring views and joined with " / " or "/" separators, so they read as one line on screen.
 * initListener wires the title's back button to close the screen.
 */
package com.xy0.app.user.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.xy.libcommon.util.StringUtil;
import com.xy0.app.CommonActivity;
import com.xy0.app.user.model.NormalTransactionsBean;
import com.xy0.app.widget.NormalTitle;
import com.sportclient.app.R;

@Route(path = "/child/SportNormalDetailActivity")
public class SportNormalDetailActivity extends CommonActivity {
    @BindView(R.id.normalTitle)
    NormalTitle normalTitle;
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
    @BindView(R.id.tvTen)
    TextView tvTen;
    @BindView(R.id.tvStatus)
    TextView tvStatus;

    @Autowired
    NormalTransactionsBean bean;
    String team_type, bet_type_name;
    /**
     * Printed in the wagerOdds view with a " / " suffix; string concatenation turns a missing
     * value into the text "null".
     */
    @Autowired
    String name;

    @Override
    protected int getLayoutId() {
        return R.layout.sport_normal_detail;
    }

    @Override
    protected void initData() {
        if (bean != null) {
            // An empty or null id becomes "" rather than the literal text "null".
            tvNumber.setText(TextUtils.isEmpty(bean.getTransaction_id()) ? "" : bean.getTransaction_id());
            tvName.setText(TextUtils.isEmpty(bean.getLeague_name()) ? "" : bean.getLeague_name());
            // Team A always carries the " / " separator and tvTeamB supplies the second half, so
            // the pair reads as "A / B".
            tvTeamA.setText(bean.getTeamA_name() + " / ");
            tvTeamB.setText(TextUtils.isEmpty(bean.getTeamB_name()) ? "" : bean.getTeamB_name());

            // The null check is needed because a switch on a null String throws
            // NullPointerException. An unmatched code leaves tvPayType with its layout text.
            if (bean.getPlay_type() != null) {
                switch (bean.getPlay_type()) {
                    case "AF":
                        tvPayType.setText("美式足球 / ");
                        break;
                    case "B":
                        tvPayType.setText("羽毛球 / ");
                        break;
                    case "BK":
                        tvPayType.setText("篮球 / ");
                        break;
                    case "C":
                        tvPayType.setText("板球 / ");
                        break;
                    case "H":
                        tvPayType.setText("冰球 / ");
                        break;
                    case "HB":
                        tvPayType.setText("手球 / ");
                        break;
                    case "OTR":
                        tvPayType.setText("优胜冠军 / ");
                        break;
                    case "SC":
                        tvPayType.setText("足球 / ");
                        break;
                    case "SN":
                        tvPayType.setText("桌球 / ");
                        break;
                    case "TN":
                        tvPayType.setText("网球 / ");
                        break;
                    case "V":
                        tvPayType.setText("排球 / ");
                        break;
                }
            }
            String playName = bean.getPlayName();
            if (playName.equals("走地-大小") || playName.equals("走地-让球")) {
                playName = String.format("%s/%s", playName, String.format("%f", Double.valueOf(bean.getHandicap())));
            }

            String betValue = bean.getScore();
            // The first matching branch wins. The play named 波胆, or bet type 28, shows the team
            // bet code. Types 1, 10 and 11, type 2 when not in-play, and the play 大小 show the
            // handicap. Other in-play plays wrap the score in parentheses, so "1-0" becomes
            // "(1-0)". Anything else keeps the raw score, and an in-play type 2 bet falls through
            // to the parentheses case.
            if (playName.equals("波胆") || bean.getBet_type_code() == 28) {
                betValue = bean.getTeam_bet_code();
            } else if (bean.getBet_type_code() == 1 || (bean.getBet_type_code() == 2 && !playName.contains("走地")) || bean.getBet_type_code() == 10 || bean.getBet_type_code() == 11 || playName.equals("大小")) {
                betValue = String.valueOf(bean.getHandicap());
            } else if (playName.contains("走地")) {
                betValue = String.format("(%s)", betValue);
            }
            // The trailing "/" joins with the "@odds" text in unKnowTwo, so the row reads, for
            // example, "(1-0)/@1.95".
            betValue += "/";
            betTypeCode.setText(bean.getPlayName() + "/");
            wagerOdds.setText(name + " / ");
            unKnowOne.setText(betValue);
            unKnowTwo.setText("@" + bean.getWager_odds());
            tvFinalScore.setText(StringUtil.isEmpty(bean.getFinal_score()) ? "" : bean.getFinal_score());
            tvWager.setText(String.valueOf(bean.getWager_stake()));
            tvEnd.setText(StringUtil.isEmpty(bean.getWin_amt()) || bean.getWin_amt().equals("null") ? "0" : bean.getWin_amt());
            tvWagerTime.setText(bean.getDate_created());
            tvWGameTime.setText(bean.getMatch_date());
            // Statuses 1 to 5 get a label; any other value leaves the view's layout text.
            switch (bean.getBetting_status()) {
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
            }
            tvStatus.setText(StringUtil.isEmpty(bean.getWin_amt()) || bean.getWin_amt().equals("null") ? "未结算" : "结算");
        }
    }

    @Override
    protected void initListener() {
        normalTitle.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the activity returns to the screen that opened it.
                finish();
            }
        });
    }
}
