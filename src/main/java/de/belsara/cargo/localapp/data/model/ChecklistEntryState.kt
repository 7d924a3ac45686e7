/*
 * String values used for ChecklistEntry.state, which defaults to PERSISTED.
 */
package de.belsara.cargo.localapp.data.model

object ChecklistEntryState {
    const val VALID = "VALID"
    const val PERSISTED = "PERSISTED"
    const val EDIT = "EDIT"
}
