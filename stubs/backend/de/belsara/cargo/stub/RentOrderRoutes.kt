// Stand-in for the app's backend servers, for tests and the start command; not part of the app.
package de.belsara.cargo.stub

import com.fasterxml.jackson.databind.JsonNode

/** RentOrder/query (any of the repeated `status`, `fzgNum` prefix of fzgnumm, by sb_nr, offset/limit) and RentOrder/{id} over the seeded "rentOrders". */
fun rentOrderRoutes(orders: JsonNode): List<Pair<String, (StubBackend.Call) -> StubBackend.Reply>> = listOf(
    "GET RentOrder/query" to { c ->
        val statuses = c.query["status"].orEmpty()
        val prefix = c.query["fzgNum"]?.first()
        val found = orders.filter { o -> (statuses.isEmpty() || o["status"].asText() in statuses) &&
            (prefix == null || o["fzgnumm"]?.asText().orEmpty().startsWith(prefix, ignoreCase = true)) }
            .sortedBy { it["sb_nr"].asDouble() }
        val offset = c.query["offset"]?.first()?.toInt() ?: 0
        json(found.drop(offset).take(c.query["limit"]?.first()?.toInt() ?: found.size))
    },
    "GET RentOrder/{id}" to { c ->
        orders.find { it["sb_nr"].asDouble() == c.params["id"]?.toDoubleOrNull() }?.let { json(it) }
            ?: fail(404, "Auftrag nicht gefunden")
    },
)
