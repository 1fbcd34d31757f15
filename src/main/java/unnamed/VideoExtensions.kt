/*
 * Each helper is a one-expression wrapper. Null receivers turn into false, 0 or an empty string,
 * and views switch only between VISIBLE and GONE, never INVISIBLE. inflate, dp and
 * getSharedStringData pass their work to LayoutInflater, DensityUtils and PreferenceUtils.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import app.util.DensityUtils
import app.util.PreferenceUtils

/**
 * The small Kotlin helpers the offline player's files call: null-safe values, visibility, inflating,
 * dp and the app's shared settings ("preferences_klt").
 */

fun Boolean?.isTrue(): Boolean = this == true

fun Boolean?.orFalse(): Boolean = this ?: false

fun Int?.orZero(): Int = this ?: 0

fun String?.nullToEmpty(): String = this ?: ""

fun View.visibleGone() {
    visibility = View.GONE
}

fun View.visibleVisible() {
    visibility = View.VISIBLE
}

fun View.visibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * attachToRoot is false: the view gets this group's layout params, but the caller has to add it.
 */
fun ViewGroup.inflate(@LayoutRes layoutId: Int): View =
    LayoutInflater.from(context).inflate(layoutId, this, false)

val Int.dp: Int
    get() = DensityUtils.dpToPx(toFloat())

/**
 * What an image loader is handed for a picture's address: the address, or nothing for an empty one.
 */
fun loadPicWithUrl(url: String?): String? = url?.takeIf { it.isNotEmpty() }

/**
 * A text kept in the app's shared settings, or null.
 */
fun Context?.getSharedStringData(key: String): String? =
    PreferenceUtils.getString("preferences_klt", key, null)
