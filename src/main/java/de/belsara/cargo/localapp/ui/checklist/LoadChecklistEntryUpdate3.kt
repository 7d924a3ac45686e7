/*
 * Suspending CheckListFragment extension identical to the other two: it only calls updateView.
 */
package de.belsara.cargo.localapp.ui.checklist

suspend fun CheckListFragment.loadChecklistEntryUpdate3() {

    updateView()

}
