// Stand-in for the app's backend servers, for tests and the start command; not part of the app.
package de.belsara.cargo.stub

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import de.belsara.cargo.stub.StubBackend.Call
import de.belsara.cargo.stub.StubBackend.Reply
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Repair-shop orders and their positions (workOrderNumber = order id), seeded from "repairShopOrders" and
 * "repairShopPositions"; the articles are "repairShopArticles", looked up by DepotRoutes.
 */
class RepairShopRoutes(seed: JsonNode) {

    private val mapper = jacksonObjectMapper()
    private val orders = seed["repairShopOrders"].toList()
    private val articles = seed["repairShopArticles"].toList()
    val positions = CopyOnWriteArrayList(seed["repairShopPositions"].toList())

    private fun order(id: String?) = id?.toDoubleOrNull()?.let { d -> orders.find { it["id"].asDouble() == d } }

    private fun positionsOf(order: JsonNode) = positions.filter { it["workOrderNumber"].asDouble() == order["id"].asDouble() }

    val routes: List<Pair<String, (Call) -> Reply>> = listOf(
        "GET RepairShop" to { c ->
            val like = c.query["licensePlateLike"]?.first()?.lowercase() ?: ""
            json(orders.filter { it.path("cVLicencePlate").asText("").lowercase().contains(like) }.sortedBy { it["id"].asDouble() }
                .drop(c.query["offset"]?.first()?.toInt() ?: 0).take(c.query["limit"]?.first()?.toInt() ?: 100))
        },
        "GET RepairShop/{orderId}" to { c -> order(c.params["orderId"])?.let { json(it) } ?: fail(404, "Auftrag nicht gefunden") },
        "GET RepairShop/{orderId}/Positions" to { c -> order(c.params["orderId"])?.let { json(positionsOf(it)) } ?: fail(404, "Auftrag nicht gefunden") },
        "POST RepairShop/addArticles" to addArticles@{ c ->
            val order = order(c.query["orderId"]?.first()) ?: return@addArticles fail(404, "Auftrag nicht gefunden")
            val items = mapper.readTree(c.body).map { item -> item["amount"].asDouble() to articles.find { it["id"].asLong() == item["id"].asLong() } }
            if (items.any { it.second == null }) return@addArticles fail(404, "Artikel nicht gefunden")
            for ((amount, article) in items) positions.add(mapper.valueToTree(mapOf(
                "posnr" to (positionsOf(order).maxOfOrNull { it["posnr"].asDouble() } ?: 0.0) + 1, "invoiceNumber" to 0.0,
                "workOrderNumber" to order["id"].asDouble(), "identnrc" to article!!.path("articleCode").asText(""),
                "description" to article["description"].asText(), "menge" to amount, "preis" to article["price"].asDouble(),
                "art" to "A", "taxCategory" to article["taxCategory"].asInt(), "unit" to article["unit"].asText())))
            json(order)
        },
    )

}
