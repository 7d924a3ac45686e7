// Stand-in for the app's backend servers, for tests and the start command; not part of the app.
package de.belsara.cargo.stub

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import de.belsara.cargo.stub.StubBackend.Call
import de.belsara.cargo.stub.StubBackend.Reply
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The local routes of the vehicle screens: the paged list, the image and the pre-damage of a vehicle
 * (its checklists: ChecklistRoutes). They go before "GET vehicles/{id}" in StubBackend's list, which would take "vehicles/query".
 */
class VehicleRoutes(seed: JsonNode, private val vehicles: List<JsonNode>) {

    private val mapper = jacksonObjectMapper()
    private val images = seed["vehicleImages"]
    private val damages = CopyOnWriteArrayList<ObjectNode>()

    val routes: List<Pair<String, (Call) -> Reply>> = listOf(
        "GET vehicles/query" to { c -> query(c) },
        "GET vehicles/{id}/Image" to { c ->
            known(c) { id -> images[id]?.let { Reply(200, Base64.getDecoder().decode(it.asText()), "image/jpeg") } ?: fail(404, "Kein Bild") }
        },
        // the latest one stored for the vehicle; none yet: 204
        "GET vehicles/{id}/lastVehicleDamage" to { c ->
            known(c) { id ->
                damages.filter { it["vehicleId"].asText() == id }.maxWithOrNull(compareBy({ it["timestamp"].asLong() }, { it["id"].asLong() }))
                    ?.let { json(it) } ?: Reply(204)
            }
        },
        // stored as sent, with a new id; the vehicle of the path wins
        "POST vehicles/{id}/addVehicleDamage" to { c ->
            known(c) { id ->
                val damage = (mapper.readTree(c.body) as ObjectNode).put("id", damages.size + 1L).put("vehicleId", id)
                damages.add(damage)
                json(damage)
            }
        },
    )

    /** idLike: case-insensitive on the id, % and _ as in LIKE, text without them as "contains"; then sorted, offset, limit */
    private fun query(c: Call): Reply {
        val like = c.query["idLike"]?.first()?.let { if ('%' in it || '_' in it) it else "%$it%" }
        val pattern = like?.split('%')?.joinToString(".*") { part -> part.split('_').joinToString(".") { Regex.escape(it) } }
            ?.toRegex(RegexOption.IGNORE_CASE)
        var list = vehicles.filter { pattern == null || pattern.matches(it["id"].asText()) }
        if (c.query["sortById"]?.first() == "true") list = list.sortedBy { it["id"].asText() }
        val offset = c.query["offset"]?.first()?.toInt() ?: 0
        return json(list.drop(offset).take(c.query["limit"]?.first()?.toInt() ?: list.size))
    }

    private fun known(c: Call, reply: (String) -> Reply): Reply {
        val id = c.params.getValue("id")
        return if (vehicles.any { it["id"].asText() == id }) reply(id) else fail(404, "Fahrzeug nicht gefunden")
    }

}
