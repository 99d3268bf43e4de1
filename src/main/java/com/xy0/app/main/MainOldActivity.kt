/*
 * Runs the app's main screen: a bottom navigation bar with five items drives a ViewPager whose
 * pages come from mFragmentList, and item index and page index must stay in step. onCreate drops
 * saved fragment state before super.onCreate, starts the hotfix query, builds the bar and pages,
 * then starts the version check and install attribution. The starting tab is the routed tab extra
 * when it is nonzero, otherwise the position restored from the saved bundle. Apollo @Receive
 * handlers and the back key switch tabs by index. pathListener and methodsPresenter are set up
 * during onCreate and released in onDestroy.
 */
package com.xy0.app.main

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.ashokvarma.bottomnavigation.BottomNavigationBar
import com.ashokvarma.bottomnavigation.BottomNavigationItem
import com.dx168.patchsdk.PatchListener
import com.dx168.patchsdk.PatchManager
import com.fm.openinstall.OpenInstall
import com.fm.openinstall.listener.AppInstallAdapter
import com.fm.openinstall.model.AppData
import com.google.gson.reflect.TypeToken
import com.lottery.app.R
import com.lorsalix.apollo.core.annotations.Receive
import com.tencent.bugly.crashreport.CrashReport
import com.xy.libcommon.gson.chemanman.lib_mgson.GsonProvider
import com.xy.libcommon.util.Logger
import com.xy.libcommon.util.SPUtils
import com.xy.libcommon.util.ToastUtil
import com.xy0.app.CommonActivity
import com.xy0.app.chat.manager.ChatRoomState
import com.xy0.app.home.model.NewRunLotteryBean
import com.xy0.app.home.presenter.InstallDevicePresenter
import com.xy0.app.home.view.HomeMarkerView
import com.xy0.app.home.view.NewRunView
import com.xy0.app.lottery.presenter.LotteryMethodsPresenter
import com.xy0.app.lottery.view.LotteryBaseView
import com.xy0.app.lottery.view.LotteryContentView
import com.xy0.app.main.fragment.BetLotteryFragment
import com.xy0.app.main.fragment.DiscountsFragment
import com.xy0.app.main.fragment.MineFragment
import com.xy0.app.main.fragment.RunLotteryFragment
import com.xy0.app.main.theme.HomeMainFragment
import com.xy0.app.session.UserInfoManager
import com.xy0.app.user.model.OpenInstallModel
import com.xy0.app.user.presenter.VersionPresenter
import com.xy0.app.user.view.NewVersionView
import com.app.util.SqlUtil
import kotlinx.android.synthetic.main.activity_main_old.*

class MainOldActivity : CommonActivity(), NewRunView, LotteryContentView, NewVersionView
    , LotteryBaseView, HomeMarkerView {

    // The injector in MainOldActivityARouterAutowired.kt copies the "tab" intent extra into this
    // field; a nonzero value overrides the restored position when the bar first selects a tab.
    @Autowired
    @JvmField
    var tab: Int = 0

    private var methodsPresenter: LotteryMethodsPresenter? = null
    // Restored from "CurrPosition" in initFragment and written back in onSaveInstanceState; it is
    // used only when tab is 0.
    private var currPosition: Int = 0   // Mark currfragment
    // Position in this list is the bar item index and the pager page index, so its order must
    // match the addItem order.
    private val mFragmentList = ArrayList<Fragment>()

    // One instance is kept so that onDestroy unregisters the same listener that checkHotfix
    // registered.
    private val pathListener = HotfixPatchListener()

    // Event keys for the @Receive handlers below, which select tabs 3, 2, 1, 0 and 4 for
    // discounts, open prize, bet lottery, home and mine.
    companion object {
        const val RUNNING_LOTTERY = "MainActivity.running_lottery"
        const val GO_TO_DISCOUNTS = "GO_TO_DISCOUNTS"
        const val GO_TO_OPEN_RRIZE = "GO_TO_OPEN_RRIZE"
        const val GO_TO_BETLOTTERYFRAGMENT = "GO_TO_BETLOTTERYFRAGMENT"
        const val GO_TO_HOME = "GO_TO_HOME"
        const val GO_TO_MINE = "GO_TO_MINE"
    }

    override fun getLayoutId(): Int = R.layout.activity_main_old

    override fun showNewVersion(text: String) {
    }

    // Time of the last back press on the home tab; starting at 0 makes the first press always show
    // the exit hint.
    private var firstClick: Long = 0
    override fun initListener() {

    }

    override fun initData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // 不恢复旧的Fragment状态
        var state = savedInstanceState
        // Only the fragments entry is nulled, so other saved values such as CurrPosition still
        // reach initBottomNavigation, while the pages always come from the new instances built in
        // initFragment.
        if (state != null) {
            state?.putParcelable("android:support:fragments", null)
        }
        super.onCreate(state)

        // Paired with SqlUtil.onDestory() in onDestroy.
        SqlUtil.setCleanMethodData()

        // 检测热修复补丁
       checkHotfix()

        // 底部标签栏展示模式
        initBottomNavigation(state)

        // 检测版本
        checkVersion()

        // OpenInstall统计
        initOpenInstall()
    }

    /**
     * 底部标签栏展示模式
     * */

    private fun initBottomNavigation(savedInstanceState: Bundle?) {

        // 底部导航栏初始化
        bottom_navigation_bar.setMode(1)
        bottom_navigation_bar.setBackgroundStyle(1)
        bottom_navigation_bar.setBarBackgroundColor(com.just.agentweb.R.color.white)

        // The order of these items fixes every index used in this class: 0 strHomePage, 1
        // strBetLottery, 2 strLottery, 3 strDiscounts, 4 strMine.
        bottom_navigation_bar
            .addItem(BottomNavigationItem(R.mipmap.my_login, getString(R.string.strHomePage)).setInactiveIconResource(R.mipmap.icon_my_gray))
            .addItem(BottomNavigationItem(R.mipmap.my_login_house, getString(R.string.strBetLottery)).setInactiveIconResource(R.mipmap.icon_my_fray_house))
            .addItem(BottomNavigationItem(R.mipmap.my_login_jiangbei, getString(R.string.strLottery)).setInactiveIconResource(R.mipmap.icon_my_jiangbei_gray))
            .addItem(BottomNavigationItem(R.mipmap.discount, getString(R.string.strDiscounts)).setInactiveIconResource(R.mipmap.icon_discount_gray))
            .addItem(BottomNavigationItem(R.mipmap.my_login_person, getString(R.string.strMine)).setInactiveIconResource(R.mipmap.icon_my_person_gray))
            .setActiveColor(R.color.colorPrimary)
            .setInActiveColor(R.color.text_5e5e5e)
            .initialise()

        //底部导航栏菜单点击响应
        bottom_navigation_bar.setTabSelectedListener(
            object : BottomNavigationBar.OnTabSelectedListener {

                //选中响应
                override fun onTabSelected(position: Int) {
                    homeViewPager.setCurrentItem(position)
                    if (0 != position) {    //离开首页时清空聊天室列表
                        ChatRoomState.getInstance().clearList()
                    }
                }

                //未选中
                override fun onTabUnselected(position: Int) {}

                //重复选中
                override fun onTabReselected(position: Int) {}

            })

        // Must run before the offscreen limit and the adapter, since both read mFragmentList; with
        // five pages the limit is 4, so every page stays loaded.
        initFragment(savedInstanceState)

        homeViewPager.setOffscreenPageLimit(mFragmentList.size - 1)

        // getItem hands out the instances already in mFragmentList instead of creating pages, and
        // getCount follows the list size.
        homeViewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, 1) {
            override fun getItem(position: Int): Fragment {
                return mFragmentList[position]
            }

            override fun getCount(): Int {
                return mFragmentList.size
            }
        }

        //以下是请求接口  获取彩种！

        methodsPresenter = LotteryMethodsPresenter(this)
        // The presenter is built with this activity as its view and kept in a field so that
        // onDestroy can release it.
        methodsPresenter!!.getXMethods()
        methodsPresenter!!.getGMethods()

        // For example, tab = 2 opens the strLottery page. With tab = 0 or no extra, the bar falls
        // back to currPosition, which is the restored value or 0.
        if (0 != tab) {
            bottom_navigation_bar.selectTab(tab)
        } else {
            bottom_navigation_bar.selectTab(currPosition)
        }
    }

    /**
     * OpenInstall统计
     * */
    private fun initOpenInstall() {
        // The flag defaults to true, so the device is recorded whenever the key is missing;
        // nothing in this class sets it to false.
        val isFistInstall = SPUtils.getBoolean(getContext(), "isFistInstall", true)
        if (isFistInstall) {
            val installDevicePresenter = InstallDevicePresenter(this)
            installDevicePresenter.recordInstallDevice()
        }
        // The callback parses appData.data as OpenInstallModel. A null result returns before
        // anything is saved; otherwise each non-null code or url is written to the "userDomain"
        // preferences.
        OpenInstall.getInstall(object : AppInstallAdapter() {
            override fun onInstall(appData: AppData) {
                val json = appData.data

                val type = object : TypeToken<OpenInstallModel>() {}.type
                val baseBean = GsonProvider.newGson().fromJson<OpenInstallModel>(json, type)
                val userInfo = getSharedPreferences("userDomain", Context.MODE_PRIVATE)
                val editor = userInfo.edit()
                if (baseBean == null)
                    return
                if (baseBean.code != null)
                    editor.putString("domainCode", baseBean.code)
                if (baseBean.url != null)
                    editor.putString("domainUrl", baseBean.url)
                // commit writes synchronously on the callback thread, whereas SplashActivity
                // stores the same keys with apply.
                editor.commit()

                ToastUtil.showInfo(json)
                // UserInfoManager is updated only when url is non-empty, and it then receives code
                // even if code is null.
                if (!TextUtils.isEmpty(baseBean.url)) {
                    UserInfoManager.getInstance().setRegisterCode(baseBean.code)
                    UserInfoManager.getInstance().setDomainUrl(baseBean.url)
                }
            }
        })
    }

    /**
     * 检测版本
     * */
    private fun checkVersion() {
        val vp = VersionPresenter(this)
        vp.getVersion(false, true)      //检测版本
    }

    // 检测热修复补丁
    private fun checkHotfix() {
        // Registering before queryAndPatch lets this listener see the result of the query;
        // onResume repeats the query, so a fresh launch queries twice.
        PatchManager.getInstance().register(pathListener)
        PatchManager.getInstance().setTag("")
        PatchManager.getInstance().setChannel("")
        PatchManager.getInstance().queryAndPatch()
    }

    // As a nested class, it holds no reference to the activity. It logs each stage, and patch or
    // load failures are also sent to CrashReport as caught exceptions carrying the error text.
    class HotfixPatchListener : PatchListener {
        override fun onQuerySuccess(response: String) {
            Logger.i("onQuerySuccess response=" + response)
        }

        override fun onQueryFailure(e: Throwable) {
            Logger.e("onQueryFailure e=$e")
        }

        override fun onDownloadSuccess(path: String) {
            Logger.i("onDownloadSuccess path=$path")
        }

        override fun onDownloadFailure(e: Throwable) {
            Logger.e("onDownloadFailure e=$e")
        }

        override fun onPatchSuccess() {

        }

        override fun onPatchFailure(error: String) {
            Logger.e("onPatchFailure=$error")
            CrashReport.postCatchedException(Throwable("2.1.1onPatchFailure=$error"))
        }

        override fun onLoadSuccess() {
            Logger.i("onLoadSuccess")
        }

        override fun onLoadFailure(error: String) {
            Logger.e("onLoadFailure=$error")
            CrashReport.postCatchedException(Throwable("2.1.1onLoadFailure=$error"))
        }
    }


    private fun initFragment(savedInstanceState: Bundle?) {
        //恢复选中的Tab位置
        if (savedInstanceState != null) {
            // Falls back to 0 when the key is absent.
            currPosition = savedInstanceState.getInt("CurrPosition", 0)
        }
        //创建Fragment

        // 首页.
        val mHomeNewFragment = HomeMainFragment()

        // Tab:投注
        val mBetLotteryFragment = BetLotteryFragment()
        //  开奖
        val mRunLotteryFragment = RunLotteryFragment()
        //  优惠
        val mDiscountsFragment = DiscountsFragment()
        //  我
        val mMineFragment = MineFragment()

        // Clearing first keeps the list at exactly five entries if this runs again, matching the
        // five bar items.
        mFragmentList.clear()   //每次清空，创建对象

        mFragmentList.add(mHomeNewFragment)
        mFragmentList.add(mBetLotteryFragment)
        mFragmentList.add(mRunLotteryFragment)
        mFragmentList.add(mDiscountsFragment)
        mFragmentList.add(mMineFragment)
    }

    // 保存当前选中的Tab位置
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Reads the bar at save time, so the tab on screen when the state is saved is the one
        // restored.
        currPosition = bottom_navigation_bar.currentSelectedPosition
        outState.putInt("CurrPosition", currPosition)
    }

    override fun onResume() {

        PatchManager.getInstance().queryAndPatch()
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        // Teardown runs before super.onDestroy. methodsPresenter is non-null here because onCreate
        // always assigns it.
        SqlUtil.onDestory()
        // 注销热修复监听
        PatchManager.getInstance().unregister(pathListener)

        methodsPresenter!!.onDestroy()
        super.onDestroy()

    }

    /**
     * 返回键：不在首页时先回到首页，在首页时两次点击退出
     */
    override fun onBackPressed() {

        // From any other tab, back returns to home and the press is consumed.
        if (bottom_navigation_bar.currentSelectedPosition != 0) {

            // 选中第一个tab
            bottom_navigation_bar.selectTab(0)
            return
        }
        // Example: firstClick = 0 gives a huge elapsed time, so the hint shows and the time is
        // stored. A press 1500 ms later (≤ 2000) finishes the activity and ends the process with
        // System.exit(0). A press after 3000 ms instead shows the hint again and resets the timer.
        val elapsed = System.currentTimeMillis() - firstClick

        // >2sec
        if (elapsed > 2 * 1000) {
            firstClick = System.currentTimeMillis()
            showInfo("再按一次退出")
        } else {
            super.onBackPressed()
            System.exit(0)
        }
    }

    // 这个注解 ->APOLLO框架
    @Receive(GO_TO_DISCOUNTS)
    fun chagneF() {
        // Index 3 is the discounts page.
        bottom_navigation_bar.selectTab(3)
    }

    @Receive(GO_TO_OPEN_RRIZE)
    fun changeOP() {
        // Index 2 is the strLottery (open prize) page.
        bottom_navigation_bar.selectTab(2)
    }

    @Receive(GO_TO_BETLOTTERYFRAGMENT)
    fun chagneBetF() {
        // Index 1 is the bet lottery page.
        bottom_navigation_bar.selectTab(1)
    }

    //主页
    @Receive(GO_TO_HOME)
    fun chagneHomeF() {
        // Index 0 is home, which also leaves the chat room list in place.
        bottom_navigation_bar.selectTab(0)
    }

    @Receive(GO_TO_MINE)
    fun chagneMineF() {
        // Index 4 is the mine page.
        bottom_navigation_bar.selectTab(4)
    }


    override fun onNewRun(data: List<NewRunLotteryBean.RunLotteryData>) {
    }
}
