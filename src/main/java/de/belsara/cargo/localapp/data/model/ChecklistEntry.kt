/*
 * Checklist record exchanged as JSON. The content field holds arbitrary values keyed by string,
 * and unknown keys are skipped. The state field is kept out of JSON and starts as
 * ChecklistEntryState.PERSISTED.
 */
package de.belsara.cargo.localapp.data.model

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.util.Date
import java.util.HashMap

@JsonIgnoreProperties(ignoreUnknown = true)
data class ChecklistEntry(
    var id: Long,
    val orderId: Double? = null,
    val lastmodified: Date = Date(),
    val vehicleId: String = "",
    val checklistName: String = "",
    val createdBy: String = "",
    var content: HashMap<String, Any>? = null,
    @field:JsonIgnore var state: String = ChecklistEntryState.PERSISTED,
    var status: String? = null,
)
