/*
 * Flat-map step that turns a lottery list into the Observable of Int returned by its
 * saveGameLogoObservable.
 */
package com.xy0.app.main.theme

import com.app.main.model.LotteryListModel

import io.reactivex.Observable
import io.reactivex.functions.Function

internal object LotteryListToLogoSave: Function<LotteryListModel, Observable<Int>> {
    override fun apply(it: LotteryListModel): Observable<Int> {
        return it.saveGameLogoObservable()
    }
}
