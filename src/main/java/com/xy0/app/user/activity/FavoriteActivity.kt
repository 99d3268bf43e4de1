/*
 * Lets the user manage favorite lottery items stored in Realm. Favorites, ordered by position,
 * fill one FavoriteLotteryLayout and non-favorites fill the other. Tapping an item moves it to the
 * other list and updates its favorite flag and position inside a Realm transaction. The Realm
 * opened in initData stays open while the activity lives, because the click handlers and the query
 * results use it, and onDestroy closes it. Leaving the screen emits an event so the home screen
 * can reload its favorites.
 */
package com.xy0.app.user.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.main.model.LotteryItem
import com.lorsalix.apollo.core.Apollo
import com.xy0.app.ViewIds
import com.xy0.app.binding.ActivityFavoriteBinding
import com.xy0.app.main.utils.base.EngineActivity
import com.xy0.app.widget.FavoriteLotteryLayout
import com.velrifen.vbenf.R
import io.realm.Realm

@Route(path = "/child/FavoriteLotteryActivity")
class FavoriteActivity : EngineActivity<ActivityFavoriteBinding>() {

    /**
     * Kept only so onDestroy can close the instance that initData opened.
     */
    private var favoriteRealm: Realm? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_favorite)
    }

    override fun initView() {
        binding.v = this
        findViewById<FavoriteLotteryLayout>(ViewIds.favorite_my).setAllowDrag(false)
        findViewById<FavoriteLotteryLayout>(ViewIds.favorite_guess).setAllowDrag(false)
    }

    override fun initData() {
        val realm = Realm.getDefaultInstance()
        favoriteRealm = realm
        val myFavoriteList = realm.where(LotteryItem::class.java).equalTo("favorite", true).sort("position").findAll()
        // Non-favorites are not sorted, so their order is whatever Realm returns; an item removed
        // from the favorites is inserted at index 0 instead.
        val guessFavoriteList = realm.where(LotteryItem::class.java).equalTo("favorite", false).findAll()
        findViewById<FavoriteLotteryLayout>(ViewIds.favorite_my).setItems(myFavoriteList)
        findViewById<FavoriteLotteryLayout>(ViewIds.favorite_guess).setItems(guessFavoriteList)

        findViewById<FavoriteLotteryLayout>(ViewIds.favorite_my).setOnDragItemClickListener(object : FavoriteLotteryLayout.OnDragItemClickListener {
            override fun onDragItemClick(view: View) {
                realm.executeTransaction {
                    val game = view.getTag(R.id.lotteryInfo) as LotteryItem
                    // Shift the items after the removed one up by one position
                    for (i in game.position + 1 until findViewById<FavoriteLotteryLayout>(ViewIds.favorite_my).childCount) {
                        val childView = findViewById<FavoriteLotteryLayout>(ViewIds.favorite_my).getChildAt(i)
                        var bean = childView.getTag(R.id.lotteryInfo) as LotteryItem
                        bean.position--
                    }
                    game.favorite = false
                    // -1 marks a non-favorite that has no slot in the ordered list.
                    game.position = -1
                    realm.copyToRealmOrUpdate(game)
                    // The views are moved inside the transaction block, so they only move if the
                    // writes before them did not throw.
                    findViewById<FavoriteLotteryLayout>(ViewIds.favorite_my).removeView(view)
                    findViewById<FavoriteLotteryLayout>(ViewIds.favorite_guess).addItem(game, 0)
                }
            }
        })

        findViewById<FavoriteLotteryLayout>(ViewIds.favorite_guess).setOnDragItemClickListener(object : FavoriteLotteryLayout.OnDragItemClickListener {
            override fun onDragItemClick(v: View) {
                val game = v.getTag(R.id.lotteryInfo) as LotteryItem
                realm.executeTransaction {
                    game.favorite = true
                    // The current child count is the next free slot. With three favorites at
                    // positions 0 to 2, the new one gets position 3.
                    game.position = findViewById<FavoriteLotteryLayout>(ViewIds.favorite_my).childCount
                    realm.copyToRealmOrUpdate(game)
                }
                // Unlike the other handler, this one changes the views after the transaction has
                // returned.
                findViewById<FavoriteLotteryLayout>(ViewIds.favorite_guess).removeView(v)
                findViewById<FavoriteLotteryLayout>(ViewIds.favorite_my).addItem(game)
            }
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> {
                onBackPressed()
            }
            R.id.tv_finish -> {
                onBackPressed()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Emitted after super.onBackPressed, so it fires for the system back key and for both
        // buttons handled in onClick.
        Apollo.emit("HomeFragment.REFRESH_FAVORITE")
    }

    override fun onDestroy() {
        super.onDestroy()
        favoriteRealm?.close()
        favoriteRealm = null
    }
}
