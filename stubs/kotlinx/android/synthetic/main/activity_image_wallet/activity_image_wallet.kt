// Stand-in for Kotlin Android Extensions (kotlinx.android.synthetic, made by a compiler plugin this
// build doesn't run): the views of layout activity_image_wallet that the code uses, each found by its id.
package kotlinx.android.synthetic.main.activity_image_wallet

import android.app.Activity
import com.mainapp.res.R
import com.xy0.app.widget.NormalTitle

val Activity.normalTitle: NormalTitle
    get() = findViewById<NormalTitle>(R.id.normalTitle)!!
