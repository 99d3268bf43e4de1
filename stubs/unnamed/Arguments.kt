// Stand-in for the Kotlin helpers imported from the package `unnamed` (their library isn't named
// in the code): start an activity with extras, give a fragment its arguments.
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.io.Serializable

/** A Bundle of the pairs; values are strings, numbers, booleans, Parcelables or Serializables. */
fun bundleOf(vararg params: Pair<String, Any?>): Bundle = Bundle().apply {
    for ((key, value) in params) {
        when (value) {
            null -> putString(key, null)
            is String -> putString(key, value)
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            is Boolean -> putBoolean(key, value)
            is Double -> putDouble(key, value)
            is Float -> putFloat(key, value)
            is Parcelable -> putParcelable(key, value)
            is Serializable -> putSerializable(key, value)
            else -> throw IllegalArgumentException("Unsupported type of \"$key\": ${value.javaClass.name}")
        }
    }
}

/** Starts activity T from this fragment with the pairs as extras. */
inline fun <reified T : Activity> Fragment.openActivity(vararg params: Pair<String, Any?>) {
    startActivity(Intent(requireContext(), T::class.java).putExtras(bundleOf(*params)))
}

/** Sets the pairs as this fragment's arguments and returns the fragment. */
fun <T : Fragment> T.withArguments(vararg params: Pair<String, Any?>): T {
    arguments = bundleOf(*params)
    return this
}

object FragmentArgs {
    @JvmStatic
    fun <T : Fragment> withArguments(fragment: T, vararg params: Pair<String, Any?>): T = fragment.withArguments(*params)
}
