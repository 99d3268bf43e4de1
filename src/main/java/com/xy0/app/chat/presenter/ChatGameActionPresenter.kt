/*
 * Sends the two dealer requests for the current chat room, "recover" and "return", as POST calls,
 * and maps red-packet icons to their send screens. Each request shows the loading view first and
 * dismisses it in both callbacks, so the view never stays in the loading state after a reply. The
 * room identifiers are read from the ChatRoomState singleton at call time. A successful recover
 * may also change the local dealer data and emits an Apollo event so listeners refresh player
 * items.
 */
package com.xy0.app.chat.presenter

import com.lorsalix.apollo.core.Apollo
import com.xy.libcommon.base.model.BaseBean
import com.xy.libcommon.base.presenter.BasePresenter
import com.xy.libcommon.request.ResponseCallBack
import com.xy.libcommon.util.RequestParams
import com.xy.libcommon.util.ToastUtil
import com.app.chat.bean.RecoverDealerBean
import com.xy0.app.chat.manager.ChatRoomState
import com.app.util.ARouterUtil
import com.velrifen.vbenf.R
import app.ui.loading.LoadingView

class ChatGameActionPresenter(v: LoadingView) : BasePresenter<LoadingView>(v) {

    /**
     * 回庄接口
     */
    fun recoverDealer() {
        v.loading()

        val ca = "cowChatGame"
        val action = "recoverDealer"
        // getCA combines the controller name and action, and RequestParams.getAction turns the
        // result into the target passed to doPost.
        val param = RequestParams.getCA(ca, action)

        val params = HashMap<String, Any>()
        // recoverDealer and returnDealer both send these same three room identifiers from
        // ChatRoomState.
        params["room_id"] = ChatRoomState.getInstance().roomId
        params["client_id"] = ChatRoomState.getInstance().client_id
        params["room_no"] = ChatRoomState.getInstance().roomNo

        doPost(RequestParams.getAction(param), params, object : ResponseCallBack<RecoverDealerBean>() {
            override fun onSuccess(baseBean: RecoverDealerBean?) {
                // The loading view is dismissed before recoverSuccess runs, so its early return
                // cannot leave the view loading.
                v.dismiss()
                recoverSuccess()
            }

            override fun onError(code: Int, msg: String?) {
                v.dismiss()
                ToastUtil.showError(msg)
            }
        })
    }

    private fun recoverSuccess() {
        // The schedule is read when the reply arrives, not when the request was sent, so a round
        // that ended in between counts as not in progress.
        val gameSchedule = ChatRoomState.getInstance().gameConfig.schedule

        //没有在游戏阶段里面
        if (gameSchedule.isNullOrEmpty() || gameSchedule == "cancel" || gameSchedule == "finish") {
            // A null or empty schedule, "cancel" or "finish" ends here with no toast and no local
            // change.
            return
        }
        // Only an in-progress round reaches this point, where the local dealer's other_user_id is
        // set to "0" and UPDATE_ITEM_DATA_STATES is emitted.
        ToastUtil.showInfo("将在该局结束后收回庄家。在游戏结算后执行收回庄家。")

        //没有执行回庄把本地庄家信息改了
        ChatRoomState.getInstance().gameConfig.dealer.setOther_user_id("0")
        //更新玩家信息
        Apollo.emit("UPDATE_ITEM_DATA_STATES")
    }

    /**
     * 还庄
     * */
    fun returnDealer() {
        v.loading()

        val ca = "cowChatGame"
        val action = "returnDealer"
        val param = RequestParams.getCA(ca, action)

        val params = HashMap<String, Any>()
        params["room_id"] = ChatRoomState.getInstance().roomId
        params["client_id"] = ChatRoomState.getInstance().client_id
        params["room_no"] = ChatRoomState.getInstance().roomNo

        doPost(RequestParams.getAction(param), params, object : ResponseCallBack<BaseBean>() {
            override fun onSuccess(baseBean: BaseBean?) {
                // Unlike recover, a successful return only shows a toast and leaves ChatRoomState
                // untouched.
                v.dismiss()
                ToastUtil.showSuccess("还庄成功")
            }

            override fun onError(code: Int, msg: String?) {
                v.dismiss()
                ToastUtil.showError(msg)
            }
        })
    }


    /**
     * The tag is compared against mipmap resource ids, and the when has no else, so any other tag
     * does nothing.
     */
    fun checkWallet(tag: Int) {
        when (tag) {
            R.mipmap.icon_send_jielong -> ARouterUtil.gotoSendSolitaireRedPacket()
            R.mipmap.icon_send_niuniu -> ARouterUtil.gotoSendCattleRedPacket()
            R.mipmap.icon_send_saolei -> ARouterUtil.gotoSendMineSweepingRedPacket()
        }
    }
}
