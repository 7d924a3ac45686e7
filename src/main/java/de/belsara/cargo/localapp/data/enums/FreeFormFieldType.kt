/*
 * Fixed set of field kinds that a free-form entry can take.
 */
package de.belsara.cargo.localapp.data.enums

enum class FreeFormFieldType {
    TEXT,
    NUMERIC,
    DATE,
    DATE_TIME,
    SELECT,
    RADIO_GROUP,
    GALLERY,
    REMARK,
    PRE_DAMAGE,
    SIGNATURE,
    CHECKBOX,
    DAMAGE_CODE
}
