/*
 * Ties an article to a storage place by their ids, with a required amount and an optional pos
 * value.
 */
package de.belsara.cargo.localapp.data.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class StoredArticle(var id: Long,
                         var articleId: Long,
                         var storeId: Long,
                         var amount: Long,
                         var pos: Float? = null)
