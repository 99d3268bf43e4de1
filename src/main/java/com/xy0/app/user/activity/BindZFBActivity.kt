/*
 * Screen for binding an account: it collects an account, a secondary password and a real name from
 * EditItemView fields, and hands submission to BindZFBPresenter, which it builds with this
 * activity as its BindAccountView. initData creates the presenter, so it must run before the
 * confirm button can submit anything. A successful bind and the title back button both go through
 * bindSuccess, which fires a user-info refresh event and closes the screen.
 */
package com.xy0.app.user.activity

import android.view.View
import android.widget.Button
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorsalix.apollo.core.Apollo
import com.xy.libcommon.base.ui.BaseActivity
import com.xy.libcommon.util.StringUtil
import com.xy0.app.ViewIds
import com.xy0.app.session.UserInfoManager
import com.xy0.app.user.presenter.BindZFBPresenter
import com.xy0.app.user.view.BindAccountView
import com.xy0.app.widget.EditItemView
import com.xy0.app.widget.NormalTitle
import com.velrifen.vbenf.R

@Route(path = "/child/BindZFBActivity")
class BindZFBActivity : BaseActivity(), View.OnClickListener, BindAccountView {

    /**
     * Each getter reads its field's text at the moment it is called, so the value is whatever is
     * typed when the presenter asks.
     */
    override fun getGetAli_name(): String {
        return findViewById<EditItemView>(ViewIds.et_zfb_account).getItemValue()
    }

    override fun getGetSecpwd(): String {
        return findViewById<EditItemView>(ViewIds.et_password).getItemValue()
    }

    override fun getGetReal_name(): String {
        return findViewById<EditItemView>(ViewIds.et_name).getItemValue()
    }


    override fun getLayoutId() = R.layout.activity_bind_zfb

    override fun initData() {
        mBindZFBPresenter = BindZFBPresenter(this)

        // Lock the name field when a real name is already on file
        if (UserInfoManager.getInstance().userInfoBean != null && !StringUtil.isEmpty(UserInfoManager.getInstance().userInfoBean.real_name)) {
            // Disabled, prefilled and with no clear button, the field can only submit the stored
            // name; with no user info or an empty name it stays editable.
            findViewById<EditItemView>(ViewIds.et_name).getItemViewValue().isEnabled = false
            findViewById<EditItemView>(ViewIds.et_name).setItemValue((UserInfoManager.getInstance().userInfoBean.real_name))
            findViewById<EditItemView>(ViewIds.et_name).getItemViewValue().removeClearButton()
        }
    }

    override fun initListener() {
        findViewById<NormalTitle>(ViewIds.normalTitle).setOnBackListener {
            bindSuccess()
        }
        findViewById<Button>(ViewIds.btConfirm).setOnClickListener(this)
    }

    var mBindZFBPresenter:BindZFBPresenter? = null

    override fun bindSuccess() {
        Apollo.emit("MineFragment.refresh_user_info")
        onBackPressed()
    }

    override fun onClick(v: View?) {
        // Only the confirm button registers this listener, so every call here is a submit; nothing
        // happens while the presenter is still null.
        mBindZFBPresenter?.bindZFB()
    }

    override fun onReloadUrl() {
    }
}
