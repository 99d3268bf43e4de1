// Stand-in for Kotlin Android Extensions (kotlinx.android.synthetic, made by a compiler plugin this
// build doesn't run): the views of layout activity_chat_room_list that the code uses, each found by its id.
package kotlinx.android.synthetic.main.activity_chat_room_list

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.velrifen.vbenf.R
import com.xy0.app.widget.NormalTitle

val Activity.btnSearch: TextView
    get() = findViewById<TextView>(R.id.btnSearch)!!

val Activity.etSearch: EditText
    get() = findViewById<EditText>(R.id.etSearch)!!

val Activity.normalTitle: NormalTitle
    get() = findViewById<NormalTitle>(R.id.normalTitle)!!

val Activity.recyclerView: RecyclerView
    get() = findViewById<RecyclerView>(R.id.recyclerView)!!

val Activity.smartRefreshLayout: SmartRefreshLayout
    get() = findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)!!
