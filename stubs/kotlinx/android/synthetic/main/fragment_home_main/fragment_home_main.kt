// Stand-in for Kotlin Android Extensions (kotlinx.android.synthetic, made by a compiler plugin this
// build doesn't run): the views of layout fragment_home_main that the code uses, each found by its id.
package kotlinx.android.synthetic.main.fragment_home_main

import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.drake.statelayout.StateLayout
import com.shell.app.R

val Fragment.ll_float_advert: LinearLayout
    get() = requireView().findViewById<LinearLayout>(R.id.ll_float_advert)!!

val Fragment.state: StateLayout
    get() = requireView().findViewById<StateLayout>(R.id.state)!!
