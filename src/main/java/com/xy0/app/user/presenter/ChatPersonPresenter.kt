/*
 * Lifts or sets chat-room bans and lists online users for a ChatManageView. Ban and unban both
 * post to the chatUser/ban action and differ only in the uid shape and the time sent.
 * onlineUserList fetches users by the chat room's client_id and filters them by ban status off the
 * main thread before handing the list to the view.
 */
package com.xy0.app.user.presenter

import com.drake.net.observer.auto
import com.drake.net.observer.from
import com.drake.net.observer.io
import com.drake.net.observer.observeMain
import com.xy.libcommon.base.model.BaseBean
import com.xy.libcommon.base.presenter.BasePresenter
import com.xy.libcommon.request.ResponseCallBack
import com.xy.libcommon.util.RequestParams
import com.app.chat.bean.OnlineUserBean
import com.app.chat.bean.UserBean
import com.xy0.app.chat.manager.ChatRoomState
import com.xy0.app.user.view.ChatManageView
import com.app.util.ArraysUtil

class ChatPersonPresenter(iChatPersonView: ChatManageView) : BasePresenter<ChatManageView>(iChatPersonView) {


    /**
     * Lifts the bans of every uid in the array at once by sending time 0 to the same action that
     * setSingleBan uses.
     */
    fun cancleBan(uid: Array<String>, roomNum: String) {
        val action = RequestParams.getCA("chatUser", "ban")
        val param = HashMap<String, Any>()
        param["uid"] = uid
        param["room_no"] = roomNum
        param["time"] = 0
        doPost(RequestParams.getAction(action), param, object : ResponseCallBack<BaseBean>() {
            override fun onSuccess(backBean: BaseBean) {
                v.onCancleBan()
            }

            override fun onError(code: Int, msg: String) {
                v.showError(code, msg)
            }
        })
    }


    /**
     * Bans one uid in roomNum for the given time; on success the view is told onBan(false).
     */
    fun setSingleBan(uid: String, roomNum: String, time: Int) {
        val action = RequestParams.getCA("chatUser", "ban")
        val param = HashMap<String, Any>()
        param["uid"] = uid
        param["room_no"] = roomNum
        param["time"] = time
        doPost(RequestParams.getAction(action), param, object : ResponseCallBack<BaseBean>() {
            override fun onSuccess(backBean: BaseBean) {
                v.onBan(false)
            }

            override fun onError(code: Int, msg: String) {
                v.showError(code, msg)
            }
        })
    }


    fun onlineUserList(ban: Boolean) {
        val param = RequestParams.getCA("chat", "onlineUserList")
        param["client_id"] = ChatRoomState.getInstance().client_id

        doGet(param, object : ResponseCallBack<OnlineUserBean>() {

            override fun onSuccess(userBean: OnlineUserBean) {
                // A response without data leaves the view's list untouched.
                if (userBean.data != null) {
                    // The map's values are copied into an ArrayList and filtered on an io thread.
                    // The result is delivered on the main thread, and the subscription is tied to
                    // the view's lifecycle owner.
                    from {
                        val collection = userBean.data!!.values
                        ArraysUtil.filter(ArrayList(collection), object : ArraysUtil.ListUtilsHook<UserBean> {
                            override fun filter(user: UserBean): Boolean {
                                // ban true keeps only banned users and false keeps only unbanned
                                // ones; for three users of whom one is banned, true yields one
                                // user and false yields two.
                                return if (ban) {
                                    user.isBan_status
                                } else {
                                    !user.isBan_status
                                }
                            }
                        })
                    }.io().observeMain().auto(v.lifecycleOwner).subscribe { userList ->
                        v.refreshUserList(userList)
                    }
                }
            }

            override fun onError(code: Int, msg: String) {
                v.showError(code, msg)
            }
        })

    }

}
