/*
 * Converts between dp and pixels using the system display density, and walks a chain of context
 * wrappers to find the enclosing Activity or support FragmentManager.
 */
package de.belsara.cargo.localapp.util

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.util.Log
import android.view.ContextThemeWrapper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager

object UiUtils {
    fun dpToPx(dp: Int): Int {
        val density = Resources.getSystem().displayMetrics.density
        // The result is truncated; for example, 16 dp at density 2.75 gives 44 px, and 45 px gives
        // 16 dp.
        return (dp * density).toInt()
    }

    fun pxToDp(px: Int): Int {
        val density = Resources.getSystem().displayMetrics.density
        return (px / density).toInt()
    }

    fun getActivity(context: Context?): Activity? {
        context ?: return null
        // Only android.view.ContextThemeWrapper instances are unwrapped. Any other context,
        // including the application context or a plain ContextWrapper, ends the search with null.
        return if (context is ContextThemeWrapper) {
            if (context is Activity) {
                context
            } else {
                getActivity(context.baseContext)
            }
        } else {
            null
        }
    }

    fun getFragmentManager(context: Context?): FragmentManager? {
        if (context != null) {
            Log.i("TAG", context::class.toString())
        } else {
            Log.i("TAG", "context is null")
        }
        // Only an AppCompatActivity ends the search. A plain Activity is unwrapped to its base
        // context and so yields null.
        return if (context is AppCompatActivity) {
            context.supportFragmentManager
        } else if (context is ContextThemeWrapper) {
            getFragmentManager(context.baseContext)
        } else {
            null
        }
    }
}
