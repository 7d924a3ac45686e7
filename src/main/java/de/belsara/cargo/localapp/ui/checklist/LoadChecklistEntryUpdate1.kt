/*
 * Suspending CheckListFragment extension that only refreshes the view through updateView.
 */
package de.belsara.cargo.localapp.ui.checklist

suspend fun CheckListFragment.loadChecklistEntryUpdate1() {

    updateView()

}
