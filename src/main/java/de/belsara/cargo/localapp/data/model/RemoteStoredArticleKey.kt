/*
 * Stores a Long id with nullable previous and next integer keys.
 */
package de.belsara.cargo.localapp.data.model

data class RemoteStoredArticleKey(
    val id: Long,
    val prevKey: Int?,
    val nextKey: Int?
)
