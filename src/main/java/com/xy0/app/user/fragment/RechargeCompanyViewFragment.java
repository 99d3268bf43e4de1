/*
 * Shows the transfer details of one company bank card. instance stores a RechargeBean.CardListBean
 * in the fragment arguments under "data", and onViewCreated reads it back and calls init. init
 * fills the BankCardView with the bank name and one row per non-empty field, copies any row's text
 * to the clipboard when asked, and sets the remark and notice texts. The view fields are filled by
 * RechargeCompanyViewFragment_ViewBinding before init uses them.
 */
package com.xy0.app.user.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.xy.libcommon.util.AppContext;
import com.xy.libcommon.util.StringUtil;
import com.xy0.app.BaseCheckUrlFragment;
import com.xy0.app.user.model.RechargeBean;
import com.xy0.app.widget.BankCardView;
import com.velrifen.vbenf.R;

import org.jetbrains.annotations.NotNull;

public class RechargeCompanyViewFragment extends com.xy0.app.BaseCheckUrlFragment {

    @BindView(R.id.bcv_recharge_company)
    BankCardView bcv_recharge_company;
    @BindView(R.id.tvRemark)
    TextView tvRemark;
    @BindView(R.id.tv_prompt)
    TextView tv_prompt;
    private RechargeBean.CardListBean dataBean;

    /**
     * The bean travels in the arguments Bundle rather than a field, so Android restores it when it
     * recreates the fragment. The "data" key must match the one read in onViewCreated.
     */
    public static Fragment instance(RechargeBean.CardListBean dataBean) {
        RechargeCompanyViewFragment fragment = new RechargeCompanyViewFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", dataBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments init never runs, so the card view keeps whatever the layout gives it
        // and no copy listener is set.
        if (getArguments() != null) {
            dataBean = getArguments().getParcelable("data");
            init();
        }
    }

    /**
     * dataBean must already be set, because every field is read from it at once. A row is added
     * only for a non-null, non-empty value, so a card with a blank subbranch shows holder name and
     * card number with no branch row.
     */
    public void init() {
        bcv_recharge_company.setBankName(dataBean.getBank_name());
        String card_name = dataBean.getCard_name(); //收款人
        String subbranch = dataBean.getSubbranch(); //支行
        String card_num = dataBean.getCard_num(); // 卡号
        String postscript = dataBean.getPostscript(); //提示

        if (card_name != null && !card_name.equals("")) {
            bcv_recharge_company.addItem(new BankCardView.Item("收款人", card_name));
        }
        if (subbranch != null && !subbranch.equals("")) {
            bcv_recharge_company.addItem(new BankCardView.Item("所属支行", subbranch));
        }
        if (card_num != null && !card_num.equals("")) {
            bcv_recharge_company.addItem(new BankCardView.Item("卡号", card_num));
        }
        // The postscript row has an empty label and uses the three-argument Item constructor with
        // 10.0F, unlike the labelled rows above.
        if (!StringUtil.isEmpty(postscript)) {
            bcv_recharge_company.addItem(new BankCardView.Item("", postscript, 10.0F));
        }

        // The type argument is ignored, and only the row text is copied, using the hosting
        // activity as context.
        bcv_recharge_company.setOnCopyListener(new BankCardView.OnCopyListener() {
            @Override
            public void onCopy(String type, String text) {
                AppContext.copy(text, getMActivity());
            }
        });

        // A remark "abc" is shown as "备注：abc". If the remark is empty, tvRemark keeps the text it
        // already has, as does tv_prompt when the notice is empty.
        if (!StringUtil.isEmpty(dataBean.getRemark()))
            tvRemark.setText(String.format("备注：%s", dataBean.getRemark()));
        if (!StringUtil.isEmpty(dataBean.getShow_notice())) {
            tv_prompt.setText(dataBean.getShow_notice());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recharge_company_view;
    }
}
