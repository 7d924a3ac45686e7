/*
 * Lets the user mark damages on a vehicle pictogram and edit them through dialogs. Each Damage
 * stores its position as fractions of the background image's width and height, and is drawn as a
 * small DamageView in a container that lies over the image. A tap on empty space opens a dialog
 * that creates a damage. A tap on a marker opens the edit dialog, which also offers delete, and
 * dragging a marker moves it and writes the new fractional position back into its Damage.
 * Assigning `values` rebuilds every marker, and assigning `vehicleType` swaps the pictogram.
 */
package de.belsara.cargo.localapp.ui.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue.COMPLEX_UNIT_SP
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import de.belsara.cargo.localapp.R
import de.belsara.cargo.localapp.data.model.Damage
import de.belsara.cargo.localapp.data.model.DamageType
import kotlin.math.abs

class PreDamageEditor : FrameLayout {
    companion object {
        private const val TAG = "PreDamageEditor"
        /**
         * Threshold in raw screen pixels: if the finger moves 5 or more on either axis between
         * down and up, the gesture counts as a drag rather than a tap.
         */
        private const val MAX_MOVE = 5
        /**
         * Markers are laid out as views of 2 × 32 = 64 pixels square, and taps are shifted by 32
         * so the marker's centre lands under the finger.
         */
        private const val CIRCLE_RADIUS = 32
    }

    private val imageView: ImageView
    private val damageContainer: FrameLayout

    private var startX = 0f
    private var startY = 0f

    private var dX = 0f
    private var dY = 0f

    /**
     * The setter replaces the list and redraws all markers; adding to the list in place does not
     * redraw, so code that adds must call updateDamage itself.
     */
    var values: ArrayList<Damage> = ArrayList()
        set(value) {
            field = value
            updateDamage()
        }

    /**
     * The initial value does not run the setter, so the image shows whatever the layout sets until
     * a type is assigned.
     */
    var vehicleType: String? = "PKW"
        set(value) {
            field = value
            imageView.setImageResource(getPiktogramm(value))
        }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    init {
        LayoutInflater.from(context).inflate(R.layout.view_pre_damage_editor, this, true)
        imageView = findViewById(R.id.background_image)

        damageContainer = findViewById(R.id.damage_container)
        // a tap without noticeable movement creates a new damage at the tapped spot
        damageContainer.setOnTouchListener { _, event ->
            when (event.action) {
                // Returning true here is what lets the container receive the matching ACTION_UP.
                MotionEvent.ACTION_DOWN -> {
                    dX = event.rawX
                    dY = event.rawY
                    startX = event.rawX
                    startY = event.rawY
                    true
                }
                MotionEvent.ACTION_UP -> {
                    val moveX = abs(startX - event.rawX)
                    val moveY = abs(startY - event.rawY)
                    // Example: down at (100, 200) and up at (103, 204) moves 3 and 4, both below
                    // 5, so it is a tap; up at (106, 200) is treated as a drag and opens nothing.
                    if (moveX < MAX_MOVE && moveY < MAX_MOVE) {
                        // event.x/y are relative to the container, so subtracting the radius gives
                        // the top-left corner of the 64-pixel marker.
                        showDamageDialog(
                            event.x.minus(CIRCLE_RADIUS),
                            event.y.minus(CIRCLE_RADIUS)
                        )
                        true
                    } else {
                        false
                    }
                }
                else -> false
            }
        }
    }

    private fun showDamageDialog(x: Float, y: Float) {
        // Converts pixels to fractions of the image size, e.g. x = 232 − 32 = 200 on a
        // 600-pixel-wide image gives 0.333, so the marker keeps its relative spot if the image is
        // resized.
        showDamageDialog(Damage(x / imageView.width, y / imageView.height), true)
    }

    private fun showDamageDialog(d: Damage, new: Boolean = false) {
        val dialog = MaterialAlertDialogBuilder(context)

        if (new) {
            dialog.setTitle("Schaden anlegen")
        } else {
            dialog.setTitle("Schaden bearbeiten")
        }

        val view = LayoutInflater.from(context).inflate(R.layout.dialog_damage, null, false)
        val damageSize = view.findViewById<Spinner>(R.id.damage_size)
        val damageType = view.findViewById<Spinner>(R.id.damage_type)

        // Size is used directly as the spinner position, while type is mapped through
        // damageTypeArray, whose order must match the spinner entries.
        damageSize.setSelection(d.size)
        val damageTypeArray = listOf("scratch", "dent", "rust", "other")
        damageType.setSelection(damageTypeArray.indexOf(d.type))

        dialog.setView(view)
        // A new damage is only added to values on accept; dismissing the dialog discards it.
        dialog.setPositiveButton(R.string.accept) { _, _ ->
            // set damage values
            d.size = damageSize.selectedItemPosition
            d.type = damageTypeArray[damageType.selectedItemPosition]

            if (new) {
                values.add(d)
                updateDamage()
            } else {
                // Markers carry their Damage as tag, so the existing marker is found and redrawn
                // without rebuilding the whole container.
                val tview = damageContainer.findViewWithTag<DamageView>(d)
                tview.updateView()
            }
        }

        if (!new) {
            dialog.setNegativeButton(R.string.action_delete) { _, _ ->
                removeDamage(d)
            }
        }


        dialog.create().show()
    }

    /**
     * Removes the damage from the list and its marker from the container, leaving the other
     * markers in place.
     */
    private fun removeDamage(d: Damage) {
        values.remove(d)
        val view = damageContainer.findViewWithTag<DamageView>(d)
        damageContainer.removeView(view)
    }

    /**
     * Maps vehicle type codes to pictograms; null and any unknown code fall back to the car
     * pictogram.
     */
    private fun getPiktogramm(type: String?): Int {
        return when (type) {
            "CONTAINER" -> R.drawable.piktogram_container
            "ANHAENGER" -> R.drawable.piktogram_anhaenger
            "WOHNMOBIL" -> R.drawable.piktogram_wohnmobil
            "WOHNWAGEN" -> R.drawable.piktogram_wohnwagen
            "SUV" -> R.drawable.piktogram_suv
            "VAN" -> R.drawable.piktogram_van
            "MOTORRAD" -> R.drawable.piktogram_motorrad
            else -> R.drawable.piktogram_pkw
        }
    }

    /**
     * Rebuilds from scratch: each marker positions itself in updateView from the current image
     * size.
     */
    private fun updateDamage() {
        damageContainer.removeAllViews()
        for (damage in values) {
            val view = DamageView(context, null, R.style.Widget_MaterialComponents_Button_TextButton, damage)
            damageContainer.addView(view, CIRCLE_RADIUS * 2, CIRCLE_RADIUS * 2)
        }
    }

    /**
     * One marker: shows the first character of the damage type's label and a background chosen by
     * size, and supports tap-to-edit and drag-to-move.
     */
    inner class DamageView : androidx.appcompat.widget.AppCompatTextView {
        private val damage: Damage

        private var startX = 0f
        private var startY = 0f

        private var dX = 0f
        private var dY = 0f

        constructor(context: Context, d: Damage) : super(context) {
            setGravity(Gravity.CENTER)
            setTextSize(COMPLEX_UNIT_SP, 12f)
            setTypeface(typeface, Typeface.BOLD)
            setGravity(Gravity.CENTER)
            this.damage = d
            tag = d
            updateView()
        }

        constructor(
            context: Context,
            attrs: AttributeSet?,
            d: Damage
        ) : super(context, attrs) {
            setGravity(Gravity.CENTER)
            setTextSize(COMPLEX_UNIT_SP, 12f)
            setTypeface(typeface, Typeface.BOLD)
            setGravity(Gravity.CENTER)
            this.damage = d
            tag = d
            updateView()
        }

        constructor(
            context: Context,
            attrs: AttributeSet?,
            defStyleAttr: Int,
            d: Damage
        ) : super(context, attrs, defStyleAttr) {
            setGravity(Gravity.CENTER)
            setTextSize(COMPLEX_UNIT_SP, 12f)
            setTypeface(typeface, Typeface.BOLD)
            setGravity(Gravity.CENTER)
            this.damage = d
            tag = d
            updateView()
        }

        fun updateView() {
            text = resources.getString(DamageType.getLabel(damage.type)).subSequence(0, 1)
            x = imageView.width * damage.x
            y = imageView.height * damage.y
            setBackgroundResource(
                when (damage.size) {
                    0 -> R.drawable.damage_hint_1
                    1 -> R.drawable.damage_hint_2
                    else -> R.drawable.damage_hint_3
                }
            )
        }

        override fun onTouchEvent(e: MotionEvent): Boolean {
            when(e.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Stores the offset between the view and the finger so the marker moves with
                    // the finger instead of jumping its corner under it.
                    dX = x.minus(e.rawX)
                    dY = y.minus(e.rawY)
                    startX = e.rawX
                    startY = e.rawY
                    return true
                }
                MotionEvent.ACTION_MOVE -> {
                    animate()
                        .x(e.rawX + dX)
                        .y(e.rawY + dY)
                        .setDuration(0)
                        .start()
                    // Writes the position back as fractions so a later rebuild puts the marker
                    // where it was dropped.
                    damage.x = x / imageView.width
                    damage.y = y / imageView.height
                }
                MotionEvent.ACTION_UP -> {
                    val moveX = abs(startX - e.rawX)
                    val moveY = abs(startY - e.rawY)
                    if (moveX < MAX_MOVE && moveY < MAX_MOVE) {
                        showDamageDialog(damage)
                        return true
                    }
                }
                else -> return false
            }
            // Reached after ACTION_MOVE and after an ACTION_UP that was a drag, so both are
            // consumed.
            return true
        }
    }
}
