/*
 * Shows an image file passed in the fragment arguments and, when editable, lets the user draw or
 * place text on it with the PhotoEditor library. onViewCreated reads FILE_URI and EDITABLE, loads
 * the image and builds the editor. The editable flag also decides whether the undo/redo/save menu
 * and the mode toggle group appear. Choosing a toggle calls setEditMode. A text change reported by
 * the library opens editText's dialog. Save writes the edited image back to the same file path and
 * pops the back stack on success.
 */
package de.belsara.cargo.localapp.ui.photo

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.IntDef
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.MenuCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import de.belsara.cargo.localapp.R
import ja.burhanrashid52.photoeditor.OnPhotoEditorListener
import ja.burhanrashid52.photoeditor.PhotoEditor
import ja.burhanrashid52.photoeditor.PhotoEditorView
import ja.burhanrashid52.photoeditor.ViewType

class PhotoEditorFragment : Fragment() {

    /**
     * Its path is both the shown image source and the save target.
     */
    private var fileUri:Uri? = null
    /**
     * Starts as true until onViewCreated reads it from the arguments.
     */
    private var editable = true
    /**
     * Last mode chosen through the toggle group; 0 equals MODE_DRAW.
     */
    @EditMode
    private var editMode: Int = 0
    /**
     * Used for both the brush and new text; it is not reassigned in this fragment.
     */
    private var color = Color.RED

    private lateinit var photoEditorView:PhotoEditorView
    private lateinit var bottomAppBar:BottomAppBar
    private lateinit var photoEditor: PhotoEditor

    /**
     * Lint restricts annotated Ints to MODE_DRAW or MODE_TEXT; SOURCE retention means nothing is
     * kept at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(MODE_DRAW, MODE_TEXT)
    annotation class EditMode

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // invoked.
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_photo_editor, container, false)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // A read-only view gets no undo, redo or save actions.
        if (editable) {
            inflater.inflate(R.menu.fragment_photo_editor, menu)
            MenuCompat.setGroupDividerEnabled(menu, true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // These are separate checks, and the method returns true for every item, so it consumes
        // all menu selections.
        if (item.itemId == R.id.undo
        )
        {
            photoEditor.undo()
        }
        if (item.itemId == R.id.redo)
        {
            photoEditor.redo()
        }

        if (item.itemId == R.id.save)
        {
            // Overwrites the original file, so the unedited image is not kept.
            photoEditor.saveAsFile(fileUri!!.path!!, object : PhotoEditor.OnSaveListener {
                override fun onSuccess(imagePath: String) {
                    Log.i(TAG, "onSuccess: $imagePath")
                    findNavController().popBackStack()
                }

                override fun onFailure(exception: Exception) {
                    Log.e(TAG, "onFailure", exception)
                    // The fragment stays open after a failed save, so the user can try again.
                    Toast.makeText(context, "Fehler beim Speichern des Bildes!", Toast.LENGTH_LONG).show()
                }
            })
        }

        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        photoEditorView = view.findViewById(R.id.photoEditorView)
        bottomAppBar    = view.findViewById(R.id.bar)

        // Bundle.getBoolean returns false when the key is missing, so a bundle without EDITABLE
        // makes the view read-only; with no bundle at all, editable stays true.
        arguments?.let {
            fileUri = it.getParcelable(FILE_URI)
            editable = it.getBoolean(EDITABLE)
        }

        fileUri?.let {uri ->
            Log.i(TAG,"fileUri da")
            photoEditorView.source.setImageURI(fileUri)
            // The image source is set before the editor is built on the view; setPinchTextScalable
            // lets the user pinch-resize added text.
            photoEditor = PhotoEditor.Builder(view.context, photoEditorView)
                .setPinchTextScalable(true)
                .build()
        }

        // Only onEditTextChangeListener acts; the other callbacks only log.
        photoEditor.setOnPhotoEditorListener(object : OnPhotoEditorListener {
            override fun onEditTextChangeListener(rootView: View, text: String, colorCode: Int) {
                Log.i(TAG,"onEditTextChangeListener")
                // The library reports the text view, its current text and its colour; the
                // placeholder added in setEditMode tells the user to long-press.
                editText(rootView, text, colorCode)
            }

            override fun onAddViewListener(viewType: ViewType, numberOfAddedViews: Int) {
                Log.i(TAG,"onAddViewListener")
            }

            override fun onRemoveViewListener(viewType: ViewType, numberOfAddedViews: Int) {
                Log.i(TAG,"onRemoveViewListener")
            }

            override fun onStartViewChangeListener(viewType: ViewType) {
                Log.i(TAG,"onStartViewChangeListener")
            }

            override fun onStopViewChangeListener(viewType: ViewType) {
                Log.i(TAG,"onStopViewChangeListener")
            }

            override fun onTouchSourceImage(event: MotionEvent) {
                Log.i(TAG,"onTouchSourceImage")
            }
        })

        val group = view.findViewById<MaterialButtonToggleGroup>(R.id.btn_grp)
        // The listener fires on both checking and unchecking, and only checking acts; any id other
        // than btn_draw is treated as text.
        group.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (isChecked) {
                Log.i(TAG,if (checkedId == R.id.btn_draw) { "DRAW:" } else { "TEXT: " })
                setEditMode(if (checkedId == R.id.btn_draw) MODE_DRAW else MODE_TEXT)
            }
        }
        // Hiding the group leaves a read-only view with no way to pick a mode.
        if (!editable) {
            group.visibility = View.GONE
        }

    }



    private fun setEditMode(@EditMode editMode: Int) {

        this.editMode = editMode
        when (editMode) {
            MODE_DRAW -> {
                Log.i(TAG, "photoEditor.getBrushDrawableMode()" + photoEditor.brushDrawableMode)
                // Turns the brush on with the shared colour and a fixed size of 10.
                photoEditor.setBrushDrawingMode(true)
                photoEditor.brushColor = color
                photoEditor.brushSize = 10F
            }
            MODE_TEXT -> {
                // A new text label is added each time text mode is selected, so checking the text
                // button again adds another one.
                photoEditor.addText("lange drücken zum Ändern", color)
            }
        }
    }

    private fun editText(rootView: View, text: String, colorCode: Int) {

        // The field is prefilled and selects all on focus, so typing replaces the old text at
        // once.
        val textEdit = AppCompatEditText(rootView.context)
        textEdit.setText(text)
        textEdit.setSelectAllOnFocus(true)
        MaterialAlertDialogBuilder(rootView.context)
            .setView(textEdit)
            .setPositiveButton(R.string.accept)
            { _, _ ->
                photoEditor.editText(rootView, textEdit.text.toString(), colorCode);
            }
            .setNeutralButton(R.string.cancel,null)
            .create()
            .show()
        textEdit.findFocus()
    }

    companion object {
        /**
         * These values back the EditMode IntDef.
         */
        private const val MODE_DRAW   = 0
        private const val MODE_TEXT   = 1
        private const val TAG = "PhotoEditorFragment"
        /**
         * Argument bundle keys the caller uses for the image Uri and the editable flag.
         */
        const val FILE_URI = "file_uri"
        const val EDITABLE = "editable"
    }
}
