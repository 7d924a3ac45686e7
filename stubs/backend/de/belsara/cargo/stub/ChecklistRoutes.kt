// Stand-in for the app's backend servers, for tests and the start command; not part of the app. The checklist routes of StubBackend.
package de.belsara.cargo.stub

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode
import de.belsara.cargo.stub.StubBackend.Call
import de.belsara.cargo.stub.StubBackend.Reply
import java.time.LocalTime
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The checklist form of a vehicle, its target state, the entries the app sends (with the rent
 * order's status moved on) and their attachments. Forms and target states come from seed.json.
 */
class ChecklistRoutes(private val b: StubBackend) {

    /** entries received, as the app may read them back */
    val entries = CopyOnWriteArrayList<ObjectNode>()

    /** attachment bytes by "entryId/hash" */
    val attachments = ConcurrentHashMap<String, ByteArray>()

    private fun vehicle(c: Call) = b.vehicles.find { it["id"].asText() == c.params["id"] }

    private fun form(vehicle: JsonNode): JsonNode = b.seed["checklistForms"].let { it[vehicle["fzgId"].asText()] ?: it["default"] }

    val routes: Array<Pair<String, (Call) -> Reply>> = arrayOf(
        "GET vehicles/{id}/additionalInfo" to { c ->
            vehicle(c)?.let {
                val data = b.seed["vehicleExtraData"][c.params["id"]]
                b.json(mapOf("id" to c.params["id"], "additionalInfo" to (data?.get("additionalInfo") ?: emptyMap<String, Any>()),
                    "desiredState" to (data?.get("desiredState") ?: emptyMap<String, Any>())))
            } ?: b.fail(404, "Fahrzeug nicht gefunden")
        },
        "GET vehicles/{id}/checklistDefinitionInServerForm" to { c -> vehicle(c)?.let { b.json(form(it)) } ?: b.fail(404, "Fahrzeug nicht gefunden") },
        "POST vehicles/{id}/newCurrentState" to { c -> newCurrentState(c) },
        // the app puts the entry id where the vehicle id stands
        "POST vehicles/{id}/addAttachment" to { c ->
            val hash = c.query["hash"]?.first()
            when {
                entries.none { it["id"].asText() == c.params["id"] } -> b.fail(404, "Eintrag nicht gefunden")
                hash == null || c.body.isEmpty() -> b.fail(400, "Anhang fehlt")
                else -> Reply(200).also { attachments["${c.params["id"]}/$hash"] = c.body }
            }
        },
    )

    /** Stores the entry; with an order: OC gives out (-> OF), OF or a settled order without release data takes back. */
    private fun newCurrentState(c: Call): Reply {
        val vehicle = vehicle(c) ?: return b.fail(404, "Fahrzeug nicht gefunden")
        val orderId = c.query["orderId"]?.first()?.toDouble()
        var status = "BETWEEN"
        if (orderId != null) {
            val order = b.seed["rentOrders"]?.find { it["sb_nr"].asDouble() == orderId } as ObjectNode? ?: return b.fail(404, "Auftrag nicht gefunden")
            val now = LocalTime.now()
            fun stamp(prefix: String) {
                order.put("${prefix}_dat", System.currentTimeMillis())
                order.put("${prefix}_uhr", now.hour + now.minute / 100.0)
                order.put("${prefix}_nam", c.user["user"].asText())
            }
            val orderStatus = order["status"]?.asText() ?: ""
            when {
                orderStatus == "OC" -> { status = "HANDING_OVER"; order.put("status", "OF"); stamp("hol") }
                orderStatus == "OF" || (orderStatus >= "OR" && order["frei_dat"].isNullOrEmpty()) -> {
                    status = "TAKING_BACK"; stamp("frei")
                    if (orderStatus == "OF") order.put("status", "OO")
                }
                else -> return b.fail(409, "Auftrag im Status $orderStatus")
            }
        }
        val id = (entries.maxOfOrNull { it["id"].asLong() } ?: 0L) + 1
        val entry = b.mapper.createObjectNode()
            .put("id", id).put("orderId", orderId).put("lastmodified", System.currentTimeMillis())
            .put("vehicleId", vehicle["id"].asText()).put("checklistName", form(vehicle)["formName"].asText())
            .put("createdBy", c.user["user"].asText()).put("status", status)
        entry.set<JsonNode>("content", b.mapper.readTree(c.body))
        entries.add(entry)
        return Reply(200, id.toString().toByteArray())
    }

    private fun JsonNode?.isNullOrEmpty() = this == null || isNull || asText().isEmpty()
}
