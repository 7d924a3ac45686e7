package de.belsara.androidlib.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.util.Log
import android.util.TypedValue

object UiUtils {
    private const val TAG = "UiUtils"

    /**
     * Truncates toward zero: 10 dp at density 2.75 gives 27 px.
     */
    fun dpToPx(dp: Int): Int {
        return (dp * Resources.getSystem().displayMetrics.density).toInt()
    }

    /**
     * 27 px at density 2.75 gives 9 dp, so a round trip can lose one.
     */
    fun pxToDp(px: Int): Int {
        return (px / Resources.getSystem().displayMetrics.density).toInt()
    }

    /**
     * Returns opaque white when the attribute resolves to no color resource.
     */
    fun getAttributeColor(context: Context, attributeId: Int): Int {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(attributeId, typedValue, true)
        val colorRes = typedValue.resourceId
        return try {
            context.resources.getColor(colorRes, context.theme)
        } catch (e: Resources.NotFoundException) {
            Log.w(TAG, "Not found color resource by id: $colorRes")
            Color.WHITE
        }
    }
}
