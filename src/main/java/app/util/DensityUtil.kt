/*
 * Converts between dp and px with the screen density, rounding to nearest by adding 0.5 before
 * truncating.
 */
package app.util

import android.content.Context

/**
 * dp 转 px
 */
fun Context.dpToPx(dp: Float): Int {
    val scale = resources.displayMetrics.density
    return (dp * scale + 0.5f).toInt()
}

/**
 * px 转 dp
 */
fun Context.pxToDp(px: Float): Int {
    val scale = resources.displayMetrics.density
    return (px / scale + 0.5f).toInt()
}
