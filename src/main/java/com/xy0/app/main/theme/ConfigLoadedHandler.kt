/*
 * Success callback for the config request started by HomeRefreshHandler; it reaches the fragment
 * only through that handler's fragment field.
 */
package com.xy0.app.main.theme

import com.drake.net.observer.StateObserver
import com.app.main.model.ConfigModel

/** Stores the loaded config and applies its mobile theme. */
internal class ConfigLoadedHandler(
    private val refresh: HomeRefreshHandler
): Function2<StateObserver<ConfigModel>, ConfigModel, Unit> {
    override fun invoke(
        state: StateObserver<ConfigModel>,
        it: ConfigModel
    ) {
        refresh.fragment.theme = it.data.mobile.theme
        it.saveConfig()
        // The theme is assigned first, so switchTheme receives the value just stored.
        refresh.fragment.switchTheme(refresh.fragment.theme)
    }
}
