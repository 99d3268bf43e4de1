/*
 * Hosts the home screen: on set-up it checks three runtime permissions, then each refresh of the
 * state layout subscribes to `mainObservable`. That observable chains several requests in order.
 * Midway it stores `advertData` and lays out the floating advert, then swaps the themed child
 * fragment when the configured theme changes, and ends with a welcome request whose success or
 * failure picks the content or error state. The public methods route quick-menu and game taps to
 * login, registration, withdrawal, online service, game activities, H5 games or an Apollo event.
 * Withdrawal passes through `withDraw`, `requestWithDraw` and `showBindCard`, each choosing a
 * dialog or toast from `UserInfoManager` flags.
 */
package com.xy0.app.main.theme

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.net.error.ResponseException
import com.drake.net.get
import com.drake.net.observer.dialog
import com.drake.net.post
import com.drake.tooltip.toast
import com.hjq.permissions.OnPermission
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lorsalix.apollo.core.Apollo
import com.lorsalix.apollo.core.annotations.Receive
import com.shell.app.R
import com.xy.libcommon.util.ToastUtil
import com.xy0.app.binding.FragmentHomeMainBinding
import com.xy0.app.lottery.ChessGameActivity
import com.xy0.app.main.model.ConfigTheme12Model
import com.app.main.model.GamePlatformModel
import com.app.main.model.GameUrlModel
import com.app.main.model.HomeFloatAdvertModel
import com.app.main.model.HomeQuickListModel
import com.app.main.model.RegConfigModel
import com.app.main.model.ServerListResult
import com.app.main.model.WelcomeModel
import com.app.main.model.WithDrawCardModel
import com.xy0.app.main.utils.EngineFragment
import com.xy0.app.main.utils.login
import com.xy0.app.session.UserInfoManager
import com.xy0.app.user.activity.RealPersonGameActivity
import com.app.util.ARouterUtil
import com.app.util.DialogUtil
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.fragment_home_main.*
import unnamed.openActivity

class HomeMainFragment : EngineFragment<FragmentHomeMainBinding>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_home_main, container, false)
        return view
    }

    override fun initView() {
        checkPermission()
        // Exposes the fragment to the layout binding as `v`, so the layout can reference its
        // public methods.
        binding.v = this
    }

    @Receive("refresh_config")
    fun refreshConfig() {
        initData()
    }

    override fun initData() {
        state.onRefresh {
            // reload the home data each time the state layout refreshes
            clipboardManager = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            // The subscription is held in `disposables` so `onDestroyView` can cancel it. A
            // failure at any step of the chain shows the error state, and the `WelcomeModel` value
            // itself is not used.
            disposables.add(mainObservable.subscribe({ showContent() }, { showError() }))
        }.showLoading()
    }

    override fun onDestroyView() {
        // Clearing before `super` cancels pending chain steps, some of which touch views. `clear`
        // leaves the `CompositeDisposable` usable, so the next view's refresh can add to it.
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * Must be assigned before `setHomeFloatAdvert` or the `iv_advert` click reads it;
     * `mainObservable` assigns it on every load.
     */
    internal lateinit var advertData: HomeFloatAdvertModel.Data

    /**
     * Visibility and the binding's `m` are refreshed on every load, but the advert is positioned
     * only once per fragment instance: on the first load where it is enabled. If the first load is
     * disabled, `advertInit` stays false, so a later enabled load still positions it.
     */
    private fun setHomeFloatAdvert() {
        ll_float_advert.visibility = if (advertData.enabled) View.VISIBLE else View.GONE
        binding.m = advertData
        if (advertInit) {
            return
        }
        if (!advertData.enabled) {
            return
        }
        advertInit = true
        // Posting waits until the advert has been laid out, so its width and height are measured;
        // the null check covers a post that runs after the view is gone.
        ll_float_advert.post {
            // park the floating advert near the bottom-right corner
            val root = view ?: return@post
            // Example: a root 1080 wide and an advert 200 wide give x = 870; a root 1920 high and
            // an advert 300 high give y = 1520.
            ll_float_advert.x = root.width - ll_float_advert.width - 10f
            ll_float_advert.y = root.height - ll_float_advert.height - 100f
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_advert -> {
                // Opens the web activity route, passing the advert's `img_link` as `url`.
                ARouter.getInstance().build("/child/WebViewActivity")
                    .withString("url", advertData.img_link).navigation()
            }
            R.id.iv_close_advert -> {
                // Only hides the advert; the next load sets visibility from `enabled` again, so an
                // enabled advert shows again after a refresh.
                ll_float_advert.visibility = View.GONE
            }
        }
    }

    /**
     * Theme of the child fragment currently shown; `mainObservable` compares the configured theme
     * with it, so the child is replaced only when that theme changes.
     */
    var theme: Int = 0
    /**
     * Maps 1 to 5 to their theme fragments, and any other value, including 0 and negatives, falls
     * back to theme 5. `replace` drops the previous child in `R.id.content`.
     * `commitAllowingStateLoss` lets the commit go through even after state is saved. The
     * parameter shadows the field, which the caller updates.
     */
    fun switchTheme(theme: Int) {
        var fragment: EngineFragment<*>? = null
        when (theme) {
            1 -> {
                fragment = HomeTheme1Fragment()
            }
            2 -> {
                fragment = HomeTheme2Fragment()
            }
            3 -> {
                fragment = HomeTheme3Fragment()
            }
            4 -> {
                fragment = HomeTheme4Fragment()
            }
            5 -> {
                fragment = HomeTheme5Fragment()
            }
            else -> {
                fragment = HomeTheme5Fragment()
            }
        }
        val ts: FragmentTransaction = childFragmentManager.beginTransaction()
        ts.replace(R.id.content, fragment)
        ts.commitAllowingStateLoss()
    }

    private var advertInit = false
    internal var expandAdvert = true
    /**
     * Returns at once when all three permissions are already held; otherwise it starts the
     * request, and nothing is done when permissions are granted.
     */
    private fun checkPermission() {
        val mPermissionList: Array<String> = arrayOf(
            Permission.READ_EXTERNAL_STORAGE,
            Permission.WRITE_EXTERNAL_STORAGE,
            Permission.READ_PHONE_STATE
        )
        if (XXPermissions.isHasPermission(activity, *mPermissionList)) {
            return
        }

        XXPermissions.with(activity).constantRequest().permission(*mPermissionList)
            .request(object : OnPermission {
                override fun hasPermission(granted: List<String>, isAll: Boolean) {

                }

                override fun noPermission(denied: List<String>, quick: Boolean) {
                    // `quick` marks a denial the system won't ask about again, so the user is sent
                    // to the app's settings screen. The storage warning toast appears only when
                    // `READ_EXTERNAL_STORAGE` is among the denied permissions.
                    if (quick) {
                        if (denied.contains(Permission.READ_EXTERNAL_STORAGE)){
                            ToastUtil.showWarning("请允许应用获取[手机存储]的权限")
                        }
                        XXPermissions.gotoPermissionSettings(activity)
                    }
                }
            })
    }

    /**
     * Being a getter, this builds a fresh chain of requests on each access. Each `flatMap` starts
     * its request only after the previous one emits, so the steps run strictly in order.
     */
    val mainObservable: Observable<WelcomeModel>
        get() = get<GamePlatformModel>("/partyGame/gamePlatform")
            .flatMap(GamePlatformToLotteryList)
            .flatMap(LotteryListToLogoSave)
            .flatMap(LogoIdToFloatAdvert)
            .flatMap {
                advertData = it.data
                setHomeFloatAdvert()
                get<ConfigTheme12Model>("/default/getConfig")
            }
            .flatMap {

                // Example: the field is 0 and the config says 3, so the child becomes theme 3 and
                // the field becomes 3. A later refresh that still says 3 leaves the existing child
                // and its state alone.
                if (it.data.mobile.theme != theme) {
                    switchTheme(it.data.mobile.theme)
                    theme = it.data.mobile.theme
                }

                get<WelcomeModel>("/default/welcome")
            }

    fun quickMenuOnClick(model: HomeQuickListModel.HomeQuickItemModel) {
        // A `menuId` not listed here does nothing. Ids 1, 2 and 6 hand their action to `login`,
        // while -1 opens the login route directly.
        when (model.menuId) {
            -2 -> {
                openRegister()
            }
            -1 -> {
                ARouter.getInstance().build("/child/LoginActivity").navigation()
            }
            1 -> {
                login(RechargeRouteAction)
            }
            2 -> {
                login {
                    withDraw()
                }
            }
            3 -> {
                ARouter.getInstance().build("/child/LotteryTrendActivity")
                    .withString("title", "")
                    .withInt("lotteryId", -1)
                    .navigation()
            }
            4 -> {
                openOnlineService()
            }
            5 -> {
                openActivity<ChessGameActivity>("game_type" to "1001")
            }
            6 -> {
                login(TransferAmountAction)
            }
        }
    }

    fun openRegister() {
        // `RegisterParamsBlock` fills in the request. `dialog(this)` ties the request to this
        // fragment and runs its block with the parsed result.
        get<RegConfigModel>("/user/regconf") {
            RegisterParamsBlock()
        }.dialog(this) {
            RegisterResultHandler(it)
        }
    }

    private fun openOnlineService() {
        get<ServerListResult>("/help/getServiceList") {
            OnlineServiceParamsBlock()
        }.dialog(activity) {
            // The list is handled directly only when it has exactly one entry. A null `data`, a
            // null list or any other size fails the `== 1` test and opens the multi-service
            // screen.
            if (it.data?.severlist?.size == 1) {
                if (it.data.severlist[0].server_type == "qq") {
                    ToastUtil.showInfo("已复制QQ号，即将跳转至QQ")
                    try {
                        // The account goes into the `uin` query parameter. If no app handles the
                        // URI, `startActivity` throws, and the catch shows the warning toast.
                        val str =
                            "mqqwpa://im/chat?chat_type=wpa&uin=" + it.data.severlist[0].account + "&version=1"
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(str))
                        startActivity(intent)
                    } catch (e: Exception) {
                        ToastUtil.showWarning("请先下载最新版的QQ应用")
                        e.printStackTrace()
                    }
                } else if ("wx" == it.data.severlist[0].server_type) {
                    // When the account is null this branch does nothing, not even a toast.
                    if (it.data.severlist[0].account != null) {
                        ToastUtil.showInfo("已复制微信号，即将跳转至微信")
                        try {
                            // copy the account to the clipboard, then open WeChat's launcher screen
                            clipData =
                                ClipData.newPlainText("", it.data.severlist[0].account) //将text复制到剪切板
                            // `clipData!!` cannot fail because the field was just assigned; a null
                            // `clipboardManager` skips the copy without error.
                            clipboardManager?.setPrimaryClip(clipData!!)
                            val intent = Intent(Intent.ACTION_MAIN)
                            // An explicit component plus `FLAG_ACTIVITY_NEW_TASK` starts that
                            // package's launcher activity. If the package is missing,
                            // `startActivity` throws and the catch shows the warning.
                            cmp = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
                            intent.addCategory(Intent.CATEGORY_LAUNCHER)
                            intent.flags =
                                Intent.FLAG_ACTIVITY_NEW_TASK
                            intent.component = cmp
                            startActivity(intent)
                        } catch (e: Exception) {
                            ToastUtil.showWarning("请先下载最新版的微信App")
                            e.printStackTrace()
                        }
                    }
                } else {
                    // Any other `server_type` opens the service page at `server_url`.
                    ARouterUtil.gotoOnlineService(it.data.severlist[0].server_url)
                }
            } else {
                ARouterUtil.gotoMoreOnlineService()
            }
        }
    }

    /**
     * One instance serves every view of this fragment; `onDestroyView` empties it but does not
     * dispose it.
     */
    private val disposables = CompositeDisposable()
    private var clipData: ClipData? = null
    private var clipboardManager: ClipboardManager? = null
    private var cmp: ComponentName? = null

    private fun showUnbindBankCardDialog() {
        DialogUtil.showNormalTip(
            activity,
            "您尚未绑定任何银行卡，请先绑定银行卡",
            "确定",
            BindBankClickListener
        )
    }

    private fun showUnsetPasswordDialog() {
        DialogUtil.showNormalTip(
            activity,
            "您尚未设置资金密码\n请先设置资金密码",
            "去设置",
            SecurityPsdUpdateClickListener
        )
    }

    /**
     * Only an `isset_secpwd` of exactly 1 counts as set; any other value shows the set-password
     * dialog. A null user bean shows a toast asking the user to open the "Mine" screen and refresh
     * user data.
     */
    private fun withDraw() {
        //判断是否设置提现密码
        val userInfoManager: UserInfoManager = UserInfoManager.getInstance()
        val userInfoBean = userInfoManager.userInfoBean
        if (userInfoBean != null) {
            if (userInfoBean.isset_secpwd != 1) {
                showUnsetPasswordDialog()
            } else {
                requestWithDraw()
            }
        } else {
            toast("请先进入【我的】界面刷新用户数据！")
        }
    }

    private fun requestWithDraw() {
        // A success with `data` opens the withdraw screen with that data; a success with null
        // `data` goes to `showBindCard`. Error 7009 also goes to `showBindCard`. Error 7010 shows
        // the frozen-card toast when `is_card` is 1, otherwise the unbind dialog, and every other
        // error goes to `handleError`.
        get<WithDrawCardModel>("/fin/withdraw") { WithDrawParamsBlock() }
            .dialog(this) {
                if (it.data != null) {
                    ARouter.getInstance().build("/child/WithdrawActivity")
                        .withSerializable("data", it.data).navigation()
                } else {
                    showBindCard()
                }
            }.error {
                when (it) {
                    is ResponseException -> {
                        when (it.code) {
                            7009 -> {
                                showBindCard()
                            }
                            7010 -> {
                                if (UserInfoManager.getInstance().userInfoBean.is_card == 1) {
                                    this@HomeMainFragment.toast("您绑定的银行卡号已被冻结，如需提现请联系客服！")
                                } else {
                                    showUnbindBankCardDialog()
                                }
                            }
                            else -> {
                                handleError(it)
                            }
                        }
                    }
                    else -> {
                        handleError(it)
                    }
                }
            }
    }

    private fun showBindCard() {
        val userInfoBean = UserInfoManager.getInstance().userInfoBean
        // The order of checks matters: the both-frozen case must be tested first, or the narrower
        // branches would catch it. Example: `alipay_status` "1", `ali_status` 1 and `is_card` 0
        // reach the second branch. Note that `alipay_status` is compared as a string and
        // `ali_status` as an int.
        if (userInfoBean.alipay_status == "1" && userInfoBean.ali_status == 1
            && userInfoBean.is_card == 1
        ) {
            toast("您绑定的银行卡号或支付宝被冻结，如需提现请联系客服！")
        } else if (userInfoBean.alipay_status == "1" && userInfoBean.ali_status == 1) {
            toast("您绑定的支付宝号已被冻结，如需提现请联系客服！")
        } else if (userInfoBean.is_card == 1) {
            toast("您绑定的银行卡号已被冻结，如需提现请联系客服！")
        } else {
            showUnbindAliPayDialog()
        }
    }

    private fun showUnbindAliPayDialog() {
        // Offers a bottom chooser with two option labels, handled by `BankOrZfbChoiceListener`.
        DialogUtil.showBottom(
            activity,
            "您尚未绑定任何银行卡或支付宝",
            BankOrZfbChoiceListener, "银行卡", "支付宝"
        )
    }

    /**
     * A logged-out user is sent to login and nothing opens. The `theme` parameter shadows the
     * field. Theme 2 routes by id alone. Themes 3 to 5 route by title and pass `gameId` on, and
     * other themes route by title without it. A null or unknown title falls back to
     * `openGameById`. Example: title "真人视讯" with id 1003 calls `openH5Game(1003)` under theme 4,
     * but opens `RealPersonGameActivity` under theme 1.
     */
    fun openGame(gameId: Int, theme: Int, title: String? = null) {
        //判断是否登录，未登录前去登录
        if (!UserInfoManager.getInstance().isLogin) {
            ARouter.getInstance().build("/child/LoginActivity").navigation()
            return
        }
        when (theme) {
            2 -> {
                openGameById(gameId)
            }
            3, 4, 5 -> {
                when (title) {
                    "体育游戏" -> {
                        // The sports title always requests H5 game 3, whatever `gameId` is.
                        openH5Game(3)
                    }
                    "真人视讯" -> {
                        openH5Game(gameId)
                    }
                    "电子游艺" -> {
                        openActivity<ChessGameActivity>("game_type" to "1001", "game_id" to gameId)
                    }
                    "棋牌游戏" -> {
                        openActivity<ChessGameActivity>("game_type" to "1002", "game_id" to gameId)
                    }
                    "首页热门" -> {
                        // Broadcasts an Apollo event; the hot and more-games titles share it.
                        Apollo.emit("GO_TO_BETLOTTERYFRAGMENT")
                    }
                    "更多游戏" -> {
                        Apollo.emit("GO_TO_BETLOTTERYFRAGMENT")
                    }
                    else -> {
                        openGameById(gameId)
                    }
                }
            }
            else -> {
                when (title) {
                    "体育游戏" -> {
                        openH5Game(3)
                    }
                    "真人视讯" -> {
                        openActivity<RealPersonGameActivity>()
                    }
                    "电子游艺" -> {
                        openActivity<ChessGameActivity>("game_type" to "1001")
                    }
                    "棋牌游戏" -> {
                        openActivity<ChessGameActivity>("game_type" to "1002")
                    }
                    "首页热门" -> {
                        Apollo.emit("GO_TO_BETLOTTERYFRAGMENT")
                    }
                    "更多游戏" -> {
                        Apollo.emit("GO_TO_BETLOTTERYFRAGMENT")
                    }
                    else -> {
                        openGameById(gameId)
                    }
                }
            }
        }
    }

    private fun openGameById(gameId: Int) {
        // Ids not listed here go to `goToBet` with that id and `false`.
        when (gameId) {
            1004 -> {
                openH5Game(3)
            }
            1002 -> {
                openActivity<ChessGameActivity>("game_type" to "1002")
            }
            1001 -> {
                openActivity<ChessGameActivity>("game_type" to "1001")
            }
            1003 -> {
                openActivity<RealPersonGameActivity>()
            }
            1000/*热门游戏*/,
            1006/*更多游戏*/ -> {
                Apollo.emit("GO_TO_BETLOTTERYFRAGMENT")
            }
            else -> {
                ARouterUtil.goToBet(gameId, false)
            }
        }
    }

    private fun openH5Game(gameId: Int) {
        // `H5GameParamsBlock(gameId)` returns a block that is applied to the request builder,
        // which is `this` inside the lambda.
        post<GameUrlModel>("/partyGame/player") { H5GameParamsBlock(gameId)(this) }
            .dialog(this) {
                val gameUrlModel: GameUrlModel = it
                val url = gameUrlModel.data?.url
                // A null `data`, or a null or blank URL, shows the "game address not found" toast;
                // otherwise the URL opens through `gotoWebGame`.
                if (url.isNullOrBlank()) {
                    this@HomeMainFragment.toast("没有找到该游戏的地址")
                } else {
                    ARouterUtil.gotoWebGame(url, 4, 3)
                }
            }
    }
}
