// Stand-in for Kotlin Android Extensions (kotlinx.android.synthetic, made by a compiler plugin this
// build doesn't run): the views of layout fragment_blance_into that the code uses, each found by its id.
package kotlinx.android.synthetic.main.fragment_blance_into

import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velrifen.vbenf.R
import com.xy0.app.widget.EditItemView

val Fragment.tvBalanceTips: TextView
    get() = requireView().findViewById<TextView>(R.id.tvBalanceTips)!!

val Fragment.tvEditMoney: EditItemView
    get() = requireView().findViewById<EditItemView>(R.id.tvEditMoney)!!

val Fragment.tvEditPassword: EditItemView
    get() = requireView().findViewById<EditItemView>(R.id.tvEditPassword)!!
