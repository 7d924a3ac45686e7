package de.belsara.androidlib

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.JavaType
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * Base of a backend client: one OkHttp client and one Jackson mapper. Blocking calls throw
 * BackendException for an error status, an I/O failure or a body that does not parse.
 */
abstract class AbstractApi {

    private val objectMapper: ObjectMapper = jacksonObjectMapper()
        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)

    // built on the first request: subclasses configure it with state they set after this constructor
    private val httpClient: OkHttpClient by lazy {
        val builder = OkHttpClient.Builder()
        configureHttpClient(builder)
        builder.build()
    }

    protected open fun configureHttpClient(builder: OkHttpClient.Builder) {}

    fun getMapper(): ObjectMapper = objectMapper

    /**
     * With a null type the body is ignored and null is returned; with a type, an empty body
     * (e.g. 204) is a BackendException with status 204.
     */
    fun executeAndParseResponse(request: Request, type: JavaType?): Any? {
        return execute(request) { response, body ->
            if (type == null) {
                null
            } else if (response.code == 204 || body.isEmpty()) {
                throw BackendException(204, response.message.ifEmpty { "No Content" })
            } else {
                objectMapper.readValue<Any>(body, type)
            }
        }
    }

    suspend fun <T> enqueueAndParseResponse(request: Request, type: JavaType): ApiResult<T> =
        withContext(Dispatchers.IO) {
            try {
                @Suppress("UNCHECKED_CAST")
                ApiResult.Success(executeAndParseResponse(request, type) as T)
            } catch (e: BackendException) {
                ApiResult.Error(e)
            }
        }

    fun executeAndGetId(request: Request): Long? {
        return execute(request) { _, body -> body.trim().ifEmpty { null }?.toLong() }
    }

    fun executeAndGetContent(request: Request): String? {
        return execute(request) { _, body -> body }
    }

    private fun <R> execute(request: Request, read: (Response, String) -> R): R {
        try {
            httpClient.newCall(request).execute().use { response ->
                val body = response.body?.string() ?: ""
                if (!response.isSuccessful) {
                    throw BackendException(response.code, errorMessage(response, body))
                }
                return read(response, body)
            }
        } catch (e: BackendException) {
            throw e
        } catch (e: IOException) {
            throw BackendException(0, e.message ?: e.toString(), e)
        }
    }

    // the "message" of a JSON error body, else the body, else the reason phrase
    private fun errorMessage(response: Response, body: String): String {
        val message = try {
            objectMapper.readTree(body)?.get("message")?.asText()
        } catch (e: IOException) {
            null
        }
        return message ?: body.ifBlank { response.message.ifEmpty { "HTTP ${response.code}" } }
    }
}
