// Stand-in for Kotlin Android Extensions (kotlinx.android.synthetic, made by a compiler plugin this
// build doesn't run): the views of layout activity_default_red_envelope that the code uses, each found by its id.
package kotlinx.android.synthetic.main.activity_default_red_envelope

import android.app.Activity
import android.widget.ImageView
import com.mainapp.res.R

val Activity.ivOpen: ImageView
    get() = findViewById<ImageView>(R.id.ivOpen)!!
