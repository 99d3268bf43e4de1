package com.xy0.app.user.activity;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.xy.libcommon.widget.dialog.base.OnBtnClickL;
import com.xy0.app.CommonActivity;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.user.model.SubAgencyRebateBean;
import com.xy0.app.user.presenter.TeamSubAgencyPresenter;
import com.xy0.app.user.view.AgencyRebateView;
import com.xy0.app.user.view.AgentIntroduceSpan;
import com.app.util.DialogUtil;
import com.xy0.app.widget.NormalTitle;
import com.xy0.app.widget.picker.view.BasePickerView;
import com.xy0.app.widget.picker.view.OptionsPickerView;
import com.velrifen.vbenf.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 新建下级代理
 */
@Route(path = "/child/TeamSubAgencyActivity")
public class TeamSubAgencyActivity extends CommonActivity implements AgencyRebateView {
    @BindView(R.id.tvTip)
    TextView tvTip;
    @BindView(R.id.etExpNumber)
    EditText etExpNumber;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.etCheckPassword)
    EditText etCheckPassword;
    @BindView(R.id.tvRebate)
    TextView tvRebate;
    @BindView(R.id.tvRebateName)
    TextView tvRebateName;
    @BindView(R.id.normalTitle)
    NormalTitle normalTitle;
    @BindView(R.id.msg_tv)
    TextView msg_tv;

    /**
     * Stays null until a tier is picked, so submitting before a pick hands the presenter null,
     * including in fixed-rebate mode, where the picker is hidden and never set.
     */
    private String prizeMode;

    private TeamSubAgencyPresenter agencyPresenter;

    /**
     * The picker holds this same list, so it is cleared and refilled in place rather than
     * replaced.
     */
    private ArrayList<SubAgencyRebateBean.SubAgencyRebateTier> agencyItem = new ArrayList<>();

    private String agencyRebate;
    /**
     * Built lazily on the first rebate response; null means the next tap on tvRebate must fetch
     * the tiers again.
     */
    private OptionsPickerView agencyRebatePickerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_sub_agency;
    }

    @Override
    protected void initData() {
        // Must exist before any click, since every button action goes through the presenter.
        agencyPresenter = new TeamSubAgencyPresenter(this);
        initTipsMsg();
    }


    @Override
    protected void initListener() {

        normalTitle.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onAgencyRebate(List<SubAgencyRebateBean.SubAgencyRebateTier> data) {
        // Refilling in place means an existing picker shows the new tiers without a second
        // setPicker call.
        agencyItem.clear();
        agencyItem.addAll(data);

        // Only the first response builds and shows the picker; later responses while one exists
        // just refresh its data.
        if (agencyRebatePickerView == null) {
            agencyRebatePickerView = new OptionsPickerView<>(getContext());
            agencyRebatePickerView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, boolean isSetValue) {

                    // Updates the selection only when the picker reports a confirmed value.
                    if (isSetValue) {

                        // options1 indexes agencyItem directly, because this list is what
                        // setPicker received.
                        agencyRebate = agencyItem.get(options1).getPickerViewText();
                        tvRebate.setText(agencyRebate);
                        // Concatenating with an empty string turns the tier's prize mode into the
                        // String form the presenter reads through getPrizeMode.
                        prizeMode = "" + agencyItem.get(options1).getPrizeMode();
                    }

                }
            });
            agencyRebatePickerView.setPicker(agencyItem);
            agencyRebatePickerView.setCyclic(false);
            agencyRebatePickerView.show();
        }


    }

    @Override
    public String getUserName() {
        return etExpNumber.getText().toString();
    }

    @Override
    public String getPassword() {
        return etPassword.getText().toString();
    }

    @Override
    public String getCheckPassword() {
        return etCheckPassword.getText().toString();
    }

    @Override
    public String getPrizeMode() {
        return prizeMode;
    }

    @Override
    public void showSuccess() {
        // On confirm, the account fields are cleared but the chosen rebate and prizeMode are kept
        // for the next agent.
        DialogUtil.showSingleBtnTip(getContext(), "新增代理执行成功", new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                etExpNumber.setText("");
                etPassword.setText("");
                etCheckPassword.setText("");
            }
        });
    }

    @OnClick({R.id.tvRebate, R.id.btnCreate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnCreate:
                // The presenter pulls the name, both passwords and prizeMode back through this
                // view's getters.
                agencyPresenter.summit();
                break;
            case R.id.tvRebate:
                // The first tap loads the tiers, and the picker then opens from onAgencyRebate;
                // later taps reopen the cached picker.
                if (agencyRebatePickerView == null) {
                    agencyPresenter.getRebate();
                } else {
                    agencyRebatePickerView.show();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open picker and discards it, so the next rebate tap fetches the
        // tiers again instead of leaving the activity.
        if (agencyRebatePickerView != null && agencyRebatePickerView.isShowing()) {
            agencyRebatePickerView.dismiss();
            agencyRebatePickerView = null;
        } else {
            super.onBackPressed();
        }
    }

       private void initTipsMsg() {
        if ("xy79".equals("xy50")) {
            tvTip.setVisibility(View.GONE);
            msg_tv.setVisibility(View.GONE);
        } else if (UserInfoManager.getInstance().getRebate_mode().equals("fixation")) {//固定返点，返点选择和提示不显示
            tvRebate.setVisibility(View.GONE);
            tvRebateName.setVisibility(View.GONE);
            tvTip.setVisibility(View.GONE);
            msg_tv.setVisibility(View.GONE);
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append("1、不同的返点赔率不同，返点越高赔率越高。\n");
            sb.append("\n");
            sb.append("2、代理可获得的佣金等于代理自身返点与下级返点的差值，如自身返点5%，下级返点3%，您将能获得下级投注返点: 5%-3%=2%，如下级投注100元，您将会获得2元。\n");
            sb.append("\n");
            sb.append("3、下级返点值设得越低，下级的赔率就越低，建议给下级设置的返点不要过低。\n");
            sb.append("\n");
            sb.append("4、 关于代理的详细说明请点击进入\n");
            sb.append("\n");
            // begin is the full text length, so the span covers the last six characters. These are
            // the four characters of the "tap to enter" phrase (点击进入) plus the two trailing
            // newlines.
            int begin = sb.toString().length();
            SpannableString ss = new SpannableString(sb.toString());
            // The example in point 2 works out as 5% own rebate minus 3% for the subordinate,
            // giving 2%, which is 2 yuan on a 100-yuan bet.
            ss.setSpan(new AgentIntroduceSpan(), begin - 6, begin, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            msg_tv.setText(ss);
            // Without LinkMovementMethod the TextView would not pass taps to the span.
            msg_tv.setMovementMethod(LinkMovementMethod.getInstance());
            // Colour 0 is fully transparent, so a tapped link leaves no background highlight.
            msg_tv.setHighlightColor(0); //去掉点击后的高亮背景色
        }

    }

}
