package de.belsara.cargo.localapp.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import android.media.Image
import androidx.camera.core.ImageProxy
import java.io.ByteArrayOutputStream
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * Turns camera frames and bitmaps into JPEG bytes or upright bitmaps. Frames that are already JPEG
 * are copied from plane 0. YUV_420_888 frames are packed into an NV21 array and then compressed at
 * quality 100. Any other format gives null. Bitmaps are compressed either at a fixed quality or by
 * lowering the quality until the output fits a size limit.
 */
object ImageUtils {
    const val JPEG_COMPRESS_QUALITY = 50
    fun imageToByteArray(image: Image): ByteArray? {
        var res: ByteArray? = null
        if (image.format == ImageFormat.JPEG) {
            // Reading the plane's buffer moves its position, so the same Image cannot be read
            // twice this way.
            val buffer = image.planes[0].buffer
            res = ByteArray(buffer.capacity())
            buffer[res]
        } else if (image.format == ImageFormat.YUV_420_888) {
            val nv21 = YUV_420_888toNV21(image)
            res = NV21toJPEG(nv21, image.width, image.height)
        }
        return res
    }

    /**
     * Decodes a captured JPEG frame (plane 0) and turns it upright by its rotationDegrees.
     */
    fun convertImageProxyToBitmap(image: ImageProxy): Bitmap? {
        val buffer = image.planes[0].buffer
        val bytes = ByteArray(buffer.remaining()).also { buffer.get(it) }
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return null
        val matrix = Matrix().apply { postRotate(image.imageInfo.rotationDegrees.toFloat()) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /**
     * The array is sized from the three planes' remaining bytes. Y bytes come first, then all of V
     * at offset ySize, then all of U after V.
     */
    private fun YUV_420_888toNV21(image: Image): ByteArray {
        val yBuffer = image.planes[0].buffer
        val uBuffer = image.planes[1].buffer
        val vBuffer = image.planes[2].buffer
        val ySize = yBuffer.remaining()
        val uSize = uBuffer.remaining()
        val vSize = vBuffer.remaining()
        val nv21 = ByteArray(ySize + uSize + vSize)
        //U and V are swapped
        yBuffer[nv21, 0, ySize]
        vBuffer[nv21, ySize, vSize]
        uBuffer[nv21, ySize + vSize, uSize]
        return nv21
    }

    private fun NV21toJPEG(nv21: ByteArray?, width: Int, height: Int): ByteArray {
        val out = ByteArrayOutputStream()
        val yuv = YuvImage(nv21, ImageFormat.NV21, width, height, null)
        // The Rect covers the full frame, so nothing is cropped.
        yuv.compressToJpeg(Rect(0, 0, width, height), 100, out)
        return out.toByteArray()
    }

    /**
     * Rounds up to one decimal place; for example, 1920×1080 gives 2.0736, which is shown as "2.1
     * M", and 4000×3000 is shown as "12 M".
     */
    fun getMegaPixel(width: Int, height: Int): String {
        val df = DecimalFormat("#.#")
        df.roundingMode = RoundingMode.CEILING
        val megapx = (width * height / 1000000.0)
        return "${df.format(megapx)} M"
    }

    /**
     * Compresses at quality 100, 99, and so on, and returns the first output strictly smaller than
     * maxSize. If no quality fits, the quality-1 output is returned; with maxSize 0, all 100
     * attempts run.
     */
    fun bitmapToJPGByteArray(bitmap: Bitmap?, maxSize: Long): ByteArray {
        bitmap ?: return ByteArray(0)
        var result = ByteArray(0)
        for (quality in 100 downTo 1) {
            val outputStream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
            val jpeg = outputStream.toByteArray()
            result = jpeg
            if (jpeg.size < maxSize) {
                break
            }
        }
        return result

    }

    /**
     * Uses the fixed JPEG_COMPRESS_QUALITY of 50, and a null bitmap gives an empty array.
     */
    fun bitmapToJPGByteArray(bitmap: Bitmap?): ByteArray {
        bitmap ?: return ByteArray(0)
        val outputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_COMPRESS_QUALITY, outputStream)
        return outputStream.toByteArray()
    }
}
