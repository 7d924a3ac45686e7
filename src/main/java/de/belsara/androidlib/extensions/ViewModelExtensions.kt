package de.belsara.androidlib.extensions

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Runs the block off the main thread in the view model's scope and returns at once the LiveData
 * that the block posts its result to.
 */
@JvmName("executeInBackgroundOf")
fun <T> ViewModel.executeInBackground(block: suspend MutableLiveData<T>.(MutableLiveData<T>) -> Unit): LiveData<T> =
    executeInBackground(this, block)

fun <T> executeInBackground(viewModel: ViewModel, block: suspend MutableLiveData<T>.(MutableLiveData<T>) -> Unit): LiveData<T> {
    val liveData = MutableLiveData<T>()
    viewModel.viewModelScope.launch(Dispatchers.IO) {
        try {
            liveData.block(liveData)
        } catch (e: Exception) {
            Log.e("executeInBackground", "background work failed", e)
        }
    }
    return liveData
}
