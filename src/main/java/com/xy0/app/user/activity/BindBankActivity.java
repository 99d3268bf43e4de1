/*
 * Collects the fields of a new bank card and lets two presenters do the work. BankListPresenter
 * fetches the banks, and BindBankCardPresenter reads the card back through this class's getters
 * when the confirm button is tapped. The bank list is requested in initData. If the bank row is
 * tapped before that list arrives, a flag is set and the list is requested again, and onBankList
 * opens the picker once it comes. The picked bank's id is held in bankId, while every other value
 * is read from its EditItemView at the moment the presenter asks.
 */
package com.xy0.app.user.activity;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xy0.app.CommonActivity;
import com.xy0.app.user.model.BankListBean;
import com.xy0.app.user.presenter.BankListPresenter;
import com.xy0.app.user.presenter.BindBankCardPresenter;
import com.xy0.app.user.view.BankListView;
import com.xy0.app.user.view.BindBankCardView;
import com.xy0.app.widget.EditItemView;
import com.xy0.app.widget.ItemView;
import com.xy0.app.widget.NormalTitle;
import com.velrifen.vbenf.R;

import java.util.ArrayList;

/**
 * 绑定银行卡: the bank is picked from the server's list on BankListActivity, which answers with
 * result code 0 and the bank's "id" and "name"; the rest is typed.
 */
@Route(path = "/child/BindBankActivity")
public class BindBankActivity extends CommonActivity implements BindBankCardView, BankListView {
    /**
     * Request code for the bank picker launch, and onActivityResult matches on it.
     */
    private static final int PICK_BANK = 1;

    private BindBankCardPresenter bindBankCardPresenter;
    private BankListPresenter bankListPresenter;
    private ArrayList<BankListBean.BanklistBean> banks;
    /** The bank row was tapped before the list came: it opens when the list comes. */
    private boolean pickWhenListed;
    /**
     * Stays 0 until a bank is picked, and a result without an "id" extra leaves it unchanged.
     */
    private int bankId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_bank;
    }

    @Override
    protected void initData() {
        bindBankCardPresenter = new BindBankCardPresenter(this);
        bankListPresenter = new BankListPresenter(this);
        bankListPresenter.getBankList();
    }

    @Override
    protected void initListener() {
        ((NormalTitle) findViewById(R.id.normalTitle)).setOnBackListener(v -> onBackPressed());
        findViewById(R.id.itemBank).setOnClickListener(v -> {
            if (banks != null) {
                pickBank();
            } else {
                pickWhenListed = true;
                bankListPresenter.getBankList();
            }
        });
        findViewById(R.id.btConfirm).setOnClickListener(v -> bindBankCardPresenter.bindCard());
    }

    private void pickBank() {
        ARouter.getInstance().build("/child/BankListActivity")
                .withParcelableArrayList("data", banks)
                .navigation(this, PICK_BANK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no data or no "id" extra leaves the earlier pick in place.
        if (requestCode == PICK_BANK && data != null && data.hasExtra("id")) {
            bankId = data.getIntExtra("id", 0);
            ((ItemView) findViewById(R.id.itemBank)).setDes(data.getStringExtra("name"));
        }
    }

    @Override
    public void onBankList(ArrayList<BankListBean.BanklistBean> banklistBeans) {
        dismiss();
        banks = banklistBeans;
        // Two replies can arrive when the row is tapped before the initData request returns.
        // Clearing the flag before navigating means only the first reply opens the picker.
        if (pickWhenListed) {
            pickWhenListed = false;
            pickBank();
        }
    }

    /**
     * Looks the EditItemView up again on each call and returns its current value.
     */
    private String value(int id) {
        return ((EditItemView) findViewById(id)).getItemValue();
    }

    @Override
    public String getBindBankUserName() {
        return value(R.id.etBankUserName);
    }

    @Override
    public String getBindCardNum() {
        return value(R.id.etCardNum);
    }

    @Override
    public int getBindBankId() {
        return bankId;
    }

    @Override
    public String getProvince() {
        return value(R.id.etProvince);
    }

    @Override
    public String getCity() {
        return value(R.id.etCity);
    }

    @Override
    public String getBranchName() {
        return value(R.id.etBranchName);
    }

    @Override
    public String getSecPwd() {
        return value(R.id.etSecPwd);
    }
}
