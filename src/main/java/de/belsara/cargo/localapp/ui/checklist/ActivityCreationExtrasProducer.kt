/*
 * Callable that supplies ViewModel creation extras on demand, for ViewModels scoped to the hosting
 * activity.
 */
package de.belsara.cargo.localapp.ui.checklist

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProducer(
    extrasProducer: (() -> CreationExtras)?,
    fragment: Fragment
) :
    () -> CreationExtras {
    private val extrasProducer = extrasProducer
    private val fragment = fragment
    /**
     * The supplied producer wins when non-null; otherwise requireActivity throws if the fragment
     * is detached.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
