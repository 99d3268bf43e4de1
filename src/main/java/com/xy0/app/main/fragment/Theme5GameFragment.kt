/*
 * Shows the home content items passed in the "data" argument as a list, and on a tap asks the
 * HomeMainFragment two levels up to open the tapped item's game by its lottery_id, with type 5 and
 * its title_cn.
 */
package com.xy0.app.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.setup
import com.app.main.model.ConfigModel
import com.xy0.app.ViewIds
import com.xy0.app.binding.Theme5GameBinding
import com.xy0.app.main.theme.HomeMainFragment
import com.xy0.app.main.utils.EngineFragment
import com.velrifen.vbenf.R

class Theme5GameFragment : EngineFragment<Theme5GameBinding>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_theme5_game, container, false)
    }

    fun getMainFragment(): HomeMainFragment {
        // Requires this fragment to sit two levels below a HomeMainFragment; otherwise the !! or
        // the cast throws.
        return parentFragment?.parentFragment!! as HomeMainFragment
    }

    override fun initData() {

    }

    override fun initView() {
        // With no "data" list, the RecyclerView is never set up.
        val data = arguments?.getParcelableArrayList<ConfigModel.Data.Mobile.Home.Content>("data") ?: return
        view!!.findViewById<RecyclerView>(ViewIds.rv_theme5_game).setup {
            addType<ConfigModel.Data.Mobile.Home.Content>(R.layout.item_theme5_game)
            onClick(R.id.item) {
                val item = getModel<ConfigModel.Data.Mobile.Home.Content>()
                getMainFragment().openGame(item.lottery_id, 5, item.title_cn)
            }
        }.models = data
    }
}
