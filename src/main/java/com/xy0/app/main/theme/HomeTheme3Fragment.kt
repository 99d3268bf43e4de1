/*
 * Builds one home-screen theme with a banner, rolling notice titles, a one-row quick menu, paged
 * favourite games and a tabbed pager of game categories, all filled by one chained load. request
 * runs from the refresh handler. It takes the parent HomeMainFragment's welcome observable, shows
 * the notice and alert dialogs, fills the banner and notices, then loads favourites, the quick
 * menu and the config in turn, and finally shows the content. welcomeModel is stored in the first
 * step and read later by the banner click handler. Methods annotated with @Receive react to events
 * with a full refresh, a favourites-only reload or a subtitle update.
 */
package com.xy0.app.main.theme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.drake.net.get
import com.drake.net.observer.page
import com.lorsalix.apollo.core.Apollo
import com.lorsalix.apollo.core.annotations.Receive
import com.xy.libcommon.util.SPUtils
import com.xy0.app.binding.HomeTheme3Binding
import com.app.dialog.NoticeListDialog2
import com.app.dialog.UserAlertDialog2
import com.xy0.app.home.GlideBannerImageLoader
import com.xy0.app.session.UserInfoManager
import com.xy0.app.main.fragment.Theme3GameFragment
import com.app.main.model.ConfigModel
import com.app.main.model.HomeQuickListModel
import com.app.main.model.LotteryItem
import com.app.main.model.LotteryListModel
import com.app.main.model.WelcomeModel
import com.xy0.app.main.theme.brand.AppNameModel
import com.xy0.app.main.utils.EngineFragment
import com.xy0.app.main.utils.FavoritePagerAdapter
import com.xy0.app.main.utils.FragmentPagerAdapter
import com.xy0.app.main.utils.getBoolean
import com.xy0.app.main.utils.getPreferences
import com.xy0.app.user.activity.FavoriteActivity
import com.app.util.ARouterUtil
import com.youth.banner.BannerConfig
import com.velrifen.vbenf.R
import kotlinx.android.synthetic.main.fragment_home_theme3.*
import kotlin.math.ceil
import unnamed.openActivity
import unnamed.withArguments

class HomeTheme3Fragment : EngineFragment<HomeTheme3Binding>() {

    /**
     * Null until the first step of request stores it; the banner click handler checks it before
     * indexing bannerList.
     */
    private var welcomeModel: WelcomeModel? = null

    /**
     * Exposed to the layout as m; request writes the config title into its appName.
     */
    private val homeModel = AppNameModel()

    /**
     * Casts on every access, so this fragment must be a child of HomeMainFragment or the cast
     * throws ClassCastException.
     */
    private val mainFragment: HomeMainFragment get() = parentFragment as HomeMainFragment

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_home_theme3, container, false)
    }

    /**
     * Hands this fragment and homeModel to the binding as v and m, and runs setSubtitle once so
     * the subtitle matches the login state before any event arrives.
     */
    override fun initView() {
        binding.v = this@HomeTheme3Fragment
        binding.m = homeModel

        setBanner()
        setSubtitle()

        rv_home_quick_menu.setup {
            addType<HomeQuickListModel.HomeQuickItemModel>(R.layout.item_home_quick_menu)
            // A tap passes the tapped item's model to the parent's quickMenuOnClick.
            onClick(R.id.item) { mainFragment.quickMenuOnClick(getModel<HomeQuickListModel.HomeQuickItemModel>()) }
        }
    }

    /**
     * request is only reached through this refresh handler, so the handler is registered before
     * showLoading is called.
     */
    override fun initData() {
        page.onRefresh {
            request()
        }
        page.showLoading()
    }

    /**
     * Each flatMap returns the observable for the next step, and .page(page) ties the final result
     * to the refresh layout. In RxJava an error in any step ends the chain, so no later step runs.
     */
    private fun request() {
        mainFragment.mainObservable
            .flatMap { welcome ->
                welcomeModel = welcome
                val data = welcome.data
                val userInfoManager = UserInfoManager.getInstance()
                // On load the notice dialog appears only for a logged-out user who has at least
                // one notice. It ignores back presses and outside taps and closes only through its
                // close callback.
                if (!userInfoManager.isLogin && data.noticeList.isNotEmpty()) {
                    val noticeListDialog2 = NoticeListDialog2(activity)
                    noticeListDialog2.init(data.noticeList)
                    noticeListDialog2.setCanceledOnTouchOutside(false)
                    noticeListDialog2.setCancelable(false)
                    noticeListDialog2.setOnClose { noticeListDialog2.cancel() }
                    noticeListDialog2.changeToView(0)
                    noticeListDialog2.show()
                }

                val userAlert = welcome.data.userAlert
                val game_type = data.game_type
                // The alert dialog needs both a non-empty game_type and an alert whose
                // advertVisible() returns true.
                if (!game_type.isNullOrEmpty()) {
                    if (userAlert != null && userAlert.advertVisible()) {
                        val userAlertDialog2 = UserAlertDialog2(activity)
                        userAlertDialog2.initData(userAlert)
                        userAlertDialog2.setOnClose { userAlertDialog2.dismiss() }
                        userAlertDialog2.show()
                    }
                }


                val bannerImageList = data.bannerList.map { it.image_path }
                // The images keep bannerList order, so the position in setBanner's click listener
                // indexes the same list.
                banner.setImages(bannerImageList)
                banner.start()
                val titleList = data.noticeList.map { it.title }
                tv_notice.setList(titleList)
                // The notices are stored on the view tag so onClick can reopen the dialog without
                // another request.
                ll_notice.tag = data.noticeList
                // Returning this observable passes the favourite game list to the next step.
                LotteryListModel.getFavoriteGame()
            }
            .flatMap {
                setFavorite(it)
                // Loads the quick menu models used by the next step.
                get<HomeQuickListModel>("/default/getAppAlert")
            }
            .flatMap {
                val menuInfo = it.menuInfo
                val gridLayoutManager = rv_home_quick_menu.layoutManager as GridLayoutManager
                // All quick menu items share one row. An empty menuInfo keeps a span count of 1,
                // since GridLayoutManager rejects 0.
                gridLayoutManager.spanCount = maxOf(menuInfo.size, 1)
                rv_home_quick_menu.bindingAdapter.models = menuInfo
                get<ConfigModel>("/default/getConfig") {
                    param("is_wap", 4)
                }
            }
            .page(page) { configModel ->
                configModel.saveConfig()
                val data = configModel.data
                homeModel.appName = data.title
                // Builds the game category pages from the config before the content is shown.
                setGameFragment(data)
                showContent()
            }
    }

    /**
     * The event key must match the emitted key exactly as written. autoRefresh runs request again
     * through the refresh handler.
     */
    @Receive("HomeOldFragment.refrsh_unread")
    fun refresh() {
        page.autoRefresh()
    }

    @Receive("HomeFragment.REFRESH_FAVORITE")
    fun refreshFavorite() {
        // Reloads only the favourites, without the rest of the request chain; errors are only
        // printed.
        LotteryListModel.getFavoriteGame().subscribe({
            setFavorite(it)
        }, { it.printStackTrace() })
    }

    /**
     * Splits the favourites into pages of 8 in a 4-column grid, which gives two rows per page. For
     * example, 19 items give ceil(19/8) = 3 pages holding sublists [0,8), [8,16) and [16,19). An
     * empty list gives 0 pages, so the loop never runs, the empty placeholder shows and the
     * indicator count is 0.
     */
    private fun setFavorite(favoriteList: List<LotteryItem>) {
        // Skips the rebuild when the fragment has no activity, because results can arrive after it
        // is detached.
        if (activity == null) return
        val gridSpanCount = 8
        val page = ceil(favoriteList.size / gridSpanCount.toFloat()).toInt()

        val views = mutableListOf<View>()
        var fromIndex = 0
        rl_empty_favorite.visibility = if (favoriteList.isEmpty()) View.VISIBLE else View.GONE
        for (i in 1..page) {
            val toIndex = minOf(i * gridSpanCount, favoriteList.size)
            val gridRecyclerView = layoutInflater.inflate(
                R.layout.home_favorite_icon_page,
                vp_favorite,
                false
            ) as RecyclerView
            gridRecyclerView.grid(4).setup {
                addType<LotteryItem>(R.layout.item_home_favorite)
                onClick(R.id.item) {
                    ARouterUtil.goToBet(getModel<LotteryItem>().lottery_id, false)
                }
            }.models = favoriteList.subList(fromIndex, toIndex)
            // Moves to the start of the next page; the minOf above only shortens the last page.
            fromIndex = i * gridSpanCount
            gridRecyclerView.setHasFixedSize(true)
            views.add(gridRecyclerView)
        }
        // Each call replaces every earlier page with a new adapter and resets the indicator to
        // page 0.
        vp_favorite.adapter = FavoritePagerAdapter(views)
        indicator_favorite.setCurrentIndicator(0)
        indicator_favorite.setIndicatorCount(page)

        // Clearing first stops repeated calls from stacking listeners.
        vp_favorite.clearOnPageChangeListeners()
        vp_favorite.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                indicator_favorite.setCurrentIndicator(position)
            }

        })
    }

    /**
     * Creates one Theme3GameFragment for each home_list entry. The entry's content goes under
     * "data", and the first two characters of title_cn become its tab title.
     */
    private fun setGameFragment(data: ConfigModel.Data) {
        val fragmentList = mutableListOf<Fragment>()
        val titleList = mutableListOf<String>()
        val home_list = data.mobile.home_list
        for (home in home_list) {
            fragmentList.add(Theme3GameFragment().withArguments("data" to home.content()))
            val substring = home.title_cn.substring(0, 2)
            titleList.add(substring)
        }
        vp_game.adapter = FragmentPagerAdapter(this@HomeTheme3Fragment, fragmentList, titleList)
        // Keeps up to five pages on each side alive, so their views stay created and measured for
        // the height change below.
        vp_game.offscreenPageLimit = 5
        vp_game.clearOnPageChangeListeners()
        vp_game.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // A page whose fragment has no view yet leaves the pager height unchanged.
                val view: View = fragmentList[position].view ?: return
                //获取子控件的实际宽高
                val height = view.measuredHeight //当前页面实际高度
                // The cast requires vp_game to sit in a LinearLayout.
                val rlp = vp_game.layoutParams as LinearLayout.LayoutParams
                rlp.height = height
                vp_game.layoutParams = rlp
            }
        })
        // The tabs take their titles from the adapter's title list.
        tl_game.setupWithViewPager(vp_game)
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_add_favorite, R.id.ll_favorite_setting -> {
                openActivity<FavoriteActivity>()
            }
            R.id.fab_add -> {
                // The target URL comes from the button's tag, which must hold a String.
                ARouter.getInstance().build("/child/WebViewActivity")
                    .withString("url", v.tag as String)
                    .withString("title", "在线充值")
                    .navigation()
            }
            R.id.ll_notice -> {
                val noticeListDialog2 = NoticeListDialog2(activity)
                // Reads the notice list stored by request. The dialog is built either way but
                // shown only when the list has entries.
                val tag = v.tag as List<WelcomeModel.Data.Notice>
                noticeListDialog2.init(tag)
                noticeListDialog2.setCanceledOnTouchOutside(false)
                noticeListDialog2.setCancelable(false)
                noticeListDialog2.setOnClose { noticeListDialog2.cancel() }
                noticeListDialog2.changeToView(0)
                if (tag.isNotEmpty()) {
                    noticeListDialog2.show()
                }
            }
        }
    }

    /**
     * Runs from initView and on the brokerage event. The subtitle text and its link appear only
     * for a logged-in user whose "brokerage" preference is true; otherwise both are cleared.
     */
    @Receive("HomeOldFragment.refrsh_brokerage")
    fun setSubtitle() {
        val preferences =
            getPreferences(SPUtils.PREFERENCE_NAME)
        val brokerage =
            preferences.getBoolean("brokerage")
        if (UserInfoManager.getInstance().isLogin && brokerage) {
            tv_subtitle.text = "推广赚钱"
            tv_subtitle.setOnClickListener {
                ARouter.getInstance().build("/child/GeneralizeMakeMoneyActivity").navigation()
            }
        } else {
            tv_subtitle.text = ""
            tv_subtitle.setOnClickListener(null)
        }
    }

    /**
     * When banners are loaded, a click wraps the tapped banner's m_main_img in a small HTML page
     * and opens it in a web view. With no banner list loaded, the click emits GO_TO_DISCOUNTS
     * instead.
     */
    private fun setBanner() {
        banner.setImageLoader(GlideBannerImageLoader())
        banner.setIndicatorGravity(BannerConfig.CENTER)
        banner.setOnBannerListener { position ->
            if (position == 0 && ("xy79" == "xy13" || "xy79" == "xy35")) {
                ARouterUtil.goOutBrowser(context, "")
            } else {
                if (!welcomeModel?.data?.bannerList.isNullOrEmpty()) {
                    val html =
                        "<div><img src=\"${welcomeModel!!.data.bannerList[position].m_main_img}\"/></div>"
                    ARouter.getInstance().build("/child/ImageWebViewActivity")
                        .withString("html", html)
                        .withString("title", "优惠活动")
                        .navigation()
                } else {
                    Apollo.emit("GO_TO_DISCOUNTS")
                }
            }
        }
    }

}
