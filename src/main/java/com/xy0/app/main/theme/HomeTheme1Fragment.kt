/*
 * Builds a home screen tab that fills a banner, a notice ticker, a quick menu, a paged favorites
 * grid, hot games and other games from a chain of network calls. initView wires the lists and
 * their click handlers, and initData ties request to the page refresh layout so each refresh
 * reruns the whole chain. request starts from the parent's mainObservable, then loads the quick
 * menu, the favorite games and the config in that order, each step filling its views before the
 * next call, and page(page) ends the refresh. Apollo events rerun the full refresh, only the
 * favorites, or only the subtitle.
 */
package com.xy0.app.main.theme

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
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
import com.xy0.app.binding.FragmentHomeTheme1Binding
import com.app.dialog.NoticeListDialog2
import com.app.dialog.UserAlertDialog2
import com.xy0.app.home.GlideBannerImageLoader
import com.xy0.app.main.model.ConfigTheme12Model
import com.app.main.model.GamePlatformModel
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
import com.velrifen.vbenf.R
import kotlinx.android.synthetic.main.fragment_home_theme1.*
import kotlin.math.ceil
import kotlin.math.min

class HomeTheme1Fragment : EngineFragment<FragmentHomeTheme1Binding>() {

    private val homeModel = AppNameModel()

    /**
     * Casts on each access, so this fragment must be hosted inside a HomeMainFragment; game and
     * quick menu clicks are all delegated to it.
     */
    val mainFragment
        get() = parentFragment as HomeMainFragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_home_theme1, container, false)
    }

    override fun initView() {
        // Exposes this fragment and homeModel to the layout binding; homeModel.appName is set
        // later from the config response.
        binding.v = this
        binding.m = homeModel

        // Runs once here and again whenever the brokerage refresh event arrives, since the
        // subtitle depends on login state and a stored preference.
        setSubtitle()

        banner.setImageLoader(GlideBannerImageLoader())
        banner.setIndicatorGravity(6)

        rv_home_quick_menu.setup {
            addType<HomeQuickListModel.HomeQuickItemModel>(R.layout.item_home_quick_menu)

            onClick(R.id.item) {
                mainFragment.quickMenuOnClick(getModel())
            }
        }

        rv_home_hot_game.setup {
            addType<ConfigTheme12Model.Data.Mobile.Home>(R.layout.item_theme1_hot_game)
            // Both the whole row and its start button open the game by its lottery_id.
            onClick(R.id.item, R.id.btn_start) {
                val detailInfo = getModel<ConfigTheme12Model.Data.Mobile.Home>()
                mainFragment.openGame(detailInfo.lottery_id, 1)
            }
        }

        rv_home_other_game.setup {
            addType<GamePlatformModel.OtherGame>(R.layout.item_home_other_game)
            onClick(R.id.item) {
                val model = getModel<GamePlatformModel.OtherGame>()
                mainFragment.openGame(
                    model.id,
                    1,
                    model.name
                )
            }
        }
    }

    override fun initData() {
        // Every refresh, including the first one started by showLoading, runs the full request
        // chain.
        page.onRefresh {
            request()
        }

        page.showLoading()
    }

    private fun request() {

        // Each flatMap step updates its views and returns the next request, so a failure anywhere
        // stops the later steps and is reported through page.
        mainFragment
            .mainObservable
            .flatMap {  model ->
                val userAlert = model.data.userAlert
                val gameType = model.data.game_type

                // The alert dialog is only shown when game_type is non-empty and the alert says
                // its advert is visible.
                if (!gameType.isNullOrEmpty()) {
                    if (userAlert != null && userAlert.advertVisible()) {
                        val userAlertDialog2 = UserAlertDialog2(activity)
                        userAlertDialog2.initData(userAlert)
                        userAlertDialog2.setOnClose {
                            userAlertDialog2.dismiss()
                        }
                        userAlertDialog2.show()
                    }
                }

                val imgPaths = model.data.bannerList.map {
                    it.image_path
                }

                // The listener receives the clicked banner index; with a non-empty list it opens
                // an image page built from that banner's m_main_img, with an empty list it emits
                // GO_TO_DISCOUNTS instead.
                banner.setOnBannerListener {

                    if (it == 0 && ("xy79" == "xy13" || "xy79" == "xy35")) {
                        ARouterUtil.goOutBrowser(
                            context, "")
                    }else if (model.data.bannerList.isNullOrEmpty()) {
                        Apollo.emit(
                            "GO_TO_DISCOUNTS"
                        )
                    } else {
                        ARouter.getInstance()
                            .build("/child/ImageWebViewActivity")
                            .withString(
                                "html",
                                "<div><img src=\"" + model.data.bannerList[it].m_main_img + "\"/></div>"
                            )
                            .withString("title", "优惠活动").navigation()
                    }

                }
                banner.setImages(imgPaths)
                    .start()
                //跑马灯
                val noticeTitles = model.data.noticeList.map {
                    it.title
                }
                tv_notice.setList(noticeTitles)

                // The notice list is stored on the view's tag so onClick can read it back when the
                // ticker row is tapped.
                ll_notice.tag = model.data.noticeList

                get<HomeQuickListModel>("/default/getAppAlert")
            }
            .flatMap {
                val menuInfo = it.menuInfo
                (rv_home_quick_menu.layoutManager as GridLayoutManager).spanCount = maxOf(1, menuInfo.size)
                rv_home_quick_menu.bindingAdapter.models = menuInfo

                LotteryListModel.getFavoriteGame()
            }
            .flatMap {
                setFavorite(it)

                get<ConfigTheme12Model>("/default/getConfig") {
                    param("is_wap", 4)
                }
            }
            .page(page) { model ->
                model.saveConfig()
                homeModel.appName = model.data.title

                rv_home_hot_game.bindingAdapter.models = model.data.mobile.home_list
                rv_home_other_game.bindingAdapter.models = GamePlatformModel.getOtherGame()

                showContent()
            }
    }

    /**
     * Reads per-view data from tags: fab_add expects the target URL as a String and ll_notice
     * expects the list stored in request.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_add_favorite,
            R.id.ll_favorite_setting -> {
                context?.let {
                    it.startActivity(Intent(it, FavoriteActivity::class.java))
                }
            }
            R.id.fab_add -> {
                val postcard = ARouter.getInstance().build("/child/WebViewActivity")
                postcard.withString("url", v.tag as String).withString(
                    "title",
                    "在线充值"
                ).navigation()
            }
            R.id.ll_more_game -> {
                Apollo.emit(
                    "GO_TO_BETLOTTERYFRAGMENT"
                )
            }
            R.id.ll_notice -> {
                val dialog = NoticeListDialog2(activity)
                val data = v.tag as List<WelcomeModel.Data.Notice>
                dialog.init(data)
                dialog.setCanceledOnTouchOutside(false)
                dialog.setCancelable(false)

                dialog.setOnClose {
                    dialog.cancel()
                }

                dialog.changeToView(0)

                // The dialog is built either way but only shown when there is at least one notice.
                if (data.isNotEmpty()) {
                    dialog.show()
                }
            }
        }
    }

    @Receive("HomeOldFragment.refrsh_unread")
    fun refresh () {
        // Reruns request through the refresh layout, so the loading and finish states stay
        // consistent.
        page.autoRefresh()
    }

    @Receive("HomeFragment.REFRESH_FAVORITE")
    fun refreshFavorite() {
        // Reloads only the favorites pager; errors are just printed, leaving the current pages in
        // place.
        LotteryListModel.getFavoriteGame().subscribe({
            setFavorite(it)
        }, { it.printStackTrace() })
    }

    @Receive("HomeOldFragment.refrsh_brokerage")
    fun setSubtitle() {
        val enableMakeMoney = getPreferences(SPUtils.PREFERENCE_NAME).getBoolean("brokerage")
        // The promotion link appears only when the user is logged in and the brokerage flag is
        // set; otherwise the text and click listener are cleared so a logout removes it.
        if (UserInfoManager.getInstance().isLogin() && enableMakeMoney) {
            tv_subtitle.text = "推广赚钱"
            tv_subtitle.setOnClickListener {
                ARouter.getInstance().build("/child/GeneralizeMakeMoneyActivity").navigation()
            }
        }else {
            tv_subtitle.text = ""
            tv_subtitle.setOnClickListener(null)
        }
    }

    private fun setFavorite(data: List<LotteryItem>) {
        // Returns early while detached, because the pages are inflated with this fragment's
        // layoutInflater.
        if (activity == null)
            return
        // 4 columns x 2 rows per page
        val pageSize = 8
        // Splits the list into pages of eight, e.g. 10 items give ceil(1.25) = 2 pages holding
        // indices 0..7 and 8..9; an empty list gives 0 pages, so no page is built and only the
        // empty view shows.
        val pageCount = ceil(data.size / 8F).toInt()
        val viewList = mutableListOf<RecyclerView>()
        var fromIndex = 0

        rl_empty_favorite.isVisible = data.isEmpty()

        for (i in 1..pageCount) {
            // min clamps the last page to the list end, so subList never overruns.
            val toIndex = min(i * pageSize, data.size)

            val itemView = layoutInflater.inflate(
                R.layout.home_favorite_icon_page,
                vp_favorite,
                false
            ) as RecyclerView

            itemView.grid(4).setup {
                addType<LotteryItem>(R.layout.item_home_favorite)
                onClick(R.id.item) {
                    val lotteryItem = getModel<LotteryItem>()
                    ARouterUtil.goToBet(lotteryItem.lottery_id,false)
                }
            }.models = data.subList(fromIndex, toIndex)

            // The next page starts where this one ended.
            fromIndex = i * pageSize

            itemView.setHasFixedSize(true)

            viewList.add(itemView)
        }

        vp_favorite.adapter = FavoritePagerAdapter(viewList)
        indicator_favorite.setCurrentIndicator(
            0
        )
        indicator_favorite.setIndicatorCount(pageCount)
        // Removes listeners added by earlier calls so repeated favorite refreshes do not stack
        // duplicate indicator updates.
        vp_favorite.clearOnPageChangeListeners()
        vp_favorite.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Keeps the dot indicator in step with the swiped page, starting from the 0 set above.
            override fun onPageSelected(position: Int) {
                indicator_favorite.setCurrentIndicator(
                    position
                )
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }
}
