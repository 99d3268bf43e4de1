// Stand-in for Kotlin Android Extensions (kotlinx.android.synthetic, made by a compiler plugin this
// build doesn't run): the views of layout activity_balance_description that the code uses, each found by its id.
package kotlinx.android.synthetic.main.activity_balance_description

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.hostapp.main.R
import com.xy0.app.widget.NormalTitle

val Activity.nt_title: NormalTitle
    get() = findViewById<NormalTitle>(R.id.nt_title)!!

val Activity.recyclerView: RecyclerView
    get() = findViewById<RecyclerView>(R.id.recyclerView)!!
