/*
 * Shows the game platforms of one game type as tabs over a pager, with one ChessGameFragment per
 * platform. initData reads the wanted game id and type from the intent. The state layout's refresh
 * then runs a blocking GET for the platform list on an IO thread and handles the result on the
 * main thread. From that result it builds one fragment and one title for each platform under the
 * chosen type. Because initView links the TabLayout to the pager, the tabs follow whatever adapter
 * is set later, and the tab matching the game id is selected after that.
 */
package com.xy0.app.lottery

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.drake.net.NetConfig
import com.drake.net.error.ResponseException
import com.drake.net.observer.state
import com.drake.statelayout.StateLayout
import com.google.android.material.tabs.TabLayout
import com.xy0.app.binding.ActivityChessGameBinding
import com.app.main.model.GamePlatformModel
import com.xy0.app.main.utils.FragmentPagerAdapter
import com.xy0.app.main.utils.base.EngineActivity
import com.app.util.ARouterUtil
import com.yanzhenjie.kalle.Kalle
import com.velrifen.vbenf.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import unnamed.withArguments

@Route(path = "/child/ChessGame2Activity")
class ChessGameActivity : EngineActivity<ActivityChessGameBinding>() {
    private var gameId: Int = 0
    /**
     * Index of the tab to open; it stays 0, the first tab, when no platform matches gameId.
     */
    private var tab: Int = 0
    private var gameType: String = GAME_TYPE_CHESS

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chess_game)
    }

    override fun initView() {
        binding.v = this
        findViewById<ViewPager>(R.id.vp_chess_game).apply {
            // Keeps up to four pages on each side of the current one alive instead of recreating
            // them on swipe.
            offscreenPageLimit = 4
            // The tabs follow the pager: one tab a platform, titled by the adapter.
            this@ChessGameActivity.findViewById<TabLayout>(R.id.tl_category).setupWithViewPager(this)
        }
    }

    override fun initData() {
        gameId = intent.getIntExtra("game_id", 0)
        // A missing extra falls back to the chess type, and any value other than
        // GAME_TYPE_ELECTRON keeps the layout's default titles.
        gameType = intent.getStringExtra("game_type") ?: GAME_TYPE_CHESS

        if (gameType == GAME_TYPE_ELECTRON) {
            findViewById<TextView>(R.id.tv_subtitle).text = "电子钱包"
            findViewById<TextView>(R.id.tv_title).text = "电子艺游"
        }

        findViewById<StateLayout>(R.id.state).onRefresh {
            // Load the game platforms on a background thread and deliver them to the state layout
            Observable.create<GamePlatformModel> { emitter ->
                try {
                    // perform blocks the IO thread, parsing a success body as GamePlatformModel
                    // and a failure body as a String.
                    val response = Kalle.get(NetConfig.host + "/partyGame/gamePlatform")
                        .tag(null)
                        .perform(GamePlatformModel::class.java, String::class.java)
                    // Emitting after disposal would send a late error to RxJava's global error
                    // handler, so both paths check first.
                    if (!emitter.isDisposed) {
                        if (response.isSucceed) {
                            emitter.onNext(response.succeed())
                            emitter.onComplete()
                        } else {
                            // The failure body and HTTP code are wrapped together so the
                            // subscriber receives a single error type.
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
                .state(this) {
                    if (it.data != null) {
                        val fragmentList = ArrayList<Fragment>()
                        val titleList = ArrayList<String>()
                        // If the map has no entry for gameType, both lists stay empty and the
                        // pager gets an empty adapter.
                        it.data?.get(gameType)?.content?.forEachIndexed { index, content ->
                            val fragment =
                                ChessGameFragment().withArguments("data" to content, "gameType" to gameType)
                            // With several matches the last one wins; for example, gameId 5 at
                            // indexes 1 and 3 gives tab 3.
                            if (content.game_id == gameId) {
                                tab = index
                            }
                            fragmentList.add(fragment)
                            titleList.add(content.game_name)
                        }
                        findViewById<ViewPager>(R.id.vp_chess_game).adapter =
                            FragmentPagerAdapter(this@ChessGameActivity, fragmentList, titleList)
                        // Selecting has to come after the adapter is set, because the tabs are
                        // rebuilt from the new adapter.
                        findViewById<TabLayout>(R.id.tl_category).getTabAt(tab)?.select()
                    }
                }
        }.showLoading()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> finish()
            // Opens the transfer screen through the router with argument 0.
            R.id.tv_subtitle -> ARouterUtil.goToTransferAmount(0)
        }
    }

    companion object {
        const val GAME_TYPE_CHESS = "1002"
        const val GAME_TYPE_ELECTRON = "1001"
    }
}
