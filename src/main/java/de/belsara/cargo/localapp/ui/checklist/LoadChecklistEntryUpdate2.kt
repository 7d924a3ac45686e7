/*
 * Suspending CheckListFragment extension that, like the others, delegates entirely to updateView.
 */
package de.belsara.cargo.localapp.ui.checklist

suspend fun CheckListFragment.loadChecklistEntryUpdate2() {

    updateView()

}
