package de.belsara.cargo.localapp.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix

object BitmapUtils {
    /**
     * Scales a bitmap to the size of the original bitmap and draws it overlayed on the original bitmap
     */
    fun overlay(bmp1: Bitmap?, bmp2: Bitmap): Bitmap? {
        if (bmp1 == null) {
            // Without a base, bmp2 is returned unscaled.
            return bmp2
        }
        val bmpOverlay = Bitmap.createBitmap(bmp1.width, bmp1.height, bmp1.config)
        val canvas = Canvas(bmpOverlay)
        canvas.drawBitmap(bmp1, Matrix(), null)
        // bmp2 is stretched to bmp1's exact size, ignoring aspect ratio and without filtering, and
        // drawn last so it sits on top.
        canvas.drawBitmap(
            Bitmap.createScaledBitmap(bmp2, bmp1.width, bmp1.height, false),
            0f,
            0f,
            null
        )
        return bmpOverlay
    }
}
