/*
 * Returns the hosting activity's default ViewModel factory, looked up at each call, so the
 * fragment must be attached then.
 */
package de.belsara.cargo.localapp.ui.checklist

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    private val fragment = fragment
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
