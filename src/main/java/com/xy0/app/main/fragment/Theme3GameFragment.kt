/*
 * Shows the home-config content items passed in the fragment arguments under "data" as a list. A
 * tap on an item asks the HomeMainFragment two levels up to open that item's game. The call passes
 * the item's lottery_id, the fixed value 3 and the item's title.
 */
package com.xy0.app.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.setup
import com.gamehall.client.R
import com.xy0.app.ViewIds
import com.xy0.app.binding.HomeTheme3Binding
import com.app.main.model.ConfigModel
import com.xy0.app.main.theme.HomeMainFragment
import com.xy0.app.main.utils.EngineFragment

class Theme3GameFragment : EngineFragment<HomeTheme3Binding>() {

    /**
     * Throws if this fragment is not nested exactly two levels below a HomeMainFragment, either
     * from the !! on a missing parent or from the cast.
     */
    fun getMainFragment() = parentFragment?.parentFragment!! as HomeMainFragment

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_theme3_game, container, false)
    }

    override fun initView() {

    }

    override fun initData() {

        // This is null when there are no arguments or no "data" entry. The adapter is still set up
        // with that value as its models.
        val data = arguments?.getParcelableArrayList<ConfigModel.Data.Mobile.Home.Content>("data")

        requireView().findViewById<RecyclerView>(ViewIds.rv_theme3_game).setup {
            addType<ConfigModel.Data.Mobile.Home.Content>(R.layout.item_theme3_game)
            // The click is bound to the view with id item inside each row, not to the whole row
            // view.
            onClick(R.id.item) {
                val model = getModel<ConfigModel.Data.Mobile.Home.Content>()
                val id = model.lottery_id
                getMainFragment().openGame(id, 3,model.title_cn)
            }
        }.models = data
    }
}
