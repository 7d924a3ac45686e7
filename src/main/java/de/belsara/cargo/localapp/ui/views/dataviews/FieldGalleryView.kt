/*
 * Shows a horizontal strip of photos for one form field, where each entry in value is a hash
 * naming the file "<hash>.JPG" inside imageFolder. The ImageAdapter reads value directly, so the
 * setters for value and editable refresh the strip. Tapping the add button passes the view's tag
 * to imageRequestListener. Tapping a photo opens the photo editor. The delete button asks for
 * confirmation, then removes the hash from value, deletes its file and reports the new list to
 * listener with the tag.
 */
package de.belsara.cargo.localapp.ui.views.dataviews

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import de.belsara.cargo.localapp.R
import java.io.File

class FieldGalleryView : AbstractFieldView<List<String>> {

    /**
     * Shown only while editable is true; the editable setter toggles it.
     */
    private val addPhotoBtn: MaterialButton

    /**
     * Called with the view's tag when the add button is tapped; while it is null, taps do nothing.
     */
    var imageRequestListener: ((String) -> Unit)? = null

    /**
     * Maps a hash to its file, for example "ab12" to imageFolder/ab12.JPG; deleteImage and
     * editImage build the same name inline, so a change to the naming must be made in all three
     * places.
     */
    private fun getFileByHash(hash: String): File {
        return File(imageFolder,"$hash.JPG")
    }

    override var desiredValue: List<String>? = null

    /**
     * Every assignment rebinds the whole strip; null shows an empty strip because getItemCount
     * then returns 0.
     */
    override var value: List<String>? = null
        set(value) {
            field = value
            adapter.notifyDataSetChanged()
        }

    /**
     * Also rebinds every row, so each row's delete button follows the new flag in
     * onBindViewHolder.
     */
    override var editable: Boolean = true
        set(value) {
            field = value
            addPhotoBtn.visibility = if (value) View.VISIBLE else View.GONE
            adapter.notifyDataSetChanged()
        }

    /**
     * Must be set before rows are bound; with null, File(null, name) resolves to the bare relative
     * name "<hash>.JPG".
     */
    var imageFolder: File? = null

    private val recyclerView: RecyclerView
    private val adapter: ImageAdapter

    override val viewRes: Int get() = R.layout.view_field_gallery

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val imageView: ImageView = itemView.findViewById(R.id.image_view)
        val delBtn : Button = itemView.findViewById(R.id.delete_btn)

        fun bind(file: File) {
            // Files not yet on disk are skipped, so entries whose file is missing still take a
            // slot in the strip, with an empty image.
            if (file.exists()) {
                Glide.with(context).load(file).into(imageView)
            } else Glide.with(context).clear(imageView)
        }
    }

    constructor(context: Context) : super(context) {
        addPhotoBtn = findViewById(R.id.add_btn)
        addPhotoBtn.setOnClickListener {
            imageRequestListener?.let {
                // The tag must be a String here, otherwise the cast throws when the button is
                // tapped.
                it(tag as String)
            }
        }

        recyclerView = findViewById(R.id.recycler_view)
        adapter = ImageAdapter()

        // Not reversed, so the first hash in value is the leftmost image.
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
        recyclerView.addItemDecoration(DividerItemDecoration(recyclerView.context, RecyclerView.HORIZONTAL))
        recyclerView.adapter = adapter
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        addPhotoBtn = findViewById(R.id.add_btn)
        addPhotoBtn.setOnClickListener {
            imageRequestListener?.let {
                it(tag as String)
            }
        }

        recyclerView = findViewById(R.id.recycler_view)
        adapter = ImageAdapter()

        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
        recyclerView.addItemDecoration(DividerItemDecoration(recyclerView.context, RecyclerView.HORIZONTAL))
        recyclerView.adapter = adapter
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        addPhotoBtn = findViewById(R.id.add_btn)
        addPhotoBtn.setOnClickListener {
            imageRequestListener?.let {
                it(tag as String)
            }
        }

        recyclerView = findViewById(R.id.recycler_view)
        adapter = ImageAdapter()

        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
        recyclerView.addItemDecoration(DividerItemDecoration(recyclerView.context, RecyclerView.HORIZONTAL))
        recyclerView.adapter = adapter
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )  {
        addPhotoBtn = findViewById(R.id.add_btn)
        addPhotoBtn.setOnClickListener {
            imageRequestListener?.let {
                it(tag as String)
            }
        }

        recyclerView = findViewById(R.id.recycler_view)
        adapter = ImageAdapter()

        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
        recyclerView.addItemDecoration(DividerItemDecoration(recyclerView.context, RecyclerView.HORIZONTAL))
        recyclerView.adapter = adapter
    }

    /**
     * Only the accept button acts. For example, with value ["a1", "b2"], accepting the deletion of
     * "a1" leaves ["b2"], deletes a1.JPG and calls listener with (tag, ["b2"]).
     */
    private fun deleteImage(hash: String) {
        val builder = MaterialAlertDialogBuilder(context)
        builder.setTitle("Löschen")
        builder.setMessage("Wollen Sie das ausgewählte Bild wirklich löschen?")
        builder.setPositiveButton(R.string.accept) { _, _ ->
            value = value!!.toMutableList().also { it.remove(hash) }
            File(imageFolder,"$hash.JPG").delete()
            listener?.invoke(tag as String, value)
        }
        builder.setNegativeButton(R.string.cancel) { _, _ ->
            // do nothing
        }

        builder.create().show()
    }

    /**
     * Navigates even when the field is not editable and passes the flag along. It needs this view
     * to sit inside a navigation host whose current destination defines this action.
     */
    private fun editImage(hash: String) {
        val file = File(imageFolder, "$hash.JPG")

        Navigation.findNavController(this).navigate(
            R.id.action_checkListFragment_to_photoEditorFragment,
            bundleOf("file_uri" to Uri.fromFile(file), "editable" to editable)
        )
    }

    inner class ImageAdapter : RecyclerView.Adapter<ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.list_item_image, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The !! holds because getItemCount returns 0 while value is null, so no position is
            // bound then.
            val photoId = value!![position]
            with(holder) {
                // Listeners are set again on each bind because holders are reused for other
                // hashes; capturing photoId ties each click to the row's current entry.
                itemView.setOnClickListener {
                    editImage(photoId)
                }
                delBtn.visibility = if (editable) View.VISIBLE else View.GONE
                delBtn.setOnClickListener {
                    deleteImage(photoId)
                }
                bind(getFileByHash(photoId))
            }
        }

        override fun getItemCount(): Int {
            return if (value != null) value!!.size else 0
        }
    }
}
