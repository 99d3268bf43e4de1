/*
 * Builds a home screen from a chain of network requests. The pull-to-refresh container calls
 * request(), which starts from the parent fragment's welcome observable and then loads quick-menu
 * items, favorite games and the configuration in turn. Each step fills part of the screen: the
 * banner, the notice ticker, the quick-menu grid, the paged favorites and finally the game grid.
 * initView must run first, because it binds the Apollo receivers and sets up the adapters, the
 * banner loader and the click handlers that later data fills. welcomeModel is stored during the
 * first request step and read later by the banner click handler.
 */
package com.xy0.app.main.theme

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.drake.net.get
import com.drake.net.observer.page
import com.lorsalix.apollo.core.Apollo
import com.lorsalix.apollo.core.annotations.Receive
import com.xy.libcommon.util.SPUtils
import com.xy0.app.ViewIds
import com.xy0.app.binding.FragmentHomeTheme2Binding
import com.app.dialog.NoticeListDialog2
import com.app.dialog.UserAlertDialog2
import com.xy0.app.home.GlideBannerImageLoader
import com.xy0.app.main.model.ConfigTheme12Model
import com.app.main.model.HomeQuickListModel
import com.app.main.model.LotteryItem
import com.app.main.model.LotteryListModel
import com.app.main.model.WelcomeModel
import com.xy0.app.main.theme.brand.AppNameModel
import com.xy0.app.main.utils.EngineFragment
import com.xy0.app.main.utils.FavoritePagerAdapter
import com.xy0.app.main.utils.getBoolean
import com.xy0.app.main.utils.getPreferences
import com.xy0.app.session.UserInfoManager
import com.xy0.app.user.activity.FavoriteActivity
import com.app.util.ARouterUtil
import com.xy0.app.widget.AutoScrollTextView
import com.xy0.app.widget.IndicatorView
import com.xy0.app.widget.adapter.DividerGridItemDecoration
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener
import com.velrifen.vbenf.R
import kotlin.math.ceil

class HomeTheme2Fragment : EngineFragment<FragmentHomeTheme2Binding>() {

    private var welcomeModel: WelcomeModel? = null

    /**
     * Re-evaluated on every access; the cast fails if the fragment is not hosted by a
     * HomeMainFragment.
     */
    val mainFragment: HomeMainFragment get() = parentFragment as HomeMainFragment

    /**
     * Bound to the layout as m; its appName is replaced with the configuration title after each
     * successful load.
     */
    private val homeModel = AppNameModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_home_theme2, container, false)
    }

    override fun initView() = binding.run {
        Apollo.bind(this@HomeTheme2Fragment)
        v = this@HomeTheme2Fragment
        m = homeModel

        setSubtitle()
        setBanner()
        // Quick-menu items handle nothing themselves; each click passes the clicked model to the
        // parent fragment.
        requireView().findViewById<RecyclerView>(ViewIds.rv_home_quick_menu).setup {
            addType<HomeQuickListModel.HomeQuickItemModel>(R.layout.item_home_quick_menu)
            onClick(R.id.item) {
                mainFragment.quickMenuOnClick(getModel())
            }
        }

        requireView().findViewById<RecyclerView>(ViewIds.rv_home_game).setup {
            addType<ConfigTheme12Model.Data.Mobile.Home>(R.layout.item_theme2_game)
            onClick(R.id.item) {
                val bean = getModel<ConfigTheme12Model.Data.Mobile.Home>()
                mainFragment.openGame(bean.lottery_id, 2)
            }
        }
        requireView().findViewById<RecyclerView>(ViewIds.rv_home_game).addItemDecoration(DividerGridItemDecoration(context,2))
    }

    @Receive("HomeOldFragment.refrsh_unread")
    fun refresh() {
        Log.d("日志", "(HomeTheme2Fragment.kt:96):refresh    ")
        // autoRefresh fires the onRefresh callback registered in initData, so an unread event
        // reruns the whole request chain.
        requireView().findViewById<PageRefreshLayout>(ViewIds.page).autoRefresh()
    }

    @Receive("HomeFragment.REFRESH_FAVORITE")
    fun refreshFavorite() {
        // Reloads only the favorite pager, without the full refresh; a failure is printed and
        // leaves the current pages in place.
        LotteryListModel
            .getFavoriteGame()
            .subscribe({
                    setFavorite(it)
            }, {
                    it.printStackTrace()
            })
    }

    override fun initData() {
        // The callback is registered before showLoading so that any refresh the loading state
        // starts already runs request.
        requireView().findViewById<PageRefreshLayout>(ViewIds.page).onRefresh {
            request()
        }
        requireView().findViewById<PageRefreshLayout>(ViewIds.page).showLoading()
    }

    private fun request() {
        // Each flatMap step first updates the screen with the previous result and then returns the
        // next request, so the four loads run strictly in sequence and a failure in any step skips
        // every later one.
        val observable = mainFragment
            .mainObservable
            .flatMap {
                welcomeModel = it
                val data = it.data

                requireView().findViewById<TextView>(ViewIds.tv_unread).text = data.unread

                //未登录情况下，存在公告就弹出展示
                val userInfoManager = UserInfoManager.getInstance()
                val isLogin = userInfoManager.isLogin
                // Notices pop up only for logged-out users and only when the list is non-empty;
                // this runs on every refresh, so each reload shows the dialog again.
                if (!isLogin) {
                    if (data.noticeList.isNotEmpty()) {
                        val noticeListDialog = NoticeListDialog2(activity)
                        noticeListDialog.init(data.noticeList)
                        noticeListDialog.setCanceledOnTouchOutside(false)
                        noticeListDialog.setCancelable(false)
                        noticeListDialog.setOnClose {
                            noticeListDialog.cancel()
                        }
                        noticeListDialog.changeToView(0)
                        noticeListDialog.show()
                    }
                }

                // 判断平台是否显示公告
                val userAlert = it.data.userAlert
                val map = data.game_type
                // The alert dialog needs a non-empty game_type map as well as an alert whose
                // advertVisible() is true; either missing skips it.
                if (map != null && map.isNotEmpty() && userAlert != null && userAlert.advertVisible()) {
                    val userAlertDialog = UserAlertDialog2(activity)
                    userAlertDialog.initData(userAlert)
                    userAlertDialog.setOnClose {
                        userAlertDialog.dismiss()
                    }
                    userAlertDialog.show()
                }

                // 这里是轮播图
                val list = data.bannerList.map {
                    it.image_path
                }
                // Images keep the server's order, so a banner click position indexes the same
                // bannerList later read from welcomeModel.
                requireView().findViewById<Banner>(ViewIds.banner).setImages(list).start()

                // 这里是公告滚动条
                requireView().findViewById<AutoScrollTextView>(ViewIds.tv_notice).setList(data.noticeList.map { it.title })
                // The notice list is kept as the view's tag so that onClick can reopen the full
                // dialog without another request.
                requireView().findViewById<LinearLayout>(ViewIds.ll_notice).tag = data.noticeList

                get<HomeQuickListModel>("/default/getAppAlert")
            }.flatMap {
                val datas = it.menuInfo
                (requireView().findViewById<RecyclerView>(ViewIds.rv_home_quick_menu).layoutManager as GridLayoutManager).spanCount = maxOf(1, datas.size)
                requireView().findViewById<RecyclerView>(ViewIds.rv_home_quick_menu).bindingAdapter.models = datas

                LotteryListModel.getFavoriteGame()
            }.flatMap {
                setFavorite(it)
                get<ConfigTheme12Model>("/default/getConfig") {
                    param("is_wap", 4)
                }
            }

        requireView().findViewById<PageRefreshLayout>(ViewIds.page).run {

            // page() subscribes to the chain and ties its outcome to this refresh layout; the
            // block receives only the final configuration result.
            observable.page(this) {
                it.saveConfig()
                homeModel.appName =it.data.title
                requireView().findViewById<RecyclerView>(ViewIds.rv_home_game).bindingAdapter.models = it.data.mobile.home_list
                showContent()
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.fab_add -> {
                ARouter.getInstance().build("/child/WebViewActivity")
                    .withString("url", v.tag as String).withString("title", "在线充值")
                    .navigation()
            }
            R.id.ll_msg -> {
                ARouter.getInstance().build("/child/SysNewsActivity").navigation()
            }
            R.id.btn_add_favorite, R.id.ll_favorite_setting -> {
                context?.let {
                    it.startActivity(Intent(it, FavoriteActivity::class.java))
                }
            }
            R.id.ll_notice -> {
                val context = activity
                val noticeListDialog = NoticeListDialog2(context)
                // An unchecked cast of the tag set during request; if the list is empty, the
                // dialog is built but never shown.
                val data = v.tag as List<WelcomeModel.Data.Notice>
                noticeListDialog.init(data)
                noticeListDialog.setCanceledOnTouchOutside(false)
                noticeListDialog.setCancelable(false)
                noticeListDialog.setOnClose {
                    noticeListDialog.cancel()
                }
                noticeListDialog.changeToView(0)
                if (data.isNotEmpty())
                    noticeListDialog.show()
            }
        }
    }

    /**
     * 点击赚钱跳到页面
     */
    private object MakeMoneyClickListener : View.OnClickListener {
        override fun onClick(it: View) {
            ARouter.getInstance().build("/child/GeneralizeMakeMoneyActivity").navigation()
        }
    }


    @Receive("HomeOldFragment.refrsh_brokerage")
    fun setSubtitle() {
        val preferences = getPreferences(SPUtils.PREFERENCE_NAME)
        val isPromote = preferences.getBoolean("brokerage")
        val userInfoManager = UserInfoManager.getInstance()
        if (userInfoManager.isLogin && isPromote) {
            requireView().findViewById<TextView>(ViewIds.tv_subtitle).text = "推广赚钱"
            requireView().findViewById<TextView>(ViewIds.tv_subtitle).setOnClickListener(MakeMoneyClickListener)
        } else {
            requireView().findViewById<TextView>(ViewIds.tv_subtitle).text = ""
            requireView().findViewById<TextView>(ViewIds.tv_subtitle).setOnClickListener(null)
        }
    }

    private fun setFavorite(data: List<LotteryItem>) {
        // Results can arrive after the fragment has detached; without an activity, inflating and
        // finding views would fail.
        activity ?: return
        val pageSize = 8
        // For example, 19 favorites with 8 per page give ceil(2.375) = 3 pages, covering indices
        // 0–8, 8–16 and 16–19. An empty list gives 0 pages and shows only the empty placeholder.
        val pageCount = ceil(1f * data.size / pageSize).toInt()
        val viewList = ArrayList<View>()
        var fromIndex = 0
        requireView().findViewById<RelativeLayout>(ViewIds.rl_empty_favorite).visibility = if (data.isNotEmpty()) View.GONE else View.VISIBLE

        for (i in 1..pageCount) {

            val toIndex = minOf(pageSize * i, data.size)
            // The ViewPager is passed only so the page gets its layout params; it is not attached
            // here, because the pager adapter adds it.
            val favorite = layoutInflater.inflate(
                    R.layout.home_favorite_icon_page,
                    requireView().findViewById<ViewPager>(ViewIds.vp_favorite),
                    false) as RecyclerView

            favorite.grid(4).setup {
                addType<LotteryItem>(R.layout.item_home_favorite)
                onClick(R.id.item) {
                    val bean = getModel<LotteryItem>()
                    ARouterUtil.goToBet(bean.lottery_id, false)
                }
            }.models = data.subList(fromIndex, toIndex)

            // Moves the start index to the first item of the next page, matching the toIndex of
            // this one.
            fromIndex = pageSize * i
            favorite.setHasFixedSize(true)
            viewList.add(favorite)
        }

        // Every call builds a fresh adapter and a fresh set of pages, replacing the old ones
        // instead of updating them.
        requireView().findViewById<ViewPager>(ViewIds.vp_favorite).adapter = FavoritePagerAdapter(viewList)

        requireView().findViewById<IndicatorView>(ViewIds.indicator_favorite).run {
            setCurrentIndicator(0)
            setIndicatorCount(pageCount)
        }

        // setFavorite runs on every refresh and favorite event; without clearing, page listeners
        // would pile up on the same pager.
        requireView().findViewById<ViewPager>(ViewIds.vp_favorite).clearOnPageChangeListeners()
        requireView().findViewById<ViewPager>(ViewIds.vp_favorite).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                requireView().findViewById<IndicatorView>(ViewIds.indicator_favorite).setCurrentIndicator(position)
            }

        })
    }

    private fun setBanner() {
        requireView().findViewById<Banner>(ViewIds.banner)
            .setImageLoader(GlideBannerImageLoader())
        requireView().findViewById<Banner>(ViewIds.banner).setIndicatorGravity(6)
        requireView().findViewById<Banner>(ViewIds.banner)
            .setOnBannerListener(object : OnBannerListener {
                override fun OnBannerClick(position: Int) {


                    // xy13、xy35 渠道的第一张图用外部浏览器打开
                    if (position == 0 && ("xy79" == "xy13" || "xy79" == "xy35")) {
                        ARouterUtil.goOutBrowser(context, "")
                        return
                    }

                    // The model comes from the latest welcome response. It is null until the first
                    // request succeeds, and in that case the click goes to the discounts event
                    // instead.
                    val bannerList = welcomeModel?.data?.bannerList

                    // 没有轮播数据时跳转到优惠页面
                    if (bannerList == null || bannerList.isEmpty()) {
                        Apollo.emit("GO_TO_DISCOUNTS")
                        return
                    }

                    // The main image is wrapped in minimal HTML so the image web view can display
                    // it. The position is used directly as an index into bannerList.
                    val url = "<div><img src=\"${bannerList[position].m_main_img}\"/></div>"

                    ARouter.getInstance().build("/child/ImageWebViewActivity")
                        .withString("html", url)
                        .withString("title", "优惠活动").navigation()
                }
            })
    }
}
