/*
 * Builds a home screen that shows a banner, a scrolling notice line, a quick-menu grid, and a
 * category strip that drives a pager of game fragments. Loading happens in one chain started by
 * the page refresh layout. The parent fragment's welcome data fills the banner and notices and may
 * open dialogs. Next, the app-alert result fills the quick menu, and then the config result fills
 * the categories and the pager. Apollo receivers can trigger a reload or refresh the subtitle
 * link. The RecyclerView adapters are set up in initView, and the request code later assigns
 * models to them.
 */
package com.xy0.app.main.theme

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.client.app.R
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setup
import com.drake.net.get
import com.drake.net.observer.page
import com.lorsalix.apollo.core.Apollo
import com.lorsalix.apollo.core.annotations.Receive
import com.xy.libcommon.util.SPUtils
import com.xy0.app.ViewIds
import com.xy0.app.binding.FragmentHomeTheme4Binding
import com.xy0.app.chat.widget.NoScrollViewPager
import com.app.dialog.NoticeListDialog2
import com.app.dialog.UserAlertDialog2
import com.xy0.app.home.GlideBannerImageLoader
import com.xy0.app.main.fragment.Theme4GameFragment
import com.app.main.model.ConfigModel
import com.app.main.model.HomeQuickListModel
import com.app.main.model.HomeViewModel
import com.app.main.model.WelcomeModel
import com.xy0.app.main.theme.brand.AppNameModel
import com.xy0.app.main.utils.EngineFragment
import com.xy0.app.main.utils.FragmentPagerAdapter
import com.xy0.app.main.utils.getBoolean
import com.xy0.app.main.utils.getPreferences
import com.xy0.app.session.UserInfoManager
import com.app.util.ARouterUtil
import com.xy0.app.widget.AutoScrollTextView
import com.youth.banner.Banner
import unnamed.withArguments

/**
 * 首页主题4
 */
class HomeTheme4Fragment : EngineFragment<FragmentHomeTheme4Binding>() {

    /**
     * Holds the latest welcome payload from request and is null until the first load. The banner
     * click handler reads its bannerList.
     */
    private var welcomeModel: WelcomeModel? = null
    private val homeModel = AppNameModel()
    /**
     * The cast throws unless this fragment sits inside a HomeMainFragment. Both request and
     * quick-menu clicks go through this property.
     */
    val mainFragment
        get() = parentFragment as HomeMainFragment


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_home_theme4, container, false)
    }

    override fun initView() {
        setSubtitle()
        binding.m = HomeViewModel()
        binding.v = this
        binding.homeModel = homeModel
        setBanner()

        // The adapters configured here are later filled by request through bindingAdapter.models.
        requireView().findViewById<RecyclerView>(ViewIds.rv_home_quick_menu).setup {
            addType<HomeQuickListModel.HomeQuickItemModel>(R.layout.item_home_quick_menu)
            onClick(R.id.item) {
                mainFragment.quickMenuOnClick(getModel())
            }
        }

        requireView().findViewById<RecyclerView>(ViewIds.rv_game_category).setup {
            // In singleMode, checking one position unchecks the previous one. Each change is
            // written into the model's checked flag, and notifyChange makes the item layout
            // rebind.
            singleMode = true
            addType<ConfigModel.Data.Mobile.Home>(R.layout.item_them4_game_category)
            onCheckedChange { itemType, position, checked, allChecked ->
                val model = getModel<ConfigModel.Data.Mobile.Home?>(position)
                model?.checked = checked
                model?.notifyChange()
            }
            addFastClickable(R.id.item)
            onClick {
                // Categories and pager pages come from the same home_list in the same order, so
                // one layoutPosition selects both. Passing false switches pages without animation.
                setChecked(layoutPosition, true)
                requireView().findViewById<NoScrollViewPager>(ViewIds.vp_game).setCurrentItem(layoutPosition, false)
            }
        }
    }


    override fun initData() {

        requireView().findViewById<PageRefreshLayout>(ViewIds.page).apply {
            // Pull-to-refresh, and autoRefresh from the refresh receiver, both run request through
            // this callback.
            onRefresh { request() }
            showLoading()
        }

    }

    private fun request() {

        // Each flatMap returns the next request, so getAppAlert starts only after the welcome data
        // is applied, and getConfig only after the quick menu is filled.
        mainFragment.mainObservable.flatMap { welcomeModel ->
            this.welcomeModel = welcomeModel
            val bean = welcomeModel.data
            // The notice dialog pops up on its own only for logged-out users who have notices. It
            // ignores outside touches and back presses, so its close listener is the only way out.
            if (!UserInfoManager.getInstance().isLogin && bean.noticeList.isNotEmpty()) {
                NoticeListDialog2(activity).apply {
                    init(bean.noticeList)
                    setCanceledOnTouchOutside(false)
                    setCancelable(false)
                    setOnClose(View.OnClickListener { cancel() })
                    changeToView(0)
                }.show()
            }

            val userAlert = welcomeModel.data.userAlert
            // The alert needs a non-empty game_type, a non-null userAlert, and advertVisible()
            // returning true.
            if (!bean.game_type.isNullOrEmpty() && userAlert != null && userAlert.advertVisible()) {
                UserAlertDialog2(activity).apply {
                    initData(userAlert)
                    setOnClose(View.OnClickListener { dismiss() })
                }.show()
            }

            val imgPaths = bean.bannerList.map { it.image_path }
            requireView().findViewById<Banner>(ViewIds.banner).setImages(imgPaths).start()

            val noticeTitles = bean.noticeList.map { it.title }
            requireView().findViewById<AutoScrollTextView>(ViewIds.tv_notice).setList(noticeTitles)
            // The notice list is kept as the view's tag so the ll_notice click can reopen it
            // without another request.
            requireView().findViewById<LinearLayout>(ViewIds.ll_notice).tag = bean.noticeList

            get<HomeQuickListModel>("/default/getAppAlert")

        }.flatMap { data ->
            val menuInfo = data.menuInfo

            (requireView().findViewById<RecyclerView>(ViewIds.rv_home_quick_menu).layoutManager as GridLayoutManager).spanCount =
                menuInfo.size

            // The span count was just set to the menu size, so for example five items lay out as
            // five columns in a single row.
            requireView().findViewById<RecyclerView>(ViewIds.rv_home_quick_menu).bindingAdapter.models = menuInfo
            get<ConfigModel>("/default/getConfig") { param("is_wap", 4) }
        }.page(requireView().findViewById(ViewIds.page)) {
            // This block runs with the getConfig result once the chain succeeds, and page binds
            // the chain to the PageRefreshLayout.
            it.saveConfig()
            val bean = it.data
            homeModel.appName = bean.title

            //设置磁贴
            requireView().findViewById<RecyclerView>(ViewIds.rv_game_category)
                .bindingAdapter.apply {
                    models = bean.mobile.home_list
                    // Selecting index 0 after replacing the models matches the pager, whose
                    // current page after a new adapter is also 0.
                    setChecked(0, true)
                }
            //绑定viewPager
            setGameFragment(bean)

            showContent()
            binding.m?.notifyChange()
        }
    }

    /**
     * Builds one Theme4GameFragment per home_list entry, passing content() under the "data" key.
     * The pager adapter is replaced on every refresh.
     */
    private fun setGameFragment(bean: ConfigModel.Data) {
        val list = ArrayList<Fragment>()
        bean.mobile.home_list.forEach {
            val fragment = Theme4GameFragment().withArguments("data" to it.content())
            list.add(fragment)
        }
        requireView().findViewById<NoScrollViewPager>(ViewIds.vp_game).adapter = FragmentPagerAdapter(this, list)
    }


    /**
     * Handles clicks for views wired to this fragment. The fab_add branch expects the view's tag
     * to hold the URL as a String.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_user -> {
                Apollo.emit("GO_TO_MINE")
            }
            // Opens login only while logged out; otherwise the tap does nothing.
            R.id.tv_welcome -> {
                if (UserInfoManager.getInstance().isLogin == false)
                    ARouter.getInstance().build("/child/LoginActivity").navigation()
            }
            R.id.fab_add -> ARouter.getInstance()
                .build("/child/WebViewActivity")
                .withString("url", v.tag as String)
                .withString("title", "在线充值")
                .navigation()
            R.id.ll_notice -> {
                NoticeListDialog2(activity).apply {
                    // Reads the notice list that request stored in the tag. The dialog is built
                    // every time but shown only when the list is non-empty.
                    val list = v.tag as List<WelcomeModel.Data.Notice>
                    init(list)
                    setCanceledOnTouchOutside(false)
                    setCancelable(false)
                    setOnClose(View.OnClickListener { cancel() })
                    changeToView(0)
                    if (list.isNotEmpty()) show()
                }
            }
        }
    }

    /**
     * Reloads on this Apollo event by triggering the page layout's refresh, which runs request.
     */
    @Receive("HomeOldFragment.refrsh_unread")
    fun refresh() {
        requireView().findViewById<PageRefreshLayout>(ViewIds.page).autoRefresh()
    }


    /**
     * This is called directly from initView and also on the Apollo event. The link appears only
     * when the user is logged in and the "brokerage" preference is true. Otherwise the text and
     * listener are cleared so an old link does not stay active after logout.
     */
    @Receive("HomeOldFragment.refrsh_brokerage")
    fun setSubtitle() {

        val flag = getPreferences(SPUtils.PREFERENCE_NAME).getBoolean("brokerage")


        if (UserInfoManager.getInstance().isLogin && flag) {
            requireView().findViewById<TextView>(ViewIds.tv_subtitle).text = "推广赚钱"
            requireView().findViewById<TextView>(ViewIds.tv_subtitle).setOnClickListener {
                ARouter.getInstance().build("/child/GeneralizeMakeMoneyActivity").navigation()
            }
        } else {
            requireView().findViewById<TextView>(ViewIds.tv_subtitle).text = ""
            requireView().findViewById<TextView>(ViewIds.tv_subtitle).setOnClickListener(null)
        }
    }

    private fun setBanner() {
        requireView().findViewById<Banner>(ViewIds.banner).setImageLoader(GlideBannerImageLoader())
        requireView().findViewById<Banner>(ViewIds.banner).setIndicatorGravity(6)
        requireView().findViewById<Banner>(ViewIds.banner).setOnBannerListener { position ->
            val platform = "xy79"
            if (position == 0 && (platform == "xy13" || platform == "xy35")) {
                ARouterUtil.goOutBrowser(context, "")
            } else {
                // With no banner data, a click emits GO_TO_DISCOUNTS instead. Otherwise the
                // clicked position indexes bannerList; for example position 2 uses
                // bannerList[2].m_main_img. htmlEncode escapes that value so it stays inside the
                // src attribute.
                val bannerList = welcomeModel?.data?.bannerList
                if (bannerList.isNullOrEmpty()) {
                    Apollo.emit("GO_TO_DISCOUNTS") // 跳转到优惠活动
                } else {
                    var html = "<div>"
                    html += "<img src=\"${TextUtils.htmlEncode(welcomeModel!!.data.bannerList[position].m_main_img.toString())}\"/>"
                    html += "</div>"
                    ARouter.getInstance()
                        .build("/child/ImageWebViewActivity")
                        .withString("html", html)
                        .withString("title", "优惠活动")
                        .navigation()
                }
            }
        }
    }
}
