/*
 * Hosts the app's main screen: a five-page pager driven by a bottom navigation bar, plus the
 * start-up network work. Every page switch goes through the bar's selected item: user taps, back
 * presses and the @Receive handlers all set selectedItemId, and the bar's listener then moves the
 * pager without animation. initData queries for hot patches, checks for an upgrade, reports a
 * pending install record, and fetches two lottery play configurations that are cached in Realm.
 * Each request runs blocking on an IO thread inside an Observable and delivers its result on the
 * main thread.
 */
package com.xy0.app.main

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.fm.openinstall.OpenInstall
import com.alibaba.android.arouter.facade.annotation.Route
import com.allenliu.versionchecklib.v2.AllenVersionChecker
import com.drake.net.NetConfig
import com.drake.net.error.ResponseException
import com.drake.net.observable.interval
import com.drake.net.observer.auto
import com.drake.net.observer.net
import com.drake.net.observer.observeMain
import com.drake.tooltip.toast
import com.dx168.patchsdk.PatchManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lottery.app.R
import com.lorsalix.apollo.core.annotations.Receive
import com.xy.libcommon.util.DeviceUtil
import com.xy0.app.ViewIds
import com.xy0.app.binding.ActivityMainBinding
import com.xy0.app.chat.widget.NoScrollViewPager
import com.xy0.app.lottery.model.LotteryMethodsXBean
import com.xy0.app.lottery.model.PlayConfig
import com.xy0.app.lottery.model.PlayJsonCache
import com.xy0.app.main.adpter.DownloadProgressDialogListener
import com.xy0.app.main.adpter.OpenInstallAdapter
import com.xy0.app.main.adpter.PatchResultReporter
import com.xy0.app.main.fragment.BetLotteryFragment
import com.xy0.app.main.fragment.DiscountsFragment
import com.xy0.app.main.fragment.MineFragment
import com.xy0.app.main.fragment.RunLotteryFragment
import com.app.main.model.CheckVersionModel
import com.xy0.app.main.theme.HomeMainFragment
import com.xy0.app.main.utils.FragmentPagerAdapter
import com.xy0.app.main.utils.base.EngineActivity
import com.xy0.app.main.utils.getPreferences
import com.app.util.SqlUtil
import com.yanzhenjie.kalle.Kalle
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.realm.Realm
import java.util.concurrent.TimeUnit

@Route(path = "/child/MainActivity")
class MainActivity : EngineActivity<ActivityMainBinding>() {
    /**
     * Handed to OpenInstall.getInstall in initOpenInstall on every start.
     */
    private val openInstall = OpenInstallAdapter()
    /**
     * The same instance is registered in checkHotfix and unregistered in onDestroy, so both calls
     * must keep using this field.
     */
    private val patchListener= PatchResultReporter()


    // A second back press within the interval exits, otherwise a hint is shown
    private val exitOb: PublishSubject<Boolean> by lazy {
        // Built lazily, so the interval subscription only starts on the first back press made
        // while the home tab is selected.
        PublishSubject.create<Boolean>().apply {
            interval(TimeUnit.SECONDS).observeMain()
                    .auto(this@MainActivity)
                    .subscribe{
                        // A gap of at most 1.5 as reported by time() exits; the value -1 is
                        // excluded and falls through to the toast branch.
                        if (it.time() <= 1.5 && it.time() != -1L) {

                            // Calls the inherited back behaviour rather than this class's
                            // override, which would only push another value into the subject.
                            super.onBackPressed()
                        } else {
                            toast("再按一次退出")

                        }
                    }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must contain the vp_content pager and the bnv bar, because both are looked up
        // by id throughout the class.
        setContentView(R.layout.activity_main)
    }

    override fun initView() {

        findViewById<NoScrollViewPager>(ViewIds.vp_content).apply {
            // List order fixes the page indices (0 home, 1 bet, 2 run, 3 discounts, 4 mine), and
            // the setCurrentItem numbers in the listener below depend on it.
            adapter = FragmentPagerAdapter(
                this@MainActivity, arrayListOf<Fragment>(
                    HomeMainFragment(),
                    BetLotteryFragment(),
                    RunLotteryFragment(),
                    DiscountsFragment(),
                    MineFragment()
                )
            )

        }
        findViewById<NoScrollViewPager>(ViewIds.vp_content).apply {
            // With exactly five pages, a limit of 5 keeps every page alive once created, so
            // switching tabs does not rebuild fragments.
            offscreenPageLimit = 5
        }
            findViewById<BottomNavigationView>(ViewIds.bnv).apply {
                // This listener also fires when selectedItemId is set from code, which is how
                // onBackPressed and the nav handlers move the pager.
                setOnNavigationItemSelectedListener { item ->
                    when (item.itemId) {
                        R.id.menu_discount ->  this@MainActivity.findViewById<NoScrollViewPager>(ViewIds.vp_content).apply {
                            setCurrentItem(3, false)
                        }
                        R.id.menu_game ->  this@MainActivity.findViewById<NoScrollViewPager>(ViewIds.vp_content).apply {
                            setCurrentItem(1, false)
                        }
                        R.id.menu_home ->  this@MainActivity.findViewById<NoScrollViewPager>(ViewIds.vp_content).apply {
                            setCurrentItem(0, false)
                        }
                        R.id.menu_lottery ->  this@MainActivity.findViewById<NoScrollViewPager>(ViewIds.vp_content).apply {
                            setCurrentItem(2, false)
                        }
                        R.id.menu_mine ->  this@MainActivity.findViewById<NoScrollViewPager>(ViewIds.vp_content).apply {
                            setCurrentItem(4, false)
                        }
                        else -> {

                        }
                    }
                    // Returning true marks the item as selected, including ids that fall into the
                    // empty else branch.
                    true
                }
            }

    }

    // Instance state is deliberately not saved
    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {

    }

    override fun initData() {
        checkHotfix()
        SqlUtil.setCleanMethodData()
        checkVersion()
        initOpenInstall()


        // Fetches the play configuration for type "x" and caches it as PlayConfig; the second
        // block below is identical except for type "g" and the PlayJsonCache class.
        Observable.create<LotteryMethodsXBean> { emitter ->
            try {
                val request = Kalle.get(NetConfig.host + "/game/initLotteryForType").tag(null)
                request.param("type", "x")
                val response = request.perform<LotteryMethodsXBean, String>(LotteryMethodsXBean::class.java, String::class.java)
                // In RxJava 2, emitting after disposal sends errors to RxJavaPlugins' global
                // handler, which crashes by default, so results are dropped once the subscriber is
                // gone.
                if (!emitter.isDisposed) {
                    if (response.isSucceed) {
                        emitter.onNext(response.succeed())
                        emitter.onComplete()
                    } else {
                        // A non-success response becomes a ResponseException carrying the failure
                        // body and response code.
                        emitter.onError(ResponseException(response.failed(), response.code()))
                    }
                }
            } catch (e: Exception) {
                if (!emitter.isDisposed) {
                    emitter.onError(e)
                }
            }
        }.onTerminateDetach()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .net(this) {
                    if (it.data != null) {
                        // Stores the whole bean's toString(), not just data, so the cached text is
                        // whatever LotteryMethodsXBean.toString produces.
                        val jsonPlay = it.toString()
                        var playBean=PlayConfig()
                        playBean.jsonPlay=jsonPlay
                        // The instance is opened on the main thread and closed in both the success
                        // and error callbacks, so it is released whether or not the async write
                        // succeeds.
                        val realmInstance = Realm.getDefaultInstance()
                        realmInstance.executeTransactionAsync({ realm ->
                            realm.copyToRealmOrUpdate(
                                    playBean
                            )
                        }, { realmInstance.close() }, { realmInstance.close() })
                    }

                }

        // Same flow as above, with type "g" and the result written to PlayJsonCache.
        Observable.create<LotteryMethodsXBean> { emitter ->
            try {
                val request = Kalle.get(NetConfig.host + "/game/initLotteryForType").tag(null)
                request.param("type", "g")
                val response = request.perform<LotteryMethodsXBean, String>(LotteryMethodsXBean::class.java, String::class.java)
                if (!emitter.isDisposed) {
                    if (response.isSucceed) {
                        emitter.onNext(response.succeed())
                        emitter.onComplete()
                    } else {
                        emitter.onError(ResponseException(response.failed(), response.code()))
                    }
                }
            } catch (e: Exception) {
                if (!emitter.isDisposed) {
                    emitter.onError(e)
                }
            }
        }.onTerminateDetach()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .net(this) {
                    if (it.data != null) {
                        val jsonPlay = it.toString()
                        var playBean=PlayJsonCache()
                        playBean.jsonPlay=jsonPlay
                        val realmInstance = Realm.getDefaultInstance()
                        realmInstance.executeTransactionAsync({ realm ->
                            realm.copyToRealmOrUpdate(
                                    playBean
                            )
                        }, { realmInstance.close() }, { realmInstance.close() })
                    }

                }


    }



  private fun checkVersion(){

    // No version check on the test channel
    if ("xy79"=="xy23test")
    {
        return
    }
      // Posts the fixed version string "2.1.1" and shows the upgrade flow only if the server
      // returns dialog data.
      Observable.create<CheckVersionModel> { emitter ->
          try {
              val request = Kalle.post(NetConfig.host + "/default/getAndroidAppVersion").tag(null)
              request.param("v", "2.1.1")
              val response = request.perform<CheckVersionModel, String>(CheckVersionModel::class.java, String::class.java)
              if (!emitter.isDisposed) {
                  if (response.isSucceed) {
                      emitter.onNext(response.succeed())
                      emitter.onComplete()
                  } else {
                      emitter.onError(ResponseException(response.failed(), response.code()))
                  }
              }
          } catch (e: Exception) {
              if (!emitter.isDisposed) {
                  emitter.onError(e)
              }
          }
      }.onTerminateDetach()
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .net(this) {
                  // Both data and its dialog data must be non-null before anything is shown.
                  val uiData = it.data?.getUpgradeDialogData()
                  if(uiData!=null){
                      val upgradeAppDialogListener = DownloadProgressDialogListener(this@MainActivity, it.data!!.latest!!)
                      // downloadOnly uses the already fetched dialog data instead of having the
                      // library make its own request, and setForceRedownload makes it download the
                      // package again even if a copy exists.
                      AllenVersionChecker
                              .getInstance()
                              .downloadOnly(uiData)
                              .setForceRedownload(true)
                              .setCustomDownloadingDialogListener(upgradeAppDialogListener)
                              .setForceUpdateListener {
                              }
                              .executeMission(this@MainActivity)
                  }
              }

    }


   private  fun checkHotfix(){
       PatchManager.getInstance().apply {
           // Registering before queryAndPatch means the result of this first query reaches the
           // reporter.
           register(patchListener)
           setTag("")
           setChannel("")
           queryAndPatch()
       }
    }

    private fun initOpenInstall() {
        // The flag defaults to false, so the record is only sent after other code sets it true;
        // both outcomes below reset it, so each time it is set leads to at most one attempt.
        if (getPreferences().getBoolean("isFistInstall", false)) {
            Observable.create<String> { emitter ->
                try {
                    val request = Kalle.post(NetConfig.host + "/default/recordInstallDevice").tag(null)
                    request.param("type",2)
                    request.param("uuid", DeviceUtil.getDeviceId(this@MainActivity))
                    request.param("channel", "")
                    val response = request.perform<String, String>(String::class.java, String::class.java)
                    if (!emitter.isDisposed) {
                        if (response.isSucceed) {
                            emitter.onNext(response.succeed())
                            emitter.onComplete()
                        } else {
                            emitter.onError(ResponseException(response.failed(), response.code()))
                        }
                    }
                } catch (e: Exception) {
                    if (!emitter.isDisposed) {
                        emitter.onError(e)
                    }
                }
            }.onTerminateDetach()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .net(this) {
                        getPreferences().putBoolean("isFistInstall", false)
                    }.error {
                        getPreferences().putBoolean("isFistInstall", false)
                    }

        }
        // Runs on every start, whether or not the install record was sent.
        OpenInstall.getInstall(openInstall)
    }

    override fun onBackPressed() {
        // From any other tab, Back first returns to home; only on the home tab does it count
        // toward exiting.
        if(findViewById<BottomNavigationView>(ViewIds.bnv).selectedItemId !=R.id.menu_home)
        {
            findViewById<BottomNavigationView>(ViewIds.bnv).selectedItemId=R.id.menu_home
        }
        else{
            exitOb.onNext(true)

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        SqlUtil.onDestory()
        // Pairs with register in checkHotfix so the destroyed activity's reporter no longer
        // receives results.
        PatchManager.getInstance().unregister(patchListener)
    }

    override fun onResume() {
        super.onResume()
        // Patches are queried again each time the activity returns to the foreground, not only at
        // start.
        PatchManager.getInstance().queryAndPatch()
    }

    /**
     * Each handler selects a tab on the bar, and the selection listener then switches the pager,
     * so the tab and the page stay in step.
     */
    @Receive("GO_TO_DISCOUNTS")
    fun navDiscount(){
        findViewById<BottomNavigationView>(ViewIds.bnv).selectedItemId=R.id.menu_discount
    }
    @Receive("GO_TO_OPEN_RRIZE")
    fun navLottery(){
        findViewById<BottomNavigationView>(ViewIds.bnv).selectedItemId=R.id.menu_lottery
    }
    @Receive("GO_TO_BETLOTTERYFRAGMENT")
    fun navGame(){
        findViewById<BottomNavigationView>(ViewIds.bnv).selectedItemId=R.id.menu_game
    }
    @Receive("GO_TO_HOME")
    fun navHome(){
        findViewById<BottomNavigationView>(ViewIds.bnv).selectedItemId=R.id.menu_home
    }
    @Receive("GO_TO_MINE")
    fun navMine(){
        findViewById<BottomNavigationView>(ViewIds.bnv).selectedItemId=R.id.menu_mine
    }
}
