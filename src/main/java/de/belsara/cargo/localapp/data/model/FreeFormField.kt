/*
 * Describes one form field: its name, type and label, plus optional settings that are null when
 * absent.
 */
package de.belsara.cargo.localapp.data.model

import de.belsara.cargo.localapp.data.enums.FreeFormFieldType

/**
 * Every property after label is nullable with a null default, so only fieldName, fieldType and
 * label must be supplied, and values holds a list of string lists.
 */
data class FreeFormField(
    val fieldName: String,
    val fieldType: FreeFormFieldType,
    val label: String,
    val icons: List<String>? = null,
    val min: Int? = null,
    val max: Int? = null,
    val dependsOn: Int? = null,
    val def: String? = null,
    val values: List<List<String>>? = null,
    val required: Boolean? = null,
    val requiredWhen: String? = null,
    val regExValidator: String? = null,
    val group: String? = null,
    val readOnly: Boolean? = null,
    val position: Double? = null,
    val readFromField: String? = null,
    val displayWhen: String? = null,
    val warn: Boolean? = null
)
