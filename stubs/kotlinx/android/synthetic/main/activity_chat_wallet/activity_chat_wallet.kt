// Stand-in for Kotlin Android Extensions (kotlinx.android.synthetic, made by a compiler plugin this
// build doesn't run): the views of layout activity_chat_wallet that the code uses, each found by its id.
package kotlinx.android.synthetic.main.activity_chat_wallet

import android.app.Activity
import com.mainapp.res.R
import com.xy.libcommon.widget.EditTextWithIcon
import com.xy0.app.widget.ItemView
import com.xy0.app.widget.NormalTitle

val Activity.etPayAccount: EditTextWithIcon
    get() = findViewById<EditTextWithIcon>(R.id.etPayAccount)!!

val Activity.itemRealName: ItemView
    get() = findViewById<ItemView>(R.id.itemRealName)!!

val Activity.nt_title: NormalTitle
    get() = findViewById<NormalTitle>(R.id.nt_title)!!
