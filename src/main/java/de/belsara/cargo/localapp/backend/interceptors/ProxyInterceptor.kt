/*
 * Sends each untagged HTTP call either directly to a local server or, when that server is
 * unreachable or the network is metered, through a remote relay. isLocalServerAvailable makes the
 * choice and reuses a probe result stored in a shared LiveData for thirty seconds. On the relay
 * path, the original request is flattened into a RemoteApiRequest and posted as JSON. The JSON
 * reply is then parsed and rebuilt as an OkHttp Response. Both paths replace the User-Agent and
 * add Basic credentials taken from the app.
 */
package de.belsara.cargo.localapp.backend.interceptors

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import de.belsara.cargo.localapp.LocalApp
import de.belsara.cargo.localapp.RemoteApiResponse
import de.belsara.cargo.localapp.backend.Api
import de.belsara.cargo.localapp.backend.RemoteApiRequest
import java.io.IOException
import java.util.Date
import okhttp3.Credentials
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer

class ProxyInterceptor(private val context: Context) : Interceptor {
    private val app: LocalApp = context.applicationContext as LocalApp

    companion object {
        const val NO_PROXY_TAG = "no_proxy"
        /**
         * This value is in milliseconds because it is compared with differences of Date.time
         * values, so a probe result is reused for 30 seconds.
         */
        const val MAX_TIME_DIFF = 30000

        private const val USER_AGENT = "Car&Go! Local/0.0.1-171"
        private const val TAG = "ProxyInterceptor"
        private const val HEADER_USER_AGENT = "User-Agent"
        private val mapper = jacksonObjectMapper()
        /**
         * All instances share this through the companion object.
         */
        val localServerAvailability = MutableLiveData<LocalServerAvailability>()
    }

    data class LocalServerAvailability(
        var isAvailable: Boolean,
        val lastCheck: Date = Date()
    )

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        /**
         * Any non-null tag bypasses the routing below, not just NO_PROXY_TAG.
         */
        if (originalRequest.tag() != null) {
            // tagged requests are passed through unchanged
            return chain.proceed(originalRequest)
        }

        val localServerAvailable = isLocalServerAvailable()
        val request = if (localServerAvailable) {
            originalRequest.newBuilder()
        } else {
            Request.Builder()
        }
            .removeHeader(HEADER_USER_AGENT)
            .addHeader(HEADER_USER_AGENT, USER_AGENT)
        val authHeader = originalRequest.header(Api.HEADER_AUTHORIZATION)

        if (authHeader == null) {
            // This is added only when the caller set no Authorization header.
            request.addHeader(Api.HEADER_AUTHORIZATION, getAuthorization(localServerAvailable))
        }

        if (localServerAvailable) {
            Log.i(TAG, "use local")
        } else {
            Log.e(TAG, "use proxy")
        }

        lateinit var remoteRequest: Request

        val response = if (localServerAvailable) {
            chain.proceed(request.build())
        } else {
            remoteRequest = getRemoteRequest(originalRequest)
            val remoteApiResponse = chain.proceed(remoteRequest)

            if (remoteApiResponse.isSuccessful) {
                // The relay body is JSON for a RemoteApiResponse, and use closes it after parsing.
                val apiResponse = remoteApiResponse.body?.use {
                    mapper.readValue(it.byteStream(), RemoteApiResponse::class.java)
                }
                return convertRemoteResponse(apiResponse!!, remoteRequest)
            } else {
                Log.e(TAG, "Response error")

                // A failed relay call is returned unchanged, so callers see the relay's own status
                // and body.
                remoteApiResponse
            }
        }
        return response
    }

    @Throws(IOException::class)
    private fun getRemoteRequest(originalRequest: Request): Request {
        val requestBuilder = Request.Builder()
        val remoteApiRequest = convertToRemoteRequest(originalRequest)
        val requestJson = mapper.writeValueAsString(remoteApiRequest)

        requestBuilder.apply {
            removeHeader(HEADER_USER_AGENT)
            addHeader(HEADER_USER_AGENT, USER_AGENT)
            addHeader(Api.HEADER_AUTHORIZATION, getAuthorization(false))

            post(requestJson.toRequestBody("application/json".toMediaType()))
            url(getRemoteApiCallUrl())
        }

        return requestBuilder.build()
    }

    private fun isLocalServerAvailable(): Boolean {
        synchronized(this) {
            val connectivityManager =
                (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)

            // This check runs first, so a metered network gives false without probing or touching
            // the cache.
            if (connectivityManager.isActiveNetworkMetered) {
                // the local server is not used on metered networks
                return false
            }

            // For example, a result recorded at time T is reused at T+29999 ms and probed again at
            // T+30000 ms.
            if (localServerAvailability.value != null &&
                Date().time - localServerAvailability.value!!.lastCheck.time < MAX_TIME_DIFF
            ) {
                return localServerAvailability.value!!.isAvailable
            }

            val isAvailable = testLocalServer()
            // postValue hands the value to the main thread, so localServerAvailability.value can
            // still show the old entry until that runs.
            localServerAvailability.postValue(LocalServerAvailability(isAvailable))

            return isAvailable
        }
    }

    /**
     * Any HTTP answer other than 404 counts as available, including 500 or 401. A thrown
     * exception, such as a failed connection, counts as unavailable.
     */
    private fun testLocalServer(): Boolean {
        val client = OkHttpClient()
        val testRequest = Request.Builder()
            .url(Api.getLocalApiUrl(context).addPathSegments("porta/isAllowed").build())
            .build()

        val testResponse = try {
            client.newCall(testRequest).execute()
        } catch (e: Exception) {
            return false
        }

        return testResponse.use { 404 != it.code }
    }

    private fun getAuthorization(isLocal: Boolean): String {
        // With isLocal, everything after the first "@" is dropped, so "user@host" becomes "user".
        // A name without "@" stays whole.
        var user = app.getUserName()

        if (isLocal) {
            user = user.split("@")[0]
        }

        val password = app.getPassword()

        return Credentials.basic(user, password)
    }

    @Throws(IOException::class)
    private fun convertToRemoteRequest(request: Request): RemoteApiRequest {
        val convertedRequest = request.newBuilder().build()
        val headers = convertedRequest.headers.toMultimap().toMutableMap()
        headers[Api.HEADER_AUTHORIZATION] = listOf(getAuthorization(true))

        val requestBody = convertedRequest.body
        // Content-Type is copied only when the body length is not zero, and an unknown length of
        // -1 still passes.
        if (requestBody != null && requestBody.contentLength() != 0L) {
            headers["Content-Type"] = listOf("${requestBody.contentType()}")
        }

        return RemoteApiRequest(
            request.method,
            headers,
            cleanupLocalUrl(request.url.toString()),
            getRequestContent(request)
        )
    }

    /**
     * A request without a body yields an empty array. null is returned only when writing the body
     * throws.
     */
    private fun getRequestContent(request: Request): ByteArray? {
        try {
            val buffer = Buffer()
            request.body?.writeTo(buffer)

            return buffer.readByteArray()
        } catch (t: Exception) {
            Log.e(TAG, "Exception", t)
        }

        return null
    }

    /**
     * This strips the local API base. For example, base B followed by "items?x=1" becomes
     * "items?x=1", while a URL not starting with B is sent whole.
     */
    private fun cleanupLocalUrl(url: String): String {
        return url.removePrefix(Api.getLocalApiUrl(context).build().toString())
    }

    /**
     * The attached request is the relay wrapper and the protocol is fixed at HTTP/1.1. Missing
     * content means no body, and a missing status message becomes an empty string.
     */
    private fun convertRemoteResponse(apiResponse: RemoteApiResponse, request: Request): Response {
        val responseBuilder = Response.Builder().apply {
            apiResponse.headers?.forEach {
                addHeader(it.key, it.value)
            }
            apiResponse.content?.let {
                body(it.toResponseBody("application/json".toMediaType()))
            }

            code(apiResponse.statusCode)
            request(request)
            protocol(Protocol.HTTP_1_1)

            apiResponse.statusMessage?.let { message(it) } ?: message("")
        }

        return responseBuilder.build()
    }

    private fun getRemoteApiCallUrl(): HttpUrl {
        val httpUrl = HttpUrl.Builder()
        val config = Api.getAppConfig(context)

        httpUrl.apply {
            scheme(if (config.remoteSecure) "https" else "http")
            host(config.remoteHost)
            port(config.remotePort)
            addPathSegments(config.remotePath.trim('/'))
            addPathSegments("api/Self/RemoteApiCall")
        }

        return httpUrl.build()
    }

}
