// Stand-in for the app's backend servers, for tests and the start command; not part of the app.
package de.belsara.cargo.stub

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode
import de.belsara.cargo.stub.StubBackend.Call
import de.belsara.cargo.stub.StubBackend.Reply

/**
 * The local users (seed "persons", each with its password): the list, filtered by outDuty=true (with the
 * persons out of duty) and emptyTerminal=true (with the persons without a terminal), one person, and a
 * person's password as plain text.
 */
fun personRoutes(seed: JsonNode): Array<Pair<String, (Call) -> Reply>> {
    val persons = seed["persons"].toList()
    fun find(id: String?) = persons.find { it["id"].asText() == id }
    fun notFound() = fail(404, "Person nicht gefunden")
    // the person as the server shows it: without its password
    fun shown(person: JsonNode) = person.deepCopy<ObjectNode>().apply { remove("password") }
    return arrayOf(
        "GET persons" to { c ->
            val outDuty = c.query["outDuty"]?.first() == "true"
            val emptyTerminal = c.query["emptyTerminal"]?.first() == "true"
            json(persons.filter { (outDuty || !it.path("outDuty").asBoolean()) && (emptyTerminal || it.path("terminal").asText("").isNotBlank()) }.map(::shown))
        },
        "GET persons/{id}" to { c -> find(c.params["id"])?.let { json(shown(it)) } ?: notFound() },
        "GET cargo_server/persons/{id}/password" to { c ->
            find(c.params["id"])?.get("password")?.let { Reply(200, it.asText().toByteArray(), "text/plain; charset=utf-8") } ?: notFound()
        },
    )
}
