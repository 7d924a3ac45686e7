/*
 * Wraps the REST calls of two servers: a local server, used by nearly every method, and a remote
 * server, used only by login. Each method starts from a fresh HttpUrl.Builder, adds path segments
 * and query parameters, and hands an OkHttp Request plus a Jackson target type to the inherited
 * helpers. The blocking calls use executeAndParseResponse and cast its result. The suspend query
 * methods use enqueueAndParseResponse and return an ApiResult. Scheme, host, port and base path
 * are read from the default shared preferences on every call, so a changed setting applies to the
 * next request without rebuilding this object.
 */
package de.belsara.cargo.localapp.backend

import android.content.Context
import androidx.preference.PreferenceManager
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import de.belsara.androidlib.AbstractApi
import de.belsara.androidlib.ApiResult
import de.belsara.cargo.localapp.R
import de.belsara.cargo.localapp.backend.interceptors.ProxyInterceptor
import de.belsara.cargo.localapp.data.model.AppConfig
import de.belsara.cargo.localapp.data.model.Article
import de.belsara.cargo.localapp.data.model.ChecklistEntry
import de.belsara.cargo.localapp.data.model.FreeForm
import de.belsara.cargo.localapp.data.model.LocalUser
import de.belsara.cargo.localapp.data.model.OperatorUser
import de.belsara.cargo.localapp.data.model.RentOrder
import de.belsara.cargo.localapp.data.model.RepairShopArticle
import de.belsara.cargo.localapp.data.model.RepairShopOrder
import de.belsara.cargo.localapp.data.model.RepairShopPosition
import de.belsara.cargo.localapp.data.model.Storage
import de.belsara.cargo.localapp.data.model.Store
import de.belsara.cargo.localapp.data.model.StoredArticle
import de.belsara.cargo.localapp.data.model.Vehicle
import de.belsara.cargo.localapp.data.model.VehicleDamage
import de.belsara.cargo.localapp.data.model.VehicleExtraData
import de.belsara.cargo.localapp.data.model.containers.ArticleInfo
import java.io.File
import java.math.BigDecimal
import okhttp3.Credentials
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The Context is needed only to reach the shared preferences, resources and the interceptor; no
 * request state is held between calls.
 */
class Api(private val context: Context) : AbstractApi() {

    /**
     * Every request built below passes through this interceptor. login is the only method that
     * tags its request with NO_PROXY_TAG.
     */
    override fun configureHttpClient(builder: OkHttpClient.Builder) {
        builder.addInterceptor(ProxyInterceptor(this.context))
    }

    fun login(user: String, password: String): OperatorUser {
        // The remote base URL is a plain string, so toHttpUrl throws IllegalArgumentException when
        // the remote preferences produce a malformed URL.
        val httpBuilder = getRemoteApiUrl().toHttpUrl().newBuilder()
        // addPathSegments splits on "/", so "Self/" adds "Self" plus an empty segment, and the URL
        // ends in "api/Self/" with a trailing slash.
        httpBuilder.addPathSegments("Self/")
        val url = httpBuilder.build().toString()
        // The credentials travel as a Basic Authorization header on this single request; nothing
        // is stored for later calls.
        return executeAndParseResponse(Request.Builder()
            .url(url)
            .addHeader(HEADER_AUTHORIZATION, Credentials.basic(user, password))
            .tag(ProxyInterceptor.NO_PROXY_TAG)
            .build(), getMapper().typeFactory.constructType(OperatorUser::class.java)) as OperatorUser
    }

    /**
     * Pages through vehicles with offset and limit, sorted by id; for example offset 200 with
     * limit 100 asks for the third page.
     */
    suspend fun queryVehicles(query: String? = null, offset: Int = 0, limit: Int = 100): ApiResult<List<Vehicle>> {
        val httpBuilder = Api.getLocalApiUrl(this.context)
        httpBuilder.addPathSegment("vehicles")
        httpBuilder.addPathSegment("query")
        httpBuilder.addQueryParameter("module", "V")
        httpBuilder.addQueryParameter("limit", limit.toString())
        httpBuilder.addQueryParameter("offset", offset.toString())
        httpBuilder.addQueryParameter("sortById", "true")

        // The idLike filter is added only for a non-null query that has at least one
        // non-whitespace character, so "" and "  " list all vehicles.
        if(query != null) {
            if(!query.isBlank()) {
                httpBuilder.addQueryParameter("idLike", query)
            }
        }

        return enqueueAndParseResponse(Request.Builder()
            .url(httpBuilder.build())
            .build(),
            getMapper().typeFactory.constructCollectionType(List::class.java, Vehicle::class.java)
        )
    }

    /**
     * Uses the same path and module as queryVehicles, with "count" appended, so the count matches
     * the unfiltered listing.
     */
    fun queryVehiclesCount() : Int {
        val httpBuilder = Api.getLocalApiUrl(this.context)
        httpBuilder.addPathSegment("vehicles")
        httpBuilder.addPathSegment("query")
        httpBuilder.addPathSegment("count")
        httpBuilder.addQueryParameter("module", "V")

        val response = executeAndParseResponse(Request.Builder()
            .url(httpBuilder.build())
            .build(),
            getMapper().typeFactory.constructType(Int::class.java)
        )
        // The parsed value is cast straight to Int, so any other JSON type in the response throws
        // ClassCastException here.
        return response as Int
    }

    /**
     * Unlike queryVehicles it blocks, sends no offset and always asks for at most 300 vehicles.
     */
    @Deprecated("veraltet", ReplaceWith("queryVehicles"))
    fun getVehicles(): List<Vehicle> {
        val httpBuilder = Api.getLocalApiUrl(this.context)
        httpBuilder.addPathSegment("vehicles")
        httpBuilder.addPathSegment("query")
        httpBuilder.addQueryParameter("module", "V")
        httpBuilder.addQueryParameter("limit", "300")
        return executeAndParseResponse(Request.Builder()
            .url(httpBuilder.build())
            .build(),
            getMapper().typeFactory.constructCollectionType(List::class.java, Vehicle::class.java)) as List<Vehicle>
    }

    fun getVehicle(id: String): Vehicle {
        val httpBuilder = Api.getLocalApiUrl(this.context)
        httpBuilder.addPathSegment("vehicles")
        httpBuilder.addPathSegment(id)
        return executeAndParseResponse(Request.Builder()
            .url(httpBuilder.build())
            .build(),
            getMapper().typeFactory.constructType(Vehicle::class.java)) as Vehicle
    }

    fun getVehicleExtraData(id: String): VehicleExtraData {
        val httpBuilder = Api.getLocalApiUrl(this.context)
        httpBuilder.addPathSegment("vehicles")
        httpBuilder.addPathSegment(id)
        httpBuilder.addPathSegment("additionalInfo")
        return executeAndParseResponse(Request.Builder()
            .url(httpBuilder.build())
            .build(),
            getMapper().typeFactory.constructType(VehicleExtraData::class.java)) as VehicleExtraData
    }

    /**
     * The query asks the server to resolve pictures and to return at most 10 entries; there is no
     * paging parameter.
     */
    fun getVehicleChecklistEntries(id: String): List<ChecklistEntry> {
        val httpBuilder = Api.getLocalApiUrl(this.context)
        httpBuilder.addPathSegment("vehicles")
        httpBuilder.addPathSegment(id)
        httpBuilder.addPathSegment("checklistEntries")
        httpBuilder.addQueryParameter("resolvePics", "true")
        httpBuilder.addQueryParameter("limit", "10")
        return executeAndParseResponse(Request.Builder()
            .url(httpBuilder.build())
            .build(),
            getMapper().typeFactory.constructCollectionType(List::class.java, ChecklistEntry::class.java)) as List<ChecklistEntry>
    }

    fun getLastVehicleDamage(id: String): VehicleDamage {
        val httpBuilder = Api.getLocalApiUrl(this.context)
        httpBuilder.addPathSegment("vehicles")
        httpBuilder.addPathSegment(id)
        httpBuilder.addPathSegment("lastVehicleDamage")
        return executeAndParseResponse(Request.Builder()
            .url(httpBuilder.build())
            .build(),
            getMapper().typeFactory.constructType(VehicleDamage::class.java)) as VehicleDamage
    }

    /**
     * The vehicle id in the path comes from the damage object itself, so vehicleId must be filled
     * before calling.
     */
    fun setVehicleDamage(vehicleDamage: VehicleDamage) {
        val httpBuilder = Api.getLocalApiUrl(this.context)
        httpBuilder.addPathSegment("vehicles")
        httpBuilder.addPathSegment(vehicleDamage.vehicleId)
        httpBuilder.addPathSegment("addVehicleDamage")
        // Serialized with a new jacksonObjectMapper, not getMapper, so any settings made on
        // getMapper do not apply to this body.
        val jsonString = jacksonObjectMapper().writeValueAsString(vehicleDamage)
        executeAndParseResponse(
            Request.Builder()
                .url(httpBuilder.build())
                .post(jsonString.toRequestBody("application/json".toMediaType()))
                .build(),
            null
        )
    }

    /**
     * Unlike queryVehicles, the filter is not checked: a null query is still added as the bare
     * name "licensePlateLike" with no value.
     */
    suspend fun queryRepairShopOrder(query: String? = null, offset: Int = 0, limit: Int = 100): ApiResult<List<RepairShopOrder>> {
        val httpBuilder = Api.getLocalApiUrl(this.context)
        httpBuilder.addPathSegment("RepairShop")
        httpBuilder.addQueryParameter("limit", limit.toString())
        httpBuilder.addQueryParameter("offset", offset.toString())
        httpBuilder.addQueryParameter("licensePlateLike", query)

        return enqueueAndParseResponse(Request.Builder()
            .url(httpBuilder.build())
            .build(),
            getMapper().typeFactory.constructCollectionType(List::class.java, RepairShopOrder::class.java)
        )
    }

    /**
     * The order id is a Double, and it is formatted with plainId so that large ids do not appear
     * in exponent form.
     */
    fun getRepairShopOrder(orderId: Double): RepairShopOrder? {
        val httpBuilder = Api.getLocalApiUrl(this.context)
        httpBuilder.addPathSegment("RepairShop")
        httpBuilder.addPathSegment(plainId(orderId))
        return executeAndParseResponse(Request.Builder()
            .url(httpBuilder.build())
            .build(),
            getMapper().typeFactory.constructType(RepairShopOrder::class.java)) as RepairShopOrder
    }

    /**
     * Double.toString switches to exponent form from 10^7 upward, which would break a path segment
     * or parameter. Going through BigDecimal writes it out in full: 12345678.0 becomes
     * "1.2345678E7" and then "12345678". A value under 10^7, such as 1234.0, keeps its ".0".
     */
    private fun plainId(id: Double): String = BigDecimal(id.toString()).toPlainString()

    /**
     * The order id goes into the query string, not the path. The article list is posted as a JSON
     * array, and the updated order is parsed from the response.
     */
    fun addArticlesToRepairShopOrder(orderId: Double, infos: List<ArticleInfo>): RepairShopOrder? {
        val httpBuilder = Api.getLocalApiUrl(this.context)
        httpBuilder.addPathSegment("RepairShop")
        httpBuilder.addPathSegment("addArticles")
        httpBuilder.addQueryParameter("orderId", plainId(orderId))
        val jsonString = jacksonObjectMapper().writeValueAsString(infos)
        return executeAndParseResponse(Request.Builder()
            .post(jsonString.toRequestBody("application/json".toMediaType()))
            .url(httpBuilder.build())
            .build(), getMapper().typeFactory.constructType(RepairShopOrder::class.java)
        ) as RepairShopOrder
    }

    /**
     * Looks up by internal numeric id; the "viaInternalId" suffix tells this path apart from the
     * code lookup in getRepairShopArticleByCode.
     */
    fun getRepairShopArticle(id: Long): RepairShopArticle {
        val httpBuilder = Api.getLocalApiUrl(this.context)
        httpBuilder.addPathSegment("RepairShop")
        httpBuilder.addPathSegment("Article")
        httpBuilder.addPathSegment(id.toString())
        httpBuilder.addPathSegment("viaInternalId")
        return executeAndParseResponse(Request.Builder()
            .get()
            .url(httpBuilder.build())
            .build(),
            getMapper().typeFactory.constructType(RepairShopArticle::class.java)) as RepairShopArticle
    }

    /**
     * The code becomes a single path segment, so a "/" inside it is percent-encoded and does not
     * split the path.
     */
    fun getRepairShopArticleByCode(code: String): RepairShopArticle {
        val httpBuilder = Api.getLocalApiUrl(this.context)
        httpBuilder.addPathSegment("RepairShop")
        httpBuilder.addPathSegment("Article")
        httpBuilder.addPathSegment(code)
        return executeAndParseResponse(Request.Builder()
            .get()
            .url(httpBuilder.build())
            .build(),
            getMapper().typeFactory.constructType(RepairShopArticle::class.java)) as RepairShopArticle
    }

    /**
     * Path is RepairShop/{order}/Positions, with the order formatted the same way as in
     * getRepairShopOrder.
     */
    fun getRepairShopPositions(orderId: Double): List<RepairShopPosition> {
        val httpBuilder = Api.getLocalApiUrl(this.context)
        httpBuilder.addPathSegment("RepairShop")
        httpBuilder.addPathSegment(plainId(orderId))
        httpBuilder.addPathSegment("Positions")
        return executeAndParseResponse(Request.Builder()
            .get()
            .url(httpBuilder.build())
            .build(),
            getMapper().typeFactory.constructCollectionType(List::class.java, RepairShopPosition::class.java)) as List<RepairShopPosition>
    }

    /**
     * Each status becomes its own repeated parameter; for example {"A","B"} gives
     * status=A&status=B. fzgNum is added whenever it is non-null, even when blank.
     */
    suspend fun queryRentOrders(statuses: Set<String>? = null, fzgNum: String? = null, offset: Int = 0, limit: Int = 100): ApiResult<List<RentOrder>> {
        val httpBuilder = Api.getLocalApiUrl(this.context)
        httpBuilder.addPathSegment("RentOrder")
        httpBuilder.addPathSegment("query")
        httpBuilder.addQueryParameter("limit", limit.toString())
        httpBuilder.addQueryParameter("offset", offset.toString())
        statuses?.forEach { httpBuilder.addQueryParameter("status", it) }
        fzgNum?.let { httpBuilder.addQueryParameter("fzgNum", it) }

        return enqueueAndParseResponse(
            Request.Builder()
                .url(httpBuilder.build())
                .build(),
            getMapper().typeFactory.constructCollectionType(List::class.java, RentOrder::class.java)
        )
    }

    /**
     * Blocking variant with no offset or limit, so the page size is left to the server; a null or
     * empty list sends no status filter.
     */
    fun getRentOrders(statuses: List<String>? = null): List<RentOrder> {
        val httpBuilder = Api.getLocalApiUrl(this.context)
        httpBuilder.addPathSegment("RentOrder")
        httpBuilder.addPathSegment("query")
        statuses?.forEach { httpBuilder.addQueryParameter("status", it) }
        return executeAndParseResponse(Request.Builder()
            .url(httpBuilder.build())
            .build(),
            getMapper().typeFactory.constructCollectionType(List::class.java, RentOrder::class.java)) as List<RentOrder>
    }

    fun getRentOrder(id: Double): RentOrder {
        val httpBuilder = Api.getLocalApiUrl(this.context)
        httpBuilder.addPathSegment("RentOrder")
        httpBuilder.addPathSegment(plainId(id))
        return executeAndParseResponse(Request.Builder()
            .url(httpBuilder.build())
            .build(),
            getMapper().typeFactory.constructType(RentOrder::class.java)) as RentOrder
    }

    /**
     * Posts the checklist map as JSON to the vehicle's newCurrentState endpoint and returns the id
     * the server reports.
     */
    fun advanceRentOrderStatus(orderId: Double, vehicleId: String, checklistContent: Map<String,Any>): Long {
        val httpBuilder = Api.getLocalApiUrl(this.context)
        httpBuilder.addPathSegment("vehicles")
        httpBuilder.addPathSegment(vehicleId)
        httpBuilder.addPathSegment("newCurrentState")
        // An orderId of exactly 0.0 omits the parameter, so the state change is sent without an
        // order.
        if(orderId != .0) httpBuilder.addQueryParameter("orderId", plainId(orderId))
        val jsonString = jacksonObjectMapper().writeValueAsString(checklistContent)
        // The !! throws NullPointerException when executeAndGetId yields no id.
        return executeAndGetId(Request.Builder()
            .url(httpBuilder.build())
            .post(jsonString.toRequestBody("application/json".toMediaType()))
            .build())!!
    }

    /**
     * Uploads one JPEG file per call; the id is placed in the path where the other vehicle
     * endpoints put the vehicle id.
     */
    fun addAttachmentsToChecklistEntry(checklistEntryId: Long, file: File) {
        val httpBuilder = Api.getLocalApiUrl(this.context)
        httpBuilder.addPathSegment("vehicles")
        httpBuilder.addPathSegment(checklistEntryId.toString())
        httpBuilder.addPathSegment("addAttachment")
        // The file name without extension is sent as the hash; for example "a1b2.jpg" gives
        // hash=a1b2. The body is always labelled image/jpeg, whatever the extension.
        httpBuilder.addQueryParameter("hash", file.nameWithoutExtension)
        executeAndParseResponse(Request.Builder()
            .url(httpBuilder.build())
            .post(file.asRequestBody("image/jpeg".toMediaType()))
            .build(),
            null)
    }

    fun getFreeFormForVehicle(id: String): FreeForm {
        val httpBuilder = Api.getLocalApiUrl(this.context)
        httpBuilder.addPathSegment("vehicles")
        httpBuilder.addPathSegment(id)
        httpBuilder.addPathSegment("checklistDefinitionInServerForm")
        return executeAndParseResponse(Request.Builder()
            .url(httpBuilder.build())
            .build(),
            getMapper().typeFactory.constructType(FreeForm::class.java)) as FreeForm
    }

    /**
     * The two flags filter the person list on the server; the result is parsed as a list of
     * LocalUser.
     */
    fun getLocalUsers() : List<LocalUser> {
        val httpBuilder = Api.getLocalApiUrl(this.context)
        httpBuilder.addPathSegment("persons")
        httpBuilder.addQueryParameter("outDuty", "true")
        httpBuilder.addQueryParameter("emptyTerminal", "true")

        return executeAndParseResponse(Request.Builder()
            .url(httpBuilder.build())
            .get().build(),
            getMapper().typeFactory.constructCollectionLikeType(List::class.java, LocalUser::class.java)) as List<LocalUser>
    }

    fun getLocalUser(userId: String) : LocalUser {
        val httpBuilder = Api.getLocalApiUrl(this.context)
        httpBuilder.addPathSegment("persons")
        httpBuilder.addPathSegment(userId)

        return executeAndParseResponse(Request.Builder()
            .url(httpBuilder.build())
            .get().build(),
            getMapper().typeFactory.constructType(LocalUser::class.java)) as LocalUser
    }

    /**
     * The endpoint sits under an extra "cargo_server" segment. The raw response body is returned
     * as text, without JSON parsing.
     */
    fun getLocalUserPassword(userId: String) : String {
        val httpBuilder = Api.getLocalApiUrl(this.context)
        httpBuilder.addPathSegment("cargo_server")
        httpBuilder.addPathSegment("persons")
        httpBuilder.addPathSegment(userId)
        httpBuilder.addPathSegment("password")

        // The !! throws NullPointerException when executeAndGetContent yields no content.
        return executeAndGetContent(Request.Builder()
            .url(httpBuilder.build())
            .get()
            .build())!!
    }

    fun getStorage(storageId: Long) : Storage {
        val httpBuilder = Api.getLocalApiUrl(this.context)
        httpBuilder.addPathSegment("Storage")
        httpBuilder.addPathSegment(storageId.toString())

        return executeAndParseResponse(Request.Builder()
            .url(httpBuilder.build())
            .get()
            .build(),
            getMapper().typeFactory.constructType(Storage::class.java)) as Storage
    }

    /**
     * Returns a list of Storage objects for the given storage, parsed in the order the server
     * sends them.
     */
    fun getStorageHierarchy(storageId: Long) : List<Storage> {
        val httpBuilder = Api.getLocalApiUrl(this.context)
        httpBuilder.addPathSegment("Storage")
        httpBuilder.addPathSegment(storageId.toString())
        httpBuilder.addPathSegment("hierarchy")

        return executeAndParseResponse(Request.Builder()
            .url(httpBuilder.build())
            .get()
            .build(),
            getMapper().typeFactory.constructCollectionLikeType(List::class.java, Storage::class.java)) as List<Storage>
    }

    /**
     * Uses the RepairShop path even though the target is a storage. The body is serialized with
     * getMapper, unlike the other JSON posts here.
     */
    fun addToStorage(storageId: Long, articleInfoList: List<ArticleInfo>) {
        val httpBuilder = Api.getLocalApiUrl(this.context)
        httpBuilder.addPathSegment("RepairShop")
        httpBuilder.addPathSegment("addArticlesToStorage")
        httpBuilder.addQueryParameter("storageId", storageId.toString())

        executeAndParseResponse(Request.Builder()
            .url(httpBuilder.build())
            .post(getMapper().writeValueAsString(articleInfoList).toRequestBody("application/json".toMediaType()))
            .build(),
            null)
    }

    /**
     * The image bytes are posted as application/octet-stream; id is sent as "code" and type is
     * sent unchanged.
     */
    fun uploadImageFor(type: String, id: String, jpeg: ByteArray) {
        val httpBuilder = Api.getLocalApiUrl(this.context)
        httpBuilder.addPathSegment("RepairShop")
        httpBuilder.addPathSegment("addImage")
        httpBuilder.addQueryParameter("code", id)
        httpBuilder.addQueryParameter("type", type)

        // Passing null as the type means the caller gets nothing back; the call is made only for
        // its effect on the server.
        executeAndParseResponse(Request.Builder()
            .url(httpBuilder.build())
            .post(jpeg.toRequestBody("application/octet-stream".toMediaType()))
            .build(),
            null)
    }

    companion object {
        private const val TAG = "Api"
        const val HEADER_AUTHORIZATION = "Authorization"

        /**
         * Reads the literal preference keys below, not the resource-string keys used by
         * getLocalApiUrl, and falls back to the resource defaults.
         */
        fun getAppConfig(context: Context): AppConfig {
            val prefs = PreferenceManager.getDefaultSharedPreferences(context)
            val appConfig = AppConfig()

            appConfig.localHost = prefs.getString("config_server_local_host", context.getString(R.string.config_server_local_host_default))!!
            appConfig.localPath = prefs.getString("config_server_local_base_path", context.getString(R.string.config_server_local_base_path_default))!!
            // toInt throws NumberFormatException for a non-numeric port; getLocalApiPort catches
            // that case instead.
            appConfig.localPort = prefs.getString("config_server_local_port", context.getString(R.string.config_server_local_port_default))!!.toInt()
            appConfig.localSecure = prefs.getBoolean("config_server_local_secure", context.resources.getBoolean(R.bool.config_server_local_secure_default))

            appConfig.remoteHost = prefs.getString("config_server_host", context.getString(R.string.config_server_host_default))!!
            appConfig.remotePath = prefs.getString("config_server_base_path", context.getString(R.string.config_server_base_path_default))!!
            appConfig.remotePort = prefs.getString("config_server_port", context.getString(R.string.config_server_port_default))!!.toInt()
            appConfig.remoteSecure = prefs.getBoolean("config_server_secure", context.resources.getBoolean(R.bool.config_server_secure_default))

            return appConfig
        }

        /**
         * Returns a mutable builder ending in {basePath}/rest. Each caller appends its own
         * segments, so a new builder is needed per request.
         */
        fun getLocalApiUrl(context: Context): HttpUrl.Builder {
            val builder = HttpUrl.Builder()
            val prefs = PreferenceManager.getDefaultSharedPreferences(context)
            val resources = context.resources

            // The secure flag picks only the scheme. The port comes separately, so https with port
            // 8080 is possible.
            builder.scheme(if(prefs.getBoolean(resources.getString(R.string.config_server_local_secure), resources.getBoolean(R.bool.config_server_local_secure_default))) "https" else "http")
            builder.host(prefs.getString(resources.getString(R.string.config_server_local_host), resources.getString(R.string.config_server_local_host_default))!!.trim())
            builder.port(getLocalApiPort(context))
            // One leading and one trailing slash are stripped, so "/cargo/" becomes "cargo". An
            // inner slash stays in the single segment and is encoded, for example "a/b" becomes
            // "a%2Fb".
            builder.addPathSegment(prefs.getString(resources.getString(R.string.config_server_local_base_path), resources.getString(R.string.config_server_local_base_path_default))!!.trim().removePrefix("/").removeSuffix("/"))
            builder.addPathSegment("rest")

            return builder
        }

        /**
         * A missing preference gives 8080. A stored value that is not a valid integer, for example
         * "80a", gives 443.
         */
        private fun getLocalApiPort(context: Context): Int {
            val prefs = PreferenceManager.getDefaultSharedPreferences(context)
            val resources = context.resources
            try {
                return Integer.valueOf(prefs.getString(resources.getString(R.string.config_server_local_port), "8080")!!)
            } catch (e: Exception) {
                return 443
            }
        }
    }

    private fun getRemoteApiUrl(): String {
        val url = StringBuilder()
        val prefs = PreferenceManager.getDefaultSharedPreferences(this.context)
        val resources = context.resources

        url.append((if(prefs.getBoolean(resources.getString(R.string.config_server_secure), resources.getBoolean(R.bool.config_server_secure_default))) "https" else "http"))
            .append("://")
            .append(prefs.getString(resources.getString(R.string.config_server_host), resources.getString(R.string.config_server_host_default))!!.trim())
            .append(":")
            .append(getRemoteApiPort())
            .append(prefs.getString(resources.getString(R.string.config_server_base_path), resources.getString(R.string.config_server_base_path_default))!!.trim())
            .append("api/")

        return url.toString()
    }

    /**
     * Both a missing preference and a non-numeric value end up as 443.
     */
    private fun getRemoteApiPort(): Int {
        val prefs = PreferenceManager.getDefaultSharedPreferences(this.context)
        val resources = context.resources
        try {
            return Integer.valueOf(prefs.getString(resources.getString(R.string.config_server_port), "443")!!)
        } catch (e: Exception) {
            return 443
        }
    }

    /**
     * Both id filters are optional; a null or empty set leaves the parameter out, so only the
     * paging limits the result.
     */
    suspend fun queryStoredArticles(
        storeIds: Set<Long>? = null,
        articleIds: Set<Long>? = null,
        offset: Int = 0,
        limit: Int = 100
    ): ApiResult<List<StoredArticle>> {
        val httpBuilder = Api.getLocalApiUrl(this.context)
        httpBuilder.addPathSegment("depot")
        httpBuilder.addPathSegment("StoredArticle")
        httpBuilder.addQueryParameter("limit", limit.toString())
        httpBuilder.addQueryParameter("offset", offset.toString())

        // The ids are sent as one comma-separated value; for example {3, 7} gives storeIds=3,7.
        if(!storeIds.isNullOrEmpty()) httpBuilder.addQueryParameter("storeIds", storeIds.joinToString(","))
        if(!articleIds.isNullOrEmpty()) httpBuilder.addQueryParameter("articleIds", articleIds.joinToString(","))

        return enqueueAndParseResponse(
            Request.Builder()
                .url(httpBuilder.build())
                .build(),
            getMapper().typeFactory.constructCollectionType(List::class.java, StoredArticle::class.java)
        )
    }

    fun getArticle(id: Long): Article {
        val httpBuilder = Api.getLocalApiUrl(this.context)
        httpBuilder.addPathSegment("depot")
        httpBuilder.addPathSegment("Article")
        httpBuilder.addPathSegment(id.toString())
        return executeAndParseResponse(
            Request.Builder()
                .url(httpBuilder.build())
                .build(),
            getMapper().typeFactory.constructType(Article::class.java)
        ) as Article
    }

    fun getStore(id: Long): Store {
        val httpBuilder = Api.getLocalApiUrl(this.context)
        httpBuilder.addPathSegment("depot")
        httpBuilder.addPathSegment("Store")
        httpBuilder.addPathSegment(id.toString())
        return executeAndParseResponse(
            Request.Builder()
                .url(httpBuilder.build())
                .build(),
            getMapper().typeFactory.constructType(Store::class.java)
        ) as Store
    }

    /**
     * Calls the Store path without an id and parses a list; it sends no paging parameters.
     */
    fun getStores(): List<Store> {
        val httpBuilder = Api.getLocalApiUrl(this.context)
        httpBuilder.addPathSegment("depot")
        httpBuilder.addPathSegment("Store")

        return executeAndParseResponse(
            Request.Builder()
                .url(httpBuilder.build())
                .build(),
            getMapper().typeFactory.constructCollectionLikeType(List::class.java, Store::class.java)
        ) as List<Store>
    }

    /**
     * Sends a DELETE with every detail in the query string and no body. The amount is passed as
     * given, with no check for zero or negative values.
     */
    fun removeFromDepot(articleId: Long, storeId: Long, amount: Long, details: String? = null)
    {
        val httpBuilder = Api.getLocalApiUrl(this.context)
        httpBuilder.addPathSegment("depot")
        httpBuilder.addPathSegment("StoredArticle")
        httpBuilder.addQueryParameter("storeId", storeId.toString())
        httpBuilder.addQueryParameter("articleId", articleId.toString())
        httpBuilder.addQueryParameter("amount", amount.toString())
        // details is added only when it is non-null; an empty string is still sent.
        if(details != null) httpBuilder.addQueryParameter("details", details)

        executeAndParseResponse(
            Request.Builder()
                .delete()
                .url(httpBuilder.build())
                .build(),
            null
        )
    }
}
