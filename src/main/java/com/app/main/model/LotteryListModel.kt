/*
 * Holds the lottery list response and syncs its items with the default Realm: getFavoriteGame
 * emits stored favorites by position, and saveGameLogoObservable replaces all stored items with
 * this list after copying favorite and position over by lottery_id. The Realm work runs on the
 * subscribing thread.
 */
package com.app.main.model

import io.reactivex.Observable
import io.realm.Realm
import io.realm.RealmList

/**
 * 彩种列表数据
 */
data class LotteryListModel (
    var data: Data,
    var errno: Int,
    var errstr: String
){
    data class Data (
        var lotteryList: RealmList<LotteryItem>,
        var og_protect: String
    )

    companion object {
        /**
         * 用来获取收藏的游戏
         */
        fun getFavoriteGame(): Observable<List<LotteryItem>>{
            return Observable.create { emitter ->
                val realm = Realm.getDefaultInstance()
                val favorites = realm.where(LotteryItem::class.java)
                    .equalTo("favorite", true)
                    .sort("position")
                    .findAll()
                // Detached copies stay readable after the Realm closes below.
                val result = realm.copyFromRealm(favorites)
                realm.close()
                emitter.onNext(result)
                emitter.onComplete()
            }
        }
    }

    /**
     * 本地存储新数据，保留已收藏游戏的收藏状态和排序位置
     */
    fun saveGameLogoObservable(): Observable<Int>{
        return Observable.create<Int> {
            val realm = Realm.getDefaultInstance()
            try {
            val lotterys = realm.where(LotteryItem::class.java)
                .equalTo("favorite", true)
                .findAll()
            // map keeps the query's order, so an index found here also picks the same item from
            // lotterys: ids [7, 3] and a network id of 3 give index 1.
            val favoriteId = lotterys.map { it_ -> it_.lottery_id }
            val lotteryListNet = this.data.lotteryList
            lotteryListNet.forEachIndexed { index, lotteryItem ->
                val index_ = favoriteId.indexOf(lotteryItem.lottery_id)
                if(index_ != -1){
                    val storedItem = lotterys[index_]
                    lotteryItem.favorite = true
                    lotteryItem.position = storedItem?.position ?: 0
                }
            }
            // Favorites were read before this delete; network items with no stored match are
            // inserted with the values they arrived with.
            realm.executeTransaction {
                realm.delete(LotteryItem::class.java)
                realm.insert(lotteryListNet)
            }
            it.onNext(1)
            it.onComplete()
            } finally {
                realm.close()
            }
        }
    }
}
