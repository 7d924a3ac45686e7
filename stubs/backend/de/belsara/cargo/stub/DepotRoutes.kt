// Stand-in for the app's backend servers, for tests and the start command; not part of the app.
package de.belsara.cargo.stub

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import de.belsara.cargo.stub.StubBackend.Call
import de.belsara.cargo.stub.StubBackend.Reply
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Storage locations, booking articles into them (store) and the depot of stored articles, seeded from
 * "storages" ({id, name, modul, domain, parentId}), "repairShopArticles" (RepairShopArticle plus
 * "details") and "storedArticles". A depot store is a storage, a depot article a view of a
 * repair-shop article.
 */
class DepotRoutes(seed: JsonNode) {

    /** amount kept exact (bookings are Doubles), sent as an integer */
    class Stored(val id: Long, val articleId: Long, val storeId: Long, @Volatile var amount: Double)

    private val mapper = jacksonObjectMapper()
    private val storages = seed["storages"].toList()
    private val articles = seed["repairShopArticles"].toList()
    val stored = seed["storedArticles"].map { Stored(it["id"].asLong(), it["articleId"].asLong(), it["storeId"].asLong(), it["amount"].asDouble()) }.let { CopyOnWriteArrayList(it) }
    /** "storeId/articleId/amount: details" of each removal */
    val removals = CopyOnWriteArrayList<String>()

    private fun storage(id: String?) = storages.find { it["id"].asText() == id }
    private fun article(id: String?) = articles.find { it["id"].asText() == id }
    private fun ids(c: Call, name: String) = c.query[name]?.flatMap { it.split(",") }?.map { it.trim().toLong() }?.toSet()

    val routes: List<Pair<String, (Call) -> Reply>> = listOf(
        // ancestors root-first, then the storage itself; levelNParentId = the ancestors, level1 = root
        "GET Storage/{id}/hierarchy" to { c ->
            storage(c.params["id"])?.let { leaf ->
                val chain = generateSequence(leaf) { s -> s["parentId"]?.takeIf { !it.isNull }?.let { storage(it.asText()) } }.toList().asReversed()
                json(chain.mapIndexed { i, s ->
                    mapOf("id" to s["id"].asLong(), "name" to s["name"].asText(), "modul" to s["modul"]?.asText(), "domain" to s["domain"]?.asText()) +
                        chain.take(i).mapIndexed { l, a -> "level${l + 1}ParentId" to a["id"].asLong() }
                })
            } ?: fail(404, "Lager nicht gefunden")
        },
        "POST RepairShop/addArticlesToStorage" to { c ->
            val storeId = c.query["storageId"]?.firstOrNull()
            val items = mapper.readTree(c.body).toList()
            when {
                storage(storeId) == null -> fail(404, "Lager nicht gefunden")
                items.any { article(it["id"].asText()) == null } -> fail(404, "Artikel nicht gefunden")
                else -> {
                    items.forEach { item ->
                        val row = stored.find { it.storeId == storeId!!.toLong() && it.articleId == item["id"].asLong() }
                            ?: Stored((stored.maxOfOrNull { it.id } ?: 0) + 1, item["id"].asLong(), storeId!!.toLong(), 0.0).also { stored.add(it) }
                        row.amount += item["amount"].asDouble()
                    }
                    Reply(204)
                }
            }
        },
        "GET depot/StoredArticle" to { c ->
            val storeIds = ids(c, "storeIds")
            val articleIds = ids(c, "articleIds")
            val rows = stored.filter { (storeIds == null || it.storeId in storeIds) && (articleIds == null || it.articleId in articleIds) }
                .sortedBy { it.id }
                .drop(c.query["offset"]?.firstOrNull()?.toInt() ?: 0).take(c.query["limit"]?.firstOrNull()?.toInt() ?: 100)
            json(rows.map { mapOf("id" to it.id, "articleId" to it.articleId, "storeId" to it.storeId, "amount" to Math.round(it.amount)) })
        },
        "DELETE depot/StoredArticle" to { c ->
            val (storeId, articleId, amount) = listOf("storeId", "articleId", "amount").map { c.query[it]?.firstOrNull()?.toLongOrNull() }
            val row = stored.find { it.storeId == storeId && it.articleId == articleId }
            when {
                row == null -> fail(404, "Artikel nicht eingelagert")
                amount == null || amount <= 0 -> fail(400, "Ungültige Menge")
                amount > row.amount -> fail(409, "Menge größer als vorhanden")
                else -> {
                    row.amount -= amount
                    removals.add("$storeId/$articleId/$amount: ${c.query["details"]?.firstOrNull() ?: ""}")
                    Reply(204)
                }
            }
        },
        "GET depot/Article/{id}" to { c ->
            article(c.params["id"])?.let {
                json(mapOf("id" to it["id"].asLong(), "name" to it["description"].asText(), "articleNumber" to it["articleCode"]?.asText(), "details" to it["details"]?.asText()))
            } ?: fail(404, "Artikel nicht gefunden")
        },
        "GET depot/Store/{id}" to { c -> storage(c.params["id"])?.let { json(store(it)) } ?: fail(404, "Lager nicht gefunden") },
        "GET depot/Store" to { _ -> json(storages.map { store(it) }) },
        // repair-shop article look-ups: 204 with an empty body when unknown
        "GET RepairShop/Article/{id}/viaInternalId" to { c -> article(c.params["id"])?.let { json(it) } ?: Reply(204) },
        "GET RepairShop/Article/{code}" to { c -> articles.find { it["articleCode"]?.asText() == c.params["code"] }?.let { json(it) } ?: Reply(204) },
    )

    private fun store(s: JsonNode) = mapOf("id" to s["id"].asLong(), "name" to s["name"].asText())

}
