// Stand-in for the app's backend servers, for tests and the start command; not part of the app.
package de.belsara.cargo.stub

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList

/**
 * One listener on 127.0.0.1 plays both servers: the local rest server under "/cargo/rest/" and the
 * remote API (login "…api/Self/", proxy "…api/Self/RemoteApiCall"). The app reaches it with
 * config_server_local_host/config_server_host = HOST, both ports = port (as strings),
 * config_server_local_base_path = LOCAL_BASE_PATH, config_server_base_path = REMOTE_BASE_PATH and
 * both secure flags false.
 */
class StubBackend(seedFile: File = File(SEED_FILE)) {

    companion object {
        const val SEED_FILE = "stubs/backend/de/belsara/cargo/stub/seed.json"
        const val HOST = "127.0.0.1"
        const val LOCAL_BASE_PATH = "cargo"
        const val REMOTE_BASE_PATH = "/"
        private const val LOCAL_PREFIX = "/$LOCAL_BASE_PATH/rest/"
        private const val JSON = "application/json; charset=utf-8"
    }

    /** A local call: path parameters ({name} in the route), query values (bare ones left out), body, seeded user. */
    class Call(val params: Map<String, String>, val query: Map<String, List<String>>, val body: ByteArray, val user: JsonNode)

    class Reply(val status: Int, val body: ByteArray? = null, val contentType: String = JSON, val headers: Map<String, String> = emptyMap())

    internal val mapper = jacksonObjectMapper()
    internal val seed = mapper.readTree(seedFile)
    private val users = seed["users"].toList()
    internal val vehicles = seed["vehicles"].toMutableList()

    /** checklist forms, entries sent by the app and their attachments */
    val checklists = ChecklistRoutes(this)
    val depot = DepotRoutes(seed)
    val repairShop = RepairShopRoutes(seed)
    val imageRoutes = ImageRoutes(seed)

    // "METHOD path/{param}" -> handler, first match wins; paths are relative to the local ".../rest/"
    private val localRoutes: List<Pair<String, (Call) -> Reply>> = listOf(
        *VehicleRoutes(seed, vehicles).routes.toTypedArray(),
        *imageRoutes.routes.toTypedArray(),
        "GET vehicles/{id}" to { c -> vehicles.find { it["id"].asText() == c.params["id"] }?.let { json(it) } ?: fail(404, "Fahrzeug nicht gefunden") },
        *checklists.routes,
        *depot.routes.toTypedArray(),
        *personRoutes(seed),
        *rentOrderRoutes(seed["rentOrders"]).toTypedArray(),
        *repairShop.routes.toTypedArray(),
    )

    private lateinit var server: HttpServer

    /** false: the availability probe answers 404 and the local routes are gone, so the app must use the proxy */
    @Volatile var localAvailable = true

    /** "METHOD raw-path" (no query) of each request received, e.g. "GET /cargo/rest/vehicles/V1", "POST //api/Self/RemoteApiCall" */
    val requests: List<String> get() = log
    private val log = CopyOnWriteArrayList<String>()

    val port: Int get() = server.address.port

    fun start(): StubBackend {
        server = HttpServer.create(InetSocketAddress(HOST, 0), 0)
        server.createContext("/") { ex ->
            try {
                handle(ex)
            } finally {
                ex.close()
            }
        }
        server.start()
        return this
    }

    fun stop() = server.stop(0)

    private fun handle(ex: HttpExchange) {
        // toString keeps the request target as sent: "//api/Self/RemoteApiCall" parses as authority "api"
        val target = ex.requestURI.toString()
        val path = target.substringBefore('?')
        val method = ex.requestMethod
        log.add("$method $path")
        val body = ex.requestBody.readBytes()
        val auth = ex.requestHeaders.getFirst("Authorization")
        val reply = try {
            when {
                path.startsWith(LOCAL_PREFIX) ->
                    if (localAvailable) local(method, target.removePrefix(LOCAL_PREFIX), auth, body) else fail(404, "Nicht gefunden")
                method == "GET" && path.endsWith("api/Self/") -> login(auth)
                method == "POST" && path.endsWith("Self/RemoteApiCall") -> proxy(auth, body)
                else -> fail(404, "Nicht gefunden")
            }
        } catch (e: Exception) {
            fail(500, e.toString())
        }
        reply.headers.forEach { (k, v) -> ex.responseHeaders.add(k, v) }
        val bytes = reply.body
        if (bytes != null) ex.responseHeaders.add("Content-Type", reply.contentType)
        ex.sendResponseHeaders(reply.status, if (bytes == null || bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes != null && bytes.isNotEmpty()) ex.responseBody.write(bytes)
    }

    private fun login(auth: String?): Reply {
        val (name, password) = basic(auth) ?: return fail(401, "Fehlerhafte Anmeldung")
        val user = users.find { "${it["user"].asText()}@${it["company"].asText()}" == name && it["password"].asText() == password }
        return user?.let { json(it["operator"]) } ?: fail(401, "Fehlerhafte Anmeldung")
    }

    /** Unwraps a RemoteApiRequest (outer auth user@company), answers it with the local routes, wraps the RemoteApiResponse. */
    private fun proxy(auth: String?, body: ByteArray): Reply {
        if (login(auth).status != 200) return fail(401, "Fehlerhafte Anmeldung")
        val request = mapper.readTree(body)
        val inner = request["headers"].properties().find { it.key.equals("Authorization", true) }?.value?.get(0)?.asText()
        val content = request["content"]?.takeIf { it.isTextual }?.let { Base64.getDecoder().decode(it.asText()) } ?: ByteArray(0)
        val reply = local(request["method"].asText(), request["path"].asText().removePrefix("/"), inner, content)
        val answer = mapOf(
            "statusCode" to reply.status,
            "statusMessage" to reason(reply.status),
            "method" to request["method"].asText(),
            "headers" to reply.headers + ("Content-Type" to reply.contentType),
            "path" to request["path"].asText(),
            "content" to reply.body?.takeIf { it.isNotEmpty() }?.toString(Charsets.UTF_8)
        )
        return Reply(200, mapper.writeValueAsBytes(answer))
    }

    /** target: path relative to ".../rest/" with the raw query */
    private fun local(method: String, target: String, auth: String?, body: ByteArray): Reply {
        val path = target.substringBefore('?')
        // the availability probe needs no auth; only its 404 counts as "unreachable" for the app
        if (method == "GET" && path == "porta/isAllowed") return Reply(200, "true".toByteArray())
        val segments = path.split("/").map { decode(it.replace("+", "%2B")) }
        val query = target.substringAfter('?', "").split("&").filter { it.substringAfter('=', "").isNotEmpty() }
            .groupBy({ decode(it.substringBefore('=')) }, { decode(it.substringAfter('=')) })
        for ((key, handler) in localRoutes) {
            val (routeMethod, pattern) = key.split(" ")
            val parts = pattern.split("/")
            if (routeMethod != method || parts.size != segments.size) continue
            if (parts.indices.any { !parts[it].startsWith("{") && parts[it] != segments[it] }) continue
            val params = parts.indices.filter { parts[it].startsWith("{") }.associate { parts[it].trim('{', '}') to segments[it] }
            // local calls carry the user part before '@' and the password
            val (name, password) = basic(auth) ?: return fail(401, "Nicht angemeldet")
            val user = users.find { it["user"].asText() == name && it["password"].asText() == password } ?: return fail(401, "Nicht angemeldet")
            return handler(Call(params, query, body, user))
        }
        return fail(404, "Nicht gefunden")
    }

    private fun basic(auth: String?): Pair<String, String>? {
        if (auth == null || !auth.startsWith("Basic ")) return null
        val text = String(Base64.getDecoder().decode(auth.removePrefix("Basic ").trim()), Charsets.ISO_8859_1)
        return if (text.contains(':')) text.substringBefore(':') to text.substringAfter(':') else null
    }

    private fun decode(s: String) = URLDecoder.decode(s, Charsets.UTF_8)

    private fun reason(status: Int) = when (status) {
        200 -> "OK"; 201 -> "Created"; 204 -> "No Content"; 400 -> "Bad Request"; 401 -> "Unauthorized"
        404 -> "Not Found"; 409 -> "Conflict"; else -> if (status < 400) "OK" else "Error"
    }
}

private val writer = jacksonObjectMapper()

/** A JSON answer, shared by every route file. */
internal fun json(value: Any?, status: Int = 200) = StubBackend.Reply(status, writer.writeValueAsBytes(value))

/** An error answer as the app reads it: {"status", "message"}. */
internal fun fail(status: Int, message: String) = json(mapOf("status" to status, "message" to message), status)
