/*
 * Shows one platform's games in a paged list, lets the user move money into that platform and then
 * opens the chosen game as a web page. initView reads the platform and game type from the
 * arguments and sets up the list. Each refresh in initData runs two balance requests and then the
 * game list request in sequence, caching both balances in fields. Tapping an item stores its game
 * code and opens a transfer dialog, whose buttons either transfer then fetch the game URL, or
 * fetch it directly.
 */
package com.xy0.app.lottery

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.main.model.GameUrlModel
import com.app.util.ARouterUtil
import com.app.util.DialogUtil
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.net.post
import com.drake.net.observer.dialog
import com.drake.net.observer.page
import com.drake.tooltip.toast
import com.xy.libcommon.util.AppContext
import com.xy0.app.ViewIds
import com.xy0.app.binding.FragmentChessGameBinding
import com.xy0.app.lottery.model.BalanceModel
import com.xy0.app.lottery.model.ChessGameListModel
import com.app.main.model.GamePlatformModel
import com.xy0.app.main.utils.EngineFragment
import com.xy0.app.session.UserInfoManager
import com.shell.app.R
import io.reactivex.Observable

/**
 * 棋牌列表
 */
class ChessGameFragment : EngineFragment<FragmentChessGameBinding>() {

    /**
     * Set by initView from the "data" argument; if it is absent, initView returns early and any
     * later read of this field throws.
     */
    private lateinit var data: GamePlatformModel.MapValue.Content

    private var dialog: Dialog? = null

    /**
     * Both balances stay empty until the matching request in a refresh succeeds, and the dialog
     * shows whatever values are current when it opens.
     */
    private var totalBalance = ""
    private var currentGameBalance = ""
    /**
     * game_code of the most recently tapped item, sent by getGameUrl.
     */
    private var gameCode = ""


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_chess_game, container, false)
    }

    override fun initView() {
        data = arguments?.getParcelable("data") ?: return

        val gameType = arguments?.getString("gameType") ?: return

        requireView().findViewById<RecyclerView>(ViewIds.rv_chess_game).setup {
            addType<ChessGameListModel.ChessGameListData.GameItem>{
                // Only type "1002" gets the chess item layout; every other type uses the electron
                // layout.
                if (gameType == "1002") R.layout.item_chess_game else R.layout.item_electron_game
            }
            onBind {
                val currentItem = getModel<ChessGameListModel.ChessGameListData.GameItem>()
                // Copies the platform id into every item as it is bound.
                currentItem.gameId = data.game_id
                false
            }

            onClick(R.id.item) {
                gameCode = getModel<ChessGameListModel.ChessGameListData.GameItem>().game_code

                showDiaLog("您需要为${data.game_name}转入金额吗?","${data.game_name}余额(元)")
            }

        }
    }

    override fun initData() {
        requireView().findViewById<PageRefreshLayout>(ViewIds.page).setEmptyLayout(R.layout.layout_game_maintain)

        requireView().findViewById<PageRefreshLayout>(ViewIds.page).onRefresh {
            // game_id 0 asks for the total balance and the platform's own id asks for its balance;
            // each flatMap starts the next request only after the previous one returns.
            post<BalanceModel>("/partyGame/gameBalance") { param("user_id", UserInfoManager.getInstance().getUserId()); param("game_id", 0) }
                .flatMap {
                    totalBalance = it.data.money
                    post<BalanceModel>("/partyGame/gameBalance") { param("user_id", UserInfoManager.getInstance().getUserId()); param("game_id", data.game_id) }
                }
                .flatMap {
                    currentGameBalance = it.data.money
                    post<ChessGameListModel>("/partyGame/gameList") { param("game_id", data.game_id) }
                }
                .page(this) {
                    val list = it.data.list
                    // Status "1" shows the maintenance layout set above instead of the list.
                    if (it.data.status == "1") showEmpty()
                    else requireView().findViewById<RecyclerView>(ViewIds.rv_chess_game).setModels(list)
                }

        }.showLoading()


    }


    private val onDialogClickListener = View.OnClickListener {
        when (it.id) {
            R.id.tvIn -> {
                // The dialog's tvIn view carries the entered amount as its String tag; only a
                // positive whole amount such as "50" is sent, while an empty entry or "0" shows a
                // toast.
                val moneyStr = it.tag as String
                if (moneyStr.isNotEmpty() && moneyStr.toInt() > 0) {
                    // 转入金额
                    post<String>("/partyGame/tranMoney") {
                        param("tranFrom", 0)
                        param("op", "tran")
                        param("tranTo", data.game_id)
                        param("tranAmount", moneyStr)
                    }.flatMap { getGameUrl() }.dialog(this@ChessGameFragment) {
                        openH5Game(it.data?.url)
                        dialog?.dismiss()
                    }

                } else toast("请输入转入金额")
            }

            // Enters the game with no transfer and closes the dialog before the request.
            R.id.tvOut -> { // 进入游戏
                AppContext.hideKeyboard(it)
                dialog?.dismiss()

                getGameUrl().dialog(this@ChessGameFragment) {
                    openH5Game(it.data?.url)
                }
            }
        }
    }

    fun showDiaLog(content: String, tips: String) {
        dialog = DialogUtil.createTransferDialog(context, content,  totalBalance,currentGameBalance,tips, onDialogClickListener)
        dialog?.show()
    }

    fun openH5Game(url: String?) {
        if (url.isNullOrBlank()) toast("没有找到该游戏的地址")
        else ARouterUtil.gotoWebGame(url, 4, 3)
    }

    /**
     * Sends gameCode from the last tapped item, so it must follow a tap.
     */
    fun getGameUrl(): Observable<GameUrlModel> = post<GameUrlModel>("/partyGame/player") {
        param("user_id", UserInfoManager.getInstance().getUserId())
        param("game_id", data.game_id)
        param("game_code", gameCode)
    }


}
