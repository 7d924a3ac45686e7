/*
 * Describes a form definition read by Jackson, with separate field lists for the form and its
 * completion step.
 */
package de.belsara.cargo.localapp.data.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class FreeForm(
    val formName: String,
    val version: Int,
    val formFields: List<FreeFormField>,
    val completionFormFields: List<FreeFormField>,
)
