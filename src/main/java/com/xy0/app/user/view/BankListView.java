/*
 * LoadingView contract that receives bank entries as an ArrayList of BanklistBean.
 */
package com.xy0.app.user.view;

import com.xy0.app.user.model.BankListBean;

import java.util.ArrayList;

import app.ui.loading.LoadingView;

public interface BankListView extends LoadingView {
    void onBankList(ArrayList<BankListBean.BanklistBean> banklistBeans);
}
