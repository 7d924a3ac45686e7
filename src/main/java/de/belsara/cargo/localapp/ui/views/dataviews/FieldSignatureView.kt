/*
 * Lets the user draw a signature on a SignaturePad, saves it as a JPG attachment and exposes the
 * saved file's base name as the field value. A toggle button switches between the drawing pad and
 * an ImageView preview. Each finished stroke or clear runs updateValue, which deletes the previous
 * file, stores the new bitmap through ChecklistAttachmentService and notifies listener with the
 * view's tag and the new name. Setting value from outside only loads <imageFolder>/<value>.JPG
 * into the preview, so imageFolder has to be set before values are assigned or signatures drawn.
 */
package de.belsara.cargo.localapp.ui.views.dataviews

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.ImageView

import com.github.gcacace.signaturepad.views.SignaturePad
import com.google.android.material.button.MaterialButton

import de.belsara.cargo.localapp.R
import de.belsara.cargo.localapp.util.ChecklistAttachmentService
import de.belsara.cargo.localapp.util.ImageUtils

import java.io.File

class FieldSignatureView : AbstractFieldView<String> {
    override val viewRes: Int
        get() = R.layout.view_field_signature
    private val toggleButton: MaterialButton
    private val clearButton: MaterialButton
    private val imageView: ImageView
    private val signaturePad: SignaturePad
    /**
     * Records whether the pad or the preview is showing; until setEditMode first runs, what is
     * visible comes from the layout.
     */
    private var isEditMode: Boolean = false

    /**
     * Directory for the signature JPGs; it must be set before a signature is drawn, as updateValue
     * asserts it non-null.
     */
    var imageFolder: File? = null

    companion object {
        private const val TAG = "FieldSignatureView"
    }

    constructor(context: Context) : super(context) {
        toggleButton = findViewById(R.id.toggle_btn)
        clearButton = findViewById(R.id.clear_btn)
        imageView = findViewById(R.id.signature_view)
        signaturePad = findViewById(R.id.signature)
        // The toggle flips between drawing and preview. Clear only empties the pad, and the pad's
        // onClear callback then does the saving work.
        toggleButton.setOnClickListener { setEditMode(!isEditMode) }
        clearButton.setOnClickListener { signaturePad.clear() }
        // Both finishing a stroke and clearing rerun updateValue, so each change replaces the
        // stored file; onStartSigning needs no action.
        signaturePad.setOnSignedListener(object : SignaturePad.OnSignedListener {
            override fun onSigned() {
                updateValue()
            }

            override fun onClear() {
                updateValue()
            }

            override fun onStartSigning() {
            }

        })
    }


    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
        toggleButton = findViewById(R.id.toggle_btn)
        clearButton = findViewById(R.id.clear_btn)
        imageView = findViewById(R.id.signature_view)
        signaturePad = findViewById(R.id.signature)
        toggleButton.setOnClickListener { setEditMode(!isEditMode) }
        clearButton.setOnClickListener { signaturePad.clear() }
        signaturePad.setOnSignedListener(object : SignaturePad.OnSignedListener {
            override fun onSigned() {
                updateValue()
            }

            override fun onClear() {
                updateValue()
            }

            override fun onStartSigning() {
            }

        })
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        toggleButton = findViewById(R.id.toggle_btn)
        clearButton = findViewById(R.id.clear_btn)
        imageView = findViewById(R.id.signature_view)
        signaturePad = findViewById(R.id.signature)
        toggleButton.setOnClickListener { setEditMode(!isEditMode) }
        clearButton.setOnClickListener { signaturePad.clear() }
        signaturePad.setOnSignedListener(object : SignaturePad.OnSignedListener {
            override fun onSigned() {
                updateValue()
            }

            override fun onClear() {
                updateValue()
            }

            override fun onStartSigning() {
            }

        })
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        toggleButton = findViewById(R.id.toggle_btn)
        clearButton = findViewById(R.id.clear_btn)
        imageView = findViewById(R.id.signature_view)
        signaturePad = findViewById(R.id.signature)
        toggleButton.setOnClickListener { setEditMode(!isEditMode) }
        clearButton.setOnClickListener { signaturePad.clear() }
        signaturePad.setOnSignedListener(object : SignaturePad.OnSignedListener {
            override fun onSigned() {
                updateValue()
            }

            override fun onClear() {
                updateValue()
            }

            override fun onStartSigning() {
            }

        })
    }

    /**
     * The clear button shows only in edit mode and only if the pad already holds strokes when the
     * mode switches; nothing here updates it later while drawing.
     */
    private fun setEditMode(value: Boolean) {
        isEditMode = value
        if (value) {
            signaturePad.visibility = View.VISIBLE
            imageView.visibility = View.GONE
            toggleButton.setIconResource(R.drawable.ic_baseline_check_24px)
            clearButton.visibility = if (signaturePad.isEmpty) {
                View.GONE
            } else {
                View.VISIBLE
            }
        } else {
            signaturePad.visibility = View.GONE
            imageView.visibility = View.VISIBLE
            toggleButton.setIconResource(R.drawable.ic_mode_edit_24px)
            clearButton.visibility = View.GONE
        }
    }

    /**
     * Turning editing off while the pad is open first switches back to the preview, then hides the
     * toggle so edit mode cannot be re-entered.
     */
    override var editable: Boolean = true
        set(value) {
            field = value
            if (isEditMode && !value) {
                setEditMode(false)
            }
            toggleButton.visibility = if (value) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

    override var desiredValue: String? = null

    /**
     * The value is a file base name, not image data; setting it from outside does not call
     * listener.
     */
    override var value: String? = null
        set(value) {
            field = value
            Log.i(TAG, "value: $value")
            // A null value, a null imageFolder or a file that BitmapFactory cannot decode all fall
            // through to clearing the preview with resource 0.
            if (value != null) {
                val bitmap = getSignatureBitmap(value)
                if (bitmap != null) {
                    Log.i(TAG, "bitmap present")
                    imageView.setImageBitmap(bitmap)
                    return
                }
            }
            imageView.setImageResource(0)
        }

    private fun getSignatureBitmap(hash: String): Bitmap? {
        getSignatureFile(hash)?.let {
            return BitmapFactory.decodeFile(it.path)
        }
        return null
    }

    /**
     * Maps a value such as abc to <imageFolder>/abc.JPG; returns null only when no folder is set.
     */
    private fun getSignatureFile(hash: String): File? {
        imageFolder?.let {
            return File(it, "$hash.JPG")
        }
        return null
    }

    // replaces the stored signature file with the current pad content
    private fun updateValue() {
        // The old file is deleted before anything else, so even a cleared pad leaves no stale JPG
        // behind.
        this.value?.let {
            getSignatureFile(it)?.delete()
        }
        // An empty pad, as after clear, ends with value null, which also blanks the preview
        // through the value setter.
        if (signaturePad.isEmpty) {
            value = null
            listener?.invoke(tag as String, null)
            return
        }
        val bmp = signaturePad.signatureBitmap

        imageView.setImageBitmap(bmp)
        // The drawn bitmap is shown at once, then compressed to JPG bytes and written through
        // storeAttachmentFile. Assigning the returned file's nameWithoutExtension runs the value
        // setter, which reloads that file into the preview.
        val bytes = ImageUtils.bitmapToJPGByteArray(bmp)
        value = ChecklistAttachmentService.storeAttachmentFile(
            imageFolder!!,
            bytes,
            "JPG"
        ).nameWithoutExtension
        // Reports the name just stored, which is the key getSignatureFile later uses to find the
        // file.
        listener?.invoke(tag as String, this.value)
    }
}
