/*
 * Returns the hosting activity's ViewModelStore on each call, scoping the resulting ViewModels to
 * the activity, not the fragment.
 */
package de.belsara.cargo.localapp.ui.checklist

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(fragment: Fragment) :
    () -> ViewModelStore {
    private val fragment = fragment
    override fun invoke(): ViewModelStore =
        fragment.requireActivity().viewModelStore
}
