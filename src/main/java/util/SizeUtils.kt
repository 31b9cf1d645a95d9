/*
 * Converts dp to pixels by screen density, truncating; 5 dp at density 2 gives 10.
 */
package util

import android.content.Context

object SizeUtils {
    fun dp2px(context: Context, dp: Int) = (dp * context.resources.displayMetrics.density).toInt()
}
