// Stand-in for Kotlin Android Extensions (kotlinx.android.synthetic, made by a compiler plugin this
// build doesn't run): the views of layout fragment_blance_out that the code uses, each found by its id.
package kotlinx.android.synthetic.main.fragment_blance_out

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velrifen.vbenf.R
import com.xy0.app.widget.EditItemView

val Fragment.btBalanceValue: View
    get() = requireView().findViewById<View>(R.id.btBalanceValue)!!

val Fragment.bt_Balance: View
    get() = requireView().findViewById<View>(R.id.bt_Balance)!!

val Fragment.tvEditMoney: EditItemView
    get() = requireView().findViewById<EditItemView>(R.id.tvEditMoney)!!

val Fragment.tvEditPassword: EditItemView
    get() = requireView().findViewById<EditItemView>(R.id.tvEditPassword)!!

val Fragment.tvTipOut: TextView
    get() = requireView().findViewById<TextView>(R.id.tvTipOut)!!
