// Stand-in for Kotlin Android Extensions (kotlinx.android.synthetic, made by a compiler plugin this
// build doesn't run): the views of layout activity_balance that the code uses, each found by its id.
package kotlinx.android.synthetic.main.activity_balance

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.hostapp.main.R
import com.xy0.app.widget.NormalTitle

val Activity.btnConfirm: TextView
    get() = findViewById<TextView>(R.id.btnConfirm)!!

val Activity.iv_if_show_money: View
    get() = findViewById<View>(R.id.iv_if_show_money)!!

val Activity.nt_title: NormalTitle
    get() = findViewById<NormalTitle>(R.id.nt_title)!!

val Activity.tabLayout: TabLayout
    get() = findViewById<TabLayout>(R.id.tabLayout)!!

val Activity.tv_amount: TextView
    get() = findViewById<TextView>(R.id.tv_amount)!!

val Activity.tv_description: TextView
    get() = findViewById<TextView>(R.id.tv_description)!!

val Activity.tv_total_balance_value: TextView
    get() = findViewById<TextView>(R.id.tv_total_balance_value)!!

val Activity.tv_total_profit_value: TextView
    get() = findViewById<TextView>(R.id.tv_total_profit_value)!!

val Activity.viewPager: ViewPager
    get() = findViewById<ViewPager>(R.id.viewPager)!!
