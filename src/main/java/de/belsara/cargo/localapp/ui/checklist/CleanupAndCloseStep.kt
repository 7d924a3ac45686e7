package de.belsara.cargo.localapp.ui.checklist

import android.view.View
import androidx.navigation.fragment.findNavController

/**
 * used for cleanup and close the view
 *
 */
suspend fun CheckListFragment.cleanupAndCloseStep(id: Double) {
    // With id 0.0 nothing is reloaded, so go back right away.
    if (id == 0.0) {
        findNavController().popBackStack()
    }
    else {
        // Go back only after the reload emits.
        mainViewModel.loadRentOrder(id).observe(viewLifecycleOwner) {
            progressBar.visibility = View.GONE
            findNavController().popBackStack()
        }
    }
}
