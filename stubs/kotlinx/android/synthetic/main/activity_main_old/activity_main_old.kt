// Stand-in for Kotlin Android Extensions (kotlinx.android.synthetic, made by a compiler plugin this
// build doesn't run): the views of layout activity_main_old that the code uses, each found by its id.
package kotlinx.android.synthetic.main.activity_main_old

import android.app.Activity
import androidx.viewpager.widget.ViewPager
import com.ashokvarma.bottomnavigation.BottomNavigationBar
import com.lottery.app.R

val Activity.bottom_navigation_bar: BottomNavigationBar
    get() = findViewById<BottomNavigationBar>(R.id.bottom_navigation_bar)!!

val Activity.homeViewPager: ViewPager
    get() = findViewById<ViewPager>(R.id.homeViewPager)!!
