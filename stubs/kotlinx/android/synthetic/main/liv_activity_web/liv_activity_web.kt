// Stand-in for Kotlin Android Extensions (kotlinx.android.synthetic, made by a compiler plugin this
// build doesn't run): the views of layout liv_activity_web that the code uses, each found by its id.
package kotlinx.android.synthetic.main.liv_activity_web

import android.app.Activity
import android.view.View
import android.widget.RelativeLayout
import com.velrifen.vbenf.R
import com.xy0.app.widget.NormalTitle

val Activity.co_show_failure: View
    get() = findViewById<View>(R.id.co_show_failure)!!

val Activity.normalTitle: NormalTitle
    get() = findViewById<NormalTitle>(R.id.normalTitle)!!

val Activity.webView: RelativeLayout
    get() = findViewById<RelativeLayout>(R.id.webView)!!
