/*
 * Fetches the settings for a floating action image and tells the view to show it or hide it. The
 * image is shown only when is_use equals 1. The range value then picks who sees it: 0 means every
 * user, 1 means only users who are not logged in, and any other value means only logged-in users.
 * A failed request, a null bean or missing data hides the button.
 */
package com.xy0.app.home.presenter

import com.xy.libcommon.base.presenter.BasePresenter
import com.xy.libcommon.request.ResponseCallBack
import com.xy.libcommon.util.RequestParams
import com.xy0.app.home.model.AppActiveBean
import com.xy0.app.home.view.FloatButtonView
import com.xy0.app.session.UserInfoManager

class AppActivePresenter(v: FloatButtonView) : BasePresenter<FloatButtonView>(v) {
    fun getAppAcitve() {
        val action = RequestParams.getCA("default", "getAppActiveImg")
        doGet(action, object : ResponseCallBack<AppActiveBean>() {
            override fun onSuccess(bean: AppActiveBean?) {
                // A null bean, null data or any is_use other than 1 skips every range check and
                // lands in the else branch that hides the button.
                if (bean != null && bean.data!=null && bean.data?.is_use==1){
                    if (bean.data!!.range==0){//对所有用户有效
                        v.showFloatActionButton(bean.data!!.img_url,bean.data!!.img_link)

                    }else if (bean.data!!.range==1){//未登录
                        // Login state is read when the response arrives, not when the request was
                        // sent.
                        if(UserInfoManager.getInstance().isLogin){
                            v.hideFloatActionButton()
                        }else{
                            v.showFloatActionButton(bean.data!!.img_url,bean.data!!.img_link)
                        }

                    }else { //登录用户
                        if(!UserInfoManager.getInstance().isLogin){
                            v.hideFloatActionButton()
                        }else{
                            v.showFloatActionButton(bean.data!!.img_url,bean.data!!.img_link)
                        }
                    }

                    return
                }else{
                    v.hideFloatActionButton()

                }
            }

            override fun onError(code: Int, msg: String) {
                //相当于不展示图片

                v.hideFloatActionButton()
            }

        })
    }




}
