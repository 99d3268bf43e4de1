// Stand-in for Kotlin Android Extensions (kotlinx.android.synthetic, made by a compiler plugin this
// build doesn't run): the views of layout activity_send_red_bag that the code uses, each found by its id.
package kotlinx.android.synthetic.main.activity_send_red_bag

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.shell.app.R

val Activity.close_button: ImageView
    get() = findViewById<ImageView>(R.id.close_button)!!

val Activity.et_money_psd: EditText
    get() = findViewById<EditText>(R.id.et_money_psd)!!

val Activity.et_remarks: EditText
    get() = findViewById<EditText>(R.id.et_remarks)!!

val Activity.et_total_money: EditText
    get() = findViewById<EditText>(R.id.et_total_money)!!

val Activity.et_total_number: EditText
    get() = findViewById<EditText>(R.id.et_total_number)!!

val Activity.send_red_bag: TextView
    get() = findViewById<TextView>(R.id.send_red_bag)!!

val Activity.singleRedBag: LinearLayout
    get() = findViewById<LinearLayout>(R.id.singleRedBag)!!

val Activity.totalMoney: LinearLayout
    get() = findViewById<LinearLayout>(R.id.totalMoney)!!

val Activity.tvMark: TextView
    get() = findViewById<TextView>(R.id.tvMark)!!

val Activity.tvMoneyText: TextView
    get() = findViewById<TextView>(R.id.tvMoneyText)!!

val Activity.tvRedBagKind: TextView
    get() = findViewById<TextView>(R.id.tvRedBagKind)!!

val Activity.tvTips: TextView
    get() = findViewById<TextView>(R.id.tvTips)!!
