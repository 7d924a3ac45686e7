package de.belsara.cargo.localapp.data.converters

import de.belsara.cargo.localapp.data.model.FreeFormField

/**
 * The FreeFormFieldListConverter is a converter for lists of freeFormFields
 */
class FreeFormFieldListConverter : AbstractJsonListConverter<FreeFormField>() {
    /**
     * The field list is stored as a JSON array of FreeFormField objects.
     */
    override val entityClass = FreeFormField::class.java
}
