/*
 * Exposes the bank card binding form to a caller through read-only getters; all of them return
 * strings except the bank id, which is an int.
 */
package com.xy0.app.user.view;

import app.ui.loading.LoadingView;

public interface BindBankCardView extends LoadingView {

    /**
     * 获取真实姓名
     */
    String getBindBankUserName();

    /**
     * 获取银行卡号
     */
    String getBindCardNum();

    /**
     * 获取银行ID
     */
    int getBindBankId();

    /**
     * 获取省
     */
    String getProvince();

    /**
     * 获取市
     */
    String getCity();

    /**
     * 获取支行
     */
    String getBranchName();

    /**
     * 获取二级密码
     *
     */
    String getSecPwd();
}
