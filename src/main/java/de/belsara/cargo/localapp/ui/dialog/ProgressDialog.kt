/*
 * Wraps a Material alert dialog around an inflated, determinate linear progress bar. The title and
 * maximum must be set before create, because create builds the dialog from the builder and
 * indicator at that moment. create keeps the built dialog so that hide and cancel can act on it.
 * Calling hide or cancel before create does nothing.
 */
package de.belsara.cargo.localapp.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.progressindicator.LinearProgressIndicator

import de.belsara.cargo.localapp.R

class ProgressDialog(val context: Context) {

    private val builder: MaterialAlertDialogBuilder = MaterialAlertDialogBuilder(context)
    private val indicator: LinearProgressIndicator = LayoutInflater.from(context).inflate(R.layout.progress_indicator_view, null, false) as LinearProgressIndicator

    private var alertDialog: AlertDialog?=null

    init {
        indicator.isIndeterminate = false
    }


    fun setTitle(title:String){
        builder.setTitle(title)
    }

    fun setMax(max :Int){
        indicator.max = max
    }

    @Suppress("unused")
    fun setProgress(progress :Int){
        indicator.setProgressCompat(progress, true)
    }

    fun create():AlertDialog{
        builder.setCancelable(false)
        (indicator.parent as? ViewGroup)?.removeView(indicator)
        builder.setView(indicator)
        alertDialog= builder.create()
        return alertDialog!!
    }

    fun show(){
        create().show()
    }

    fun hide(){
        alertDialog?.hide()
    }

    fun cancel(){
        alertDialog?.cancel()
    }
}
