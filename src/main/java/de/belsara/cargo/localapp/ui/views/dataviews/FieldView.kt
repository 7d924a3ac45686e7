/*
 * Contract for a form field that holds a nullable typed value and reports changes per column.
 */
package de.belsara.cargo.localapp.ui.views.dataviews

interface FieldView<T> {
    var value: T?
    var desiredValue: T?
    var label: String?
    var listener: ((column: String, value: T?) -> Unit)?
    var editable: Boolean
    var error: String?
}
