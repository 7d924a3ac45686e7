/*
 * Article record that Jackson reads, ignoring unknown JSON fields. Only id lacks a default; price
 * otherwise starts at 1.0.
 */
package de.belsara.cargo.localapp.data.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class RepairShopArticle(
    val id: Long,

    var articleCode: String? = null,

    var description: String = "",

    var unit: String = "",

    var taxCategory: Int = 0,

    var price: Double = 1.0,

    )
