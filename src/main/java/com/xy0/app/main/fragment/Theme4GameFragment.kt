/*
 * Shows the content items passed under "data" with a layout manager and row layouts chosen by item
 * title. A tap opens the game through the HomeMainFragment two levels up, passing the fixed value
 * 4.
 */
package com.xy0.app.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.gamehall.client.R
import com.xy0.app.ViewIds
import com.xy0.app.binding.Theme4GameFragmentBinding
import com.app.main.model.ConfigModel
import com.xy0.app.main.theme.HomeMainFragment
import com.xy0.app.main.utils.EngineFragment

class Theme4GameFragment : EngineFragment<Theme4GameFragmentBinding>() {
    /**
     * There is no !! here, but a missing parent still throws, because a null value cannot be cast
     * to the non-null HomeMainFragment type.
     */
    fun getMainFragment() = parentFragment?.parentFragment as HomeMainFragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = inflater.inflate(R.layout.fragment_theme4_game, container, false)

    override fun initView() {

    }

    override fun initData() {

        // When there is no list, the method returns before any layout manager or adapter is set,
        // so the RecyclerView stays empty.
        val data = arguments?.getParcelableArrayList<ConfigModel.Data.Mobile.Home.Content>("data") ?: return
        
        // Only the first item's title picks the layout manager. An empty list gets a vertical list.
        // Lottery lists get a three-column grid and all others a vertical list.
        if (data.firstOrNull()?.title_cn == "彩票游戏") {
            requireView().findViewById<RecyclerView>(ViewIds.rv_theme4_game).grid(3)
        }else{
            requireView().findViewById<RecyclerView>(ViewIds.rv_theme4_game).linear()
        }

        requireView().findViewById<RecyclerView>(ViewIds.rv_theme4_game).setup {
            // Each item picks its own layout by its own title, separately from the layout manager
            // choice. For example, a list whose first item is a lottery entry becomes a
            // three-column grid, but a sport item in that list still uses the sport layout, and
            // any other title uses the chess layout.
            addType<ConfigModel.Data.Mobile.Home.Content> {
                when(title_cn) {
                    "体育游戏" -> R.layout.item_theme4_sport_game
                    "彩票游戏" -> R.layout.item_theme4_lottery_game
                    else -> R.layout.item_theme4_chess_game
                }
            }

            onClick(R.id.item) {
                val model = getModel<ConfigModel.Data.Mobile.Home.Content>()
                getMainFragment().openGame(model.lottery_id,4,model.title_cn)
            }
        }.models = data
    }
}
