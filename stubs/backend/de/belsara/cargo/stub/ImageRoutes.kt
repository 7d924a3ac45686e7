// Stand-in for the app's backend servers, for tests and the start command; not part of the app.
package de.belsara.cargo.stub

import com.fasterxml.jackson.databind.JsonNode
import de.belsara.cargo.stub.StubBackend.Call
import de.belsara.cargo.stub.StubBackend.Reply
import java.util.concurrent.ConcurrentHashMap

/**
 * Images for an object (ObjectReference type and id, sent as "type" and "code"): the raw JPEG is kept
 * under "type/code" as long as the object is one of the seed's.
 */
class ImageRoutes(private val seed: JsonNode) {

    /** "WARTIKEL/3" -> the JPEG last sent for that object */
    val images = ConcurrentHashMap<String, ByteArray>()

    private val seedKeys = mapOf("WARTIKEL" to "repairShopArticles", "LAGER" to "storages", "GFAHRZEU" to "vehicles",
        "VAUFTRAG" to "rentOrders", "WAUFTRAG" to "repairShopOrders")

    // ids of orders are numbers ("sb_nr" of rent orders), so "7" and "7.0" name the same order
    private fun known(type: String?, code: String?) = seed[seedKeys[type] ?: ""]?.any { o ->
        listOf("id", "sb_nr").mapNotNull { o[it]?.asText() }.any { it == code || it.toDoubleOrNull()?.equals(code?.toDoubleOrNull()) == true }
    } == true

    val routes: List<Pair<String, (Call) -> Reply>> = listOf(
        "POST RepairShop/addImage" to { c ->
            val type = c.query["type"]?.firstOrNull()
            val code = c.query["code"]?.firstOrNull()
            if (!known(type, code)) fail(404, "Objekt nicht gefunden")
            else Reply(204).also { images["$type/$code"] = c.body }
        },
    )
}
