// Stand-in for the app's backend servers, for tests and the start command; not part of the app. The checklist routes of StubBackend.
package de.belsara.cargo.stub

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode
import de.belsara.cargo.stub.StubBackend.Call
import de.belsara.cargo.stub.StubBackend.Reply
import java.time.LocalTime
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The checklist form, the target state of a vehicle, its checklist entries (seeded, and those the app
 * sends, with the rent order's status moved on) and their attachments.
 */
class ChecklistRoutes(private val b: StubBackend) {

    /** seeded entries and those the app sent */
    val entries = CopyOnWriteArrayList(b.seed["checklistEntries"].map { it as ObjectNode })

    /** attachment bytes by "entryId/hash" */
    val attachments = ConcurrentHashMap<String, ByteArray>()

    private fun vehicle(c: Call) = b.vehicles.find { it["id"].asText() == c.params["id"] }

    private val form: JsonNode = b.seed["checklistForm"]

    val routes: Array<Pair<String, (Call) -> Reply>> = arrayOf(
        "GET vehicles/{id}/additionalInfo" to { c ->
            vehicle(c)?.let {
                val data = b.seed["vehicleExtraData"][c.params["id"]]
                json(mapOf("id" to c.params["id"], "additionalInfo" to (data?.get("additionalInfo") ?: emptyMap<String, Any>()),
                    "desiredState" to (data?.get("desiredState") ?: emptyMap<String, Any>())))
            } ?: fail(404, "Fahrzeug nicht gefunden")
        },
        "GET vehicles/{id}/checklistDefinitionInServerForm" to { c -> vehicle(c)?.let { json(form) } ?: fail(404, "Fahrzeug nicht gefunden") },
        // newest first; resolvePics: the hashes of picture fields become the pictures' base64
        "GET vehicles/{id}/checklistEntries" to { c ->
            vehicle(c)?.let {
                json(entries.filter { it["vehicleId"].asText() == c.params["id"] }.sortedByDescending { it["lastmodified"].asLong() }
                    .take(c.query["limit"]?.first()?.toInt() ?: Int.MAX_VALUE)
                    .map { if (c.query["resolvePics"]?.first() == "true") withPictures(it) else it })
            } ?: fail(404, "Fahrzeug nicht gefunden")
        },
        "POST vehicles/{id}/newCurrentState" to { c -> newCurrentState(c) },
        // the app puts the entry id where the vehicle id stands
        "POST vehicles/{id}/addAttachment" to { c ->
            val hash = c.query["hash"]?.first()
            when {
                entries.none { it["id"].asText() == c.params["id"] } -> fail(404, "Eintrag nicht gefunden")
                hash == null || c.body.isEmpty() -> fail(400, "Anhang fehlt")
                else -> Reply(200).also { attachments["${c.params["id"]}/$hash"] = c.body }
            }
        },
    )

    /** Stores the entry; with an order: OC gives out (-> OF), OF or a settled order without release data takes back. */
    private fun newCurrentState(c: Call): Reply {
        val vehicle = vehicle(c) ?: return fail(404, "Fahrzeug nicht gefunden")
        val orderId = c.query["orderId"]?.first()?.toDouble()
        var status = "BETWEEN"
        if (orderId != null) {
            val order = b.seed["rentOrders"]?.find { it["sb_nr"].asDouble() == orderId } as ObjectNode? ?: return fail(404, "Auftrag nicht gefunden")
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
                else -> return fail(409, "Auftrag im Status $orderStatus")
            }
        }
        val id = (entries.maxOfOrNull { it["id"].asLong() } ?: 0L) + 1
        val entry = b.mapper.createObjectNode()
            .put("id", id).put("orderId", orderId).put("lastmodified", System.currentTimeMillis())
            .put("vehicleId", vehicle["id"].asText()).put("checklistName", form["formName"].asText())
            .put("createdBy", c.user["user"].asText()).put("status", status)
        entry.set<JsonNode>("content", b.mapper.readTree(c.body))
        entries.add(entry)
        return Reply(200, id.toString().toByteArray())
    }

    private fun withPictures(entry: ObjectNode): ObjectNode {
        val copy = entry.deepCopy()
        val content = copy["content"] as? ObjectNode ?: return copy
        fun picture(hash: JsonNode) = attachments["${entry["id"].asText()}/${hash.asText()}"]?.let { Base64.getEncoder().encodeToString(it) }
        for (field in form["formFields"]) {
            val name = field["fieldName"].asText()
            val value = content[name] ?: continue
            when (field["fieldType"].asText()) {
                "GALLERY" -> content.putArray(name).apply { value.mapNotNull { picture(it) }.forEach { add(it) } }
                "SIGNATURE" -> picture(value)?.let { content.put(name, it) } ?: content.remove(name)
            }
        }
        return copy
    }

    private fun JsonNode?.isNullOrEmpty() = this == null || isNull || asText().isEmpty()
}
