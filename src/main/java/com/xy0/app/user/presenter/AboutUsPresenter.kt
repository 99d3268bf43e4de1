/*
 * Loads the about-us HTML from the help/aboutme endpoint and hands it to the view. getAboutUs puts
 * the view into its loading state first, then either passes the html string to onAboutUs or passes
 * the error code and message to showError.
 */
package com.xy0.app.user.presenter

import com.xy.libcommon.base.presenter.BasePresenter
import com.xy.libcommon.request.ResponseCallBack
import com.xy.libcommon.util.RequestParams
import com.xy.libcommon.util.StringUtil
import com.xy0.app.user.model.HtmlBean
import com.xy0.app.user.view.AboutUsView

class AboutUsPresenter(iAboutUsView: AboutUsView) : BasePresenter<AboutUsView>(iAboutUsView) {

    /**
     * 获取 关于我们 数据
     */
    fun getAboutUs() {
        v.loading()
        doGet(RequestParams.getCA("help","aboutme"),
                object :ResponseCallBack<HtmlBean>(){
                    override fun onSuccess(aboutUsBean: HtmlBean?) {
                        // A null body, null data or empty html returns without calling the view,
                        // so neither content nor an error reaches it.
                        if (aboutUsBean == null || aboutUsBean.data == null || StringUtil.isEmpty(aboutUsBean.data!!.html)) return
                        v.onAboutUs(aboutUsBean.data!!.html)
                    }
                    override fun onError(code: Int, msg: String) {
                        v.showError(code, msg)
                    }
                })
    }

}
