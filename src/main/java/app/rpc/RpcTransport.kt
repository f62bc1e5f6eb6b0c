package app.rpc

import android.util.Base64
import app.network.RequestManager
import com.google.protobuf.MessageLite
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Sends RpcRequests to RpcConfig.baseUrl over HttpURLConnection. A protobuf call is a POST of the message
 * bytes with its class name in [TYPE_HEADER]; the answer is the body bytes.
 */
object RpcTransport {
    const val TYPE_HEADER = "X-Proto-Type"

    /** A call of [method] (the endpoint path, still as the caller names it) carrying [message]. */
    fun buildRequest(method: String, message: MessageLite): RpcRequest = RpcRequest(method, message)

    /** The config content of GetAppCfgResponse: Base64 of the UTF-8 JSON. */
    fun decryptContent(content: String): String = String(Base64.decode(content, Base64.DEFAULT), Charsets.UTF_8)

    /** Runs the call and returns the answer's body; throws IOException on a network error or a non-2xx status. */
    fun execute(request: RpcRequest): ByteArray {
        val url = URL(RpcConfig.baseUrl.trimEnd('/') + "/" + URLEncoder.encode(request.path, "UTF-8"))
        val manager = RequestManager.installed
        val conn = url.openConnection() as HttpURLConnection
        try {
            conn.connectTimeout = RpcConfig.TIMEOUT_MS
            conn.readTimeout = RpcConfig.TIMEOUT_MS
            val message = request.message
            val params = request.params
            val body = when {
                message != null -> {
                    conn.setRequestProperty(TYPE_HEADER, message.javaClass.name)
                    conn.setRequestProperty("Content-Type", "application/x-protobuf")
                    message.toByteArray()
                }
                params != null -> {
                    conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                    params.entries.joinToString("&") {
                        URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(it.value?.toString() ?: "", "UTF-8")
                    }.toByteArray()
                }
                else -> null
            }
            if (body != null) {
                conn.requestMethod = "POST"
                conn.doOutput = true
                conn.outputStream.use { it.write(body) }
            }
            val status = conn.responseCode
            manager?.debug("${conn.requestMethod} $url ${message?.javaClass?.simpleName ?: ""} -> $status")
            if (status !in 200..299) throw IOException("HTTP $status from $url")
            return conn.inputStream.use { it.readBytes() }
        } catch (e: IOException) {
            manager?.error("${request.path}: $e")
            throw e
        } finally {
            conn.disconnect()
        }
    }
}
