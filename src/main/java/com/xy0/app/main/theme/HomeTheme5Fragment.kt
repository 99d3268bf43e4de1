/*
 * Builds a home screen with a banner, a scrolling notice line, a hot-game list, tabbed game pages
 * and a login or user-info header. initView wires the banner loader and the hot-game adapter.
 * initData hooks the refresh layout to request(). request() chains the parent's welcome stream
 * into a config fetch, so the banner, notices and popup come first and the list and tabs are
 * filled from the config. User info is redrawn after the config loads and again on every onResume
 * through a separate user request.
 */
package com.xy0.app.main.theme

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setup
import com.drake.net.get
import com.drake.net.observer.net
import com.drake.net.observer.page
import com.google.android.material.tabs.TabLayout
import com.lorsalix.apollo.core.Apollo
import com.lorsalix.apollo.core.annotations.Receive
import com.shell.app.R
import com.statusbar.util.immersive
import com.statusbar.util.statusPadding
import com.xy0.app.ViewIds
import com.xy0.app.binding.FragmentHomeTheme5Binding
import com.app.dialog.NoticeListDialog2
import com.app.dialog.UserAlertDialog2
import com.xy0.app.home.GlideBannerImageLoader
import com.xy0.app.main.fragment.Theme5GameFragment
import com.app.main.model.ConfigModel
import com.app.main.model.UserInfoModel
import com.app.main.model.WelcomeModel
import com.xy0.app.main.utils.EngineFragment
import com.xy0.app.main.utils.FragmentPagerAdapter
import com.xy0.app.main.utils.databinding.loadImg
import com.xy0.app.session.UserInfoManager
import com.app.util.ARouterUtil
import com.xy0.app.widget.AutoScrollTextView
import com.youth.banner.Banner
import unnamed.FragmentArgs

class HomeTheme5Fragment : EngineFragment<FragmentHomeTheme5Binding>() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_home_theme5, container, false)
    }

    /**
     * Looks views up through requireView, so this only works once onCreateView has returned the
     * inflated layout.
     */
    override fun initView() {
        (requireView().findViewById<View>(ViewIds.banner) as Banner).setImageLoader(GlideBannerImageLoader())
        (requireView().findViewById<View>(ViewIds.banner) as Banner).setIndicatorGravity(6)
        binding.v = this

        requireView().findViewById<RecyclerView>(ViewIds.rv_hot_game).run {
            // Registers the single row type only; the rows themselves arrive later, when request()
            // assigns home_list_hot to the adapter models.
            setup {
                addType<ConfigModel.Data.Mobile.HotHome>(R.layout.item_theme5_hot_game)
                onClick(R.id.item) {
                    val model = getModel<ConfigModel.Data.Mobile.HotHome>()
                    val gameId = model?.lottery_id
                    // Hands the clicked row's lottery_id to the parent with the fixed argument 5;
                    // a row without lottery_id makes the !! throw NullPointerException.
                    mainFragment.openGame(gameId!!, 5)
                }
            }
        }
    }


    /**
     * 监听点击事件
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_register -> {
                mainFragment.openRegister()
            }
            R.id.btn_login -> {
                ARouter.getInstance().build("/child/LoginActivity").navigation()
            }
            R.id.ll_notice -> {// 公告
                val dialog = NoticeListDialog2(activity)
                // The tag is the notice list that request() stores on ll_notice, not a
                // view-derived value.
                val notices = v.tag as List<WelcomeModel.Data.Notice>
                dialog.init(notices)
                dialog.setCanceledOnTouchOutside(false)
                dialog.setCancelable(false)
                dialog.setOnClose {
                    dialog.cancel()
                }
                // The dialog starts on its first page and is never shown for an empty list, so
                // tapping with no notices does nothing visible.
                dialog.changeToView(0)
                if (notices.isNotEmpty()) dialog.show()
            }
        }
    }

    override fun initData() {
        Log.d("日志", "(HomeTheme5Fragment.kt:106):initData    " )
        // Every pull-to-refresh, and every autoRefresh from refresh(), ends up in request(), so
        // all page loading goes through that one method.
        requireView().findViewById<PageRefreshLayout>(ViewIds.page).apply {
            onRefresh { request() }
            showLoading()
        }
    }


    private fun request() {
        // For each welcome emission this updates the popup, banner and notices, then switches to
        // the config request; its last expression is that request, so flat yields ConfigModel.
        val flat = mainFragment.mainObservable.flatMap { data: WelcomeModel ->
            //首页弹窗
            val userAlert = data.data.userAlert
            val gameType = data.data.game_type
            // A popup needs a non-empty game_type and an alert. A text alert also needs a
            // logged-in user and content; an image alert needs a non-empty m_main_img.
            if (gameType?.isNotEmpty() == true && userAlert != null) {
                val noticeText =
                    UserInfoManager.getInstance().isLogin && userAlert.type == "text" && userAlert.content?.isNotEmpty() == true
                val imageText = userAlert.type == "image" && userAlert.m_main_img.isNotEmpty()
                if (noticeText || imageText) {
                    val dialog = UserAlertDialog2(activity)
                    dialog.initData(userAlert)
                    dialog.setOnClose { dialog.dismiss() }
                    dialog.show()
                }
            }

            //设置banner
            val imgPaths: List<String?> = data.data.bannerList.map { it.image_path }
            (requireView().findViewById<View>(ViewIds.banner) as Banner).setOnBannerListener { position ->
                val isRecharge =
                    position == 0 && ("xy79" == "xy13" || "xy79" == "xy35") // 优惠板块

                // The recharge case applies only to position 0. Every other tap either emits
                // GO_TO_DISCOUNTS or opens the tapped banner's image.
                if (isRecharge) {
                    ARouterUtil.goOutBrowser(
                        context,
                        ""
                    )
                } else {
                    // The expression is true when bannerList is null or empty, and only then is
                    // the discounts event emitted instead of a page opening.
                    if (data?.data?.bannerList?.isNullOrEmpty() != false) {
                        Apollo.emit("GO_TO_DISCOUNTS")
                    } else {
                        // htmlEncode escapes the image path, so characters such as quotes cannot
                        // end the src attribute early.
                        val imgSrc =
                            TextUtils.htmlEncode("${(data?.data?.bannerList?.get(position) as WelcomeModel.Data.Banner).m_main_img}")
                        val html =
                            "<div><img src=\"" + imgSrc + "\"/></div>"
                        ARouter.getInstance()
                            .build("/child/ImageWebViewActivity")
                            .withString("html", html)
                            .withString("title", "优惠活动")
                            .navigation()
                    }
                }
            }
            (requireView().findViewById<View>(ViewIds.banner) as Banner).setImages(imgPaths).start()

            //设置公告
            val noticeList: MutableList<String> = ArrayList()
            // Only the titles feed the ticker; the full notice objects go into the ll_notice tag
            // for the click dialog.
            for (notice in data.data.noticeList) {
                noticeList.add(notice.title)
            }
            (requireView().findViewById<View>(ViewIds.tv_notice) as AutoScrollTextView).setList(noticeList)
            (requireView().findViewById<View>(ViewIds.ll_notice) as LinearLayout).tag = data.data.noticeList

            get<ConfigModel>("/default/getConfig") {
                param("is_wap", 4)
            }
        }

        // page ties the chained request to the refresh layout, and the block runs only with the
        // config that followed the welcome data.
        flat.page(requireView().findViewById<PageRefreshLayout>(ViewIds.page)) { data: ConfigModel ->
            data.saveConfig()
            val mobile = data.data.mobile
            (requireView().findViewById<View>(ViewIds.iv_logo) as ImageView).loadImg(data.data.logo)
            // Header visibility is redrawn here as well as in refreshUserInfo, because onResume
            // may fire before this config arrives.
            userInfoVisible()
            // Replacing models rebinds the hot-game rows registered in initView.
            requireView().findViewById<RecyclerView>(ViewIds.rv_hot_game).bindingAdapter.models =
                mobile.home_list_hot

            setGamePage(mobile)

            // Called last, so the content state appears only after the logo, list and tabs are
            // filled.
            showContent()

        }
    }

    /**
     * Builds one Theme5GameFragment per home_list entry, each carrying home.content() under
     * "data". Its tab title is the first two characters of title_cn, so "ABCD" becomes "AB"; a
     * title shorter than two characters makes substring throw.
     */
    private fun setGamePage(mobile: ConfigModel.Data.Mobile) {
        val fragmentList = ArrayList<Fragment>()
        val titleList = ArrayList<String>()
        for (home in mobile.home_list) {
            fragmentList.add(
                FragmentArgs.withArguments(
                    Theme5GameFragment(),
                    "data" to home.content()
                ))
            val title: String = home.title_cn.substring(0, 2)
            titleList.add(title)
        }
        // A single page gets a white tab strip; two or more get a transparent one.
        if (fragmentList.size == 1) {
            (requireView().findViewById<View>(ViewIds.tl_game) as TabLayout).setBackgroundColor(Color.WHITE)
        } else {
            (requireView().findViewById<View>(ViewIds.tl_game) as TabLayout).setBackgroundColor(Color.TRANSPARENT)
        }
        (requireView().findViewById<View>(ViewIds.vp_game) as ViewPager).offscreenPageLimit = 5
        (requireView().findViewById<View>(ViewIds.tl_game) as TabLayout).setupWithViewPager(requireView().findViewById<View>(ViewIds.vp_game) as ViewPager)
        (requireView().findViewById<View>(ViewIds.vp_game) as ViewPager).adapter =
            FragmentPagerAdapter(
                this,
                fragmentList,
                titleList
            )
    }

    //父级 HomeMainFragment
    val mainFragment: HomeMainFragment
        get() = parentFragment as HomeMainFragment


    /**
     * 准备刷新会员数据
     */
    fun refreshUserInfo() {
        val userInfoManager = UserInfoManager.getInstance()
        // Logged-out users skip the network call entirely, and the header keeps whatever state
        // userInfoVisible last set.
        if (userInfoManager.isLogin) {
            val flat = get<UserInfoModel>("/user/info") {
                param("user_id", UserInfoManager.getInstance().userId)
                param("sid", UserInfoManager.getInstance().sid)
            }
            // Only the username and balance are copied into the session before the header is
            // redrawn.
            flat.net(this@HomeTheme5Fragment) { data: UserInfoModel ->
                UserInfoManager.getInstance().apply {
                    setUserName(data.data.username)
                    this.userInfoBean.balance = data.data.balance
                }
                userInfoVisible()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the name and balance each time the fragment resumes, for example after
        // returning from login.
        refreshUserInfo()
    }

    /**
     * 更新用户信息和显示信息
     */
    private fun userInfoVisible() {
        val user = UserInfoManager.getInstance()
        // The two groups are mutually exclusive; the balance and name texts are written only on
        // the logged-in branch.
        if (user.isLogin) {
            (requireView().findViewById<View>(ViewIds.gp_login_true) as Group).visibility = View.VISIBLE
            (requireView().findViewById<View>(ViewIds.gp_login_false) as Group).visibility = View.GONE
            (requireView().findViewById<View>(ViewIds.tv_user_balance) as TextView).text =
                "金额:  ¥${user.getBalance()}"
            (requireView().findViewById<View>(ViewIds.tv_user_name) as TextView).text =
                user.getUserName()

        } else {
            (requireView().findViewById<View>(ViewIds.gp_login_true) as Group).visibility = View.GONE
            (requireView().findViewById<View>(ViewIds.gp_login_false) as Group).visibility = View.VISIBLE
        }
    }

    /**
     * 刷新页面
     */
    @Receive("HomeOldFragment.refrsh_unread")
    fun refresh() {
        // Runs when Apollo delivers the "HomeOldFragment.refrsh_unread" event, re-running
        // request() through the refresh layout.
        requireView().findViewById<PageRefreshLayout>(ViewIds.page).autoRefresh()
    }

    /**
     * Guards setStatusBar so immersive mode and the padding run once per fragment instance.
     */
    private var init = false
     private fun setStatusBar() {
        if (!init) {
            activity?.let { immersive(it) }
            // Pads the logo, register button and user name by the status bar height so they sit
            // below it once immersive mode is on.
            statusPadding(requireView().findViewById(ViewIds.iv_logo))
            statusPadding(requireView().findViewById(ViewIds.btn_register))
            statusPadding(requireView().findViewById(ViewIds.tv_user_name))
            init = true
        }
    }


}
