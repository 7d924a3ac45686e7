package de.belsara.cargo.localapp.data.model.containers

/**
 * An article id with the amount to book.
 */
data class ArticleInfo(
    val id: Long,
    val amount: Double
)
