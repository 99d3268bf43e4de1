// Stand-in for Kotlin Android Extensions (kotlinx.android.synthetic, made by a compiler plugin this
// build doesn't run): the views of layout fragment_home_theme3 that the code uses, each found by its id.
package kotlinx.android.synthetic.main.fragment_home_theme3

import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.drake.brv.PageRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.velrifen.vbenf.R
import com.xy0.app.widget.AutoScrollTextView
import com.xy0.app.widget.IndicatorView
import com.youth.banner.Banner

/**
 * Each access here runs a fresh findViewById, and requireView() throws before the fragment has a
 * view; the plugin's synthetic properties cache views and give null without one.
 */
val Fragment.banner: Banner
    get() = requireView().findViewById<Banner>(R.id.banner)!!

val Fragment.indicator_favorite: IndicatorView
    get() = requireView().findViewById<IndicatorView>(R.id.indicator_favorite)!!

val Fragment.ll_notice: LinearLayout
    get() = requireView().findViewById<LinearLayout>(R.id.ll_notice)!!

val Fragment.page: PageRefreshLayout
    get() = requireView().findViewById<PageRefreshLayout>(R.id.page)!!

val Fragment.rl_empty_favorite: RelativeLayout
    get() = requireView().findViewById<RelativeLayout>(R.id.rl_empty_favorite)!!

val Fragment.rv_home_quick_menu: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.rv_home_quick_menu)!!

val Fragment.tl_game: TabLayout
    get() = requireView().findViewById<TabLayout>(R.id.tl_game)!!

val Fragment.tv_notice: AutoScrollTextView
    get() = requireView().findViewById<AutoScrollTextView>(R.id.tv_notice)!!

val Fragment.tv_subtitle: TextView
    get() = requireView().findViewById<TextView>(R.id.tv_subtitle)!!

val Fragment.vp_favorite: ViewPager
    get() = requireView().findViewById<ViewPager>(R.id.vp_favorite)!!

val Fragment.vp_game: ViewPager
    get() = requireView().findViewById<ViewPager>(R.id.vp_game)!!
