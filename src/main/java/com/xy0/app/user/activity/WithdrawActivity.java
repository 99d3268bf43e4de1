/*
 * Collects a withdrawal request. initView reads a WithDrawCardModel.Data from the "data" extra,
 * shows the balance and the saved card and ZFB details, and sets which payout rows are visible.
 * typeState tracks the chosen method, and a bottom dialog changes it when both methods are
 * offered. On confirm ApplyWithDrawPresenter.apply is called on the presenter built with this
 * view. The WithdrawView getters expose the method, account, card ids, amount and security
 * password.
 */
package com.xy0.app.user.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.xy.libcommon.util.CardNumberUtil;
import com.xy.libcommon.util.NumberUtil;
import com.xy.libcommon.util.StringUtil;
import com.xy.libcommon.widget.dialog.base.onOpenItemClickListener;
import com.xy0.app.CommonActivity;
import com.app.main.model.WithDrawCardModel;
import com.xy0.app.user.presenter.ApplyWithDrawPresenter;
import com.xy0.app.user.view.WithdrawView;
import com.app.util.DialogUtil;
import com.app.util.RegionNumberEditText;
import com.xy0.app.widget.EditItemView;
import com.xy0.app.widget.ItemView;
import com.xy0.app.widget.NormalTitle;
import com.velrifen.vbenf.R;

import java.util.List;

/**
 * 申请提现界面
 */
@Route(path = "/child/WithdrawActivity")
public class WithdrawActivity extends CommonActivity implements WithdrawView {

    @BindView(R.id.normalTitle)
    NormalTitle normalTitle;
    @BindView(R.id.itemBalance)
    ItemView itemBalance;
    @BindView(R.id.itemBankName)
    ItemView itemBankName;
    @BindView(R.id.itemRealName)
    ItemView itemRealName;
    @BindView(R.id.itemBankNum)
    ItemView itemBankNum;
    @BindView(R.id.itemWithdrawalMethod)
    ItemView itemWithdrawalMethod;
    @BindView(R.id.itemZFB)
    ItemView itemZFB;
    @BindView(R.id.itemWithdrawMoney)
    RegionNumberEditText itemWithdrawMoney;
    @BindView(R.id.itemSafetyPassword)
    EditItemView itemSafetyPassword;
    @BindView(R.id.btConfirm)
    Button btConfirm;

    private ApplyWithDrawPresenter withDrawPresenter;
    private int typeState = 1;  //1银行卡 2支付宝
    /**
     * Set once in initView from the "data" extra; every getter below reads through it, so it must
     * be non-null before apply runs.
     */
    WithDrawCardModel.Data dataBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_with_draw;
    }

    @Override
    protected void initData() {
        initView();
        withDrawPresenter = new ApplyWithDrawPresenter(this);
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

    private void initView() {
        // Precondition: the launching screen must put a non-null Data under "data" with info,
        // card, ali and at least one wtype entry.
        dataBean = (WithDrawCardModel.Data) getIntent().getSerializableExtra("data");
        itemBalance.setDes(getString(R.string.strRMB, NumberUtil.getMoneyStr(dataBean.getInfo().getAmount())));
        List<WithDrawCardModel.Data.Wtype> list = dataBean.getWtype();
        // Two entries means both methods are offered, so bank card is preselected and the method
        // row stays visible for switching. With one entry, that entry's value picks the only
        // method and the method row is hidden.
        if (list.size() == 2) {//银行卡和支付宝
            itemWithdrawalMethod.setDes("银行卡");
            itemZFB.setVisibility(View.GONE);
            typeState = 1;
        } else {//只有一种
            if (list.get(0).getValue() == 1) {//银行卡
                itemWithdrawalMethod.setDes("银行卡");
                itemZFB.setVisibility(View.GONE);
                itemWithdrawalMethod.setVisibility(View.GONE);
                typeState = 1;
            } else {//支付宝
                itemWithdrawalMethod.setDes("支付宝");
                itemBankName.setVisibility(View.GONE);
                itemBankNum.setVisibility(View.GONE);
                itemWithdrawalMethod.setVisibility(View.GONE);
                typeState = 2;
            }
        }
        // All rows are filled whatever their visibility, so switching methods later needs only
        // visibility changes.
        itemBankName.setDes(dataBean.getCard().getBankName());
        itemRealName.setDes(dataBean.getAli().getReal_name());
        // The card number is masked through CardNumberUtil.getXCardNumber with "*".
        itemBankNum.setDes(CardNumberUtil
                .getXCardNumber(dataBean.getCard().getCard_num(), 4, 4, "*"));
        itemZFB.setDes(dataBean.getAli().getAliName());//支付宝账号

        // The amount field's region is configured before its text watcher is attached.
        itemWithdrawMoney.setRegion(1000000, 0);
        itemWithdrawMoney.setTextWatcher();
    }

    @OnClick({R.id.itemWithdrawalMethod, R.id.btConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.itemWithdrawalMethod:
                DialogUtil.showBottom(getContext(), "选择提现方式", new onOpenItemClickListener() {
                    @Override
                    public void onOpenItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Position follows the option order passed below: 0 is 银行卡, and any other
                        // position is 支付宝.
                        if (position == 0) {
                            itemWithdrawalMethod.setDes("银行卡");
                            typeState = 1;
                            itemZFB.setVisibility(View.GONE);
                            itemBankName.setVisibility(View.VISIBLE);
                            itemBankNum.setVisibility(View.VISIBLE);
                        } else {
                            itemWithdrawalMethod.setDes("支付宝");
                            typeState = 2;
                            itemZFB.setVisibility(View.VISIBLE);
                            itemBankName.setVisibility(View.GONE);
                            itemBankNum.setVisibility(View.GONE);
                        }
                    }
                }, "银行卡", "支付宝");
                break;
            // Validation and submission belong to the presenter, which was constructed with this
            // view.
            case R.id.btConfirm:
                withDrawPresenter.apply();
                break;
        }
    }

    @Override
    public String getTypeState() {
        // The int becomes a string, e.g. typeState 2 is returned as "2".
        return typeState + "";
    }

    @Override
    public String getZFBAccount() {
        // The ZFB account and card ids come from dataBean whatever typeState is.
        return dataBean.getAli().getAliName();
    }

    @Override
    public int getBindCardId() {
        return dataBean.getCard().getBind_card_id();
    }

    @Override
    public String getBankId() {
        return dataBean.getCard().getBank_id() + "";
    }

    @Override
    public String getWithdrawAmount() {
        // An empty amount field yields "0": blank input gives "0", while "12.5" is returned as
        // typed.
        return StringUtil.isEmpty(itemWithdrawMoney.getText().toString()) ? "0" : itemWithdrawMoney.getText().toString();
    }

    @Override
    public String getSecpwd() {
        return itemSafetyPassword.getItemValue();
    }
}
