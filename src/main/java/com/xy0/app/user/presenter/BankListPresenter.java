/*
 * Loads the current user's bound bank cards with a GET to fin/bindCard. The card list goes to the
 * view's onBankList, and a failure's code and message go to showError.
 */
package com.xy0.app.user.presenter;

import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.RequestParams;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.user.model.BankListBean;
import com.xy0.app.user.view.BankListView;

import java.util.Map;

/**
 * @desc: banklist :presenter
 */

public class BankListPresenter extends BasePresenter<BankListView> {

    public BankListPresenter(BankListView iBankListView) {
        super(iBankListView);
    }

    /**
     * 绑卡
     */
    public void getBankList() {

        // Loading is signalled before the request is built. Neither callback below makes a
        // separate call to end it.
        getV().loading();
        Map<String, Object> action = RequestParams.getCA("fin", "bindCard");
        action.put("user_id", UserInfoManager.getInstance().getUserId());
        doGet(action, new ResponseCallBack<BankListBean>() {

            @Override
            public void onSuccess(BankListBean bankList) {
                // If the bean, its data or the bank list is null, the view receives nothing at
                // all.
                if (bankList != null && bankList.getData() != null && bankList.getData().getBanklist() != null) {
                    getV().onBankList(bankList.getData().getBanklist());
                }
            }

            @Override
            public void onError(int code, String msg) {

                getV().showError(code, msg);
            }
        });

    }
}
