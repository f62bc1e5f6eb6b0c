package app.rpc

import com.google.protobuf.MessageLite

/**
 * One call to the backend: the endpoint path as the caller names it, and either a protobuf message
 * (RpcTransport.buildRequest), form parameters (withParams) or nothing (a plain GET).
 */
class RpcRequest internal constructor(val path: String, val message: MessageLite?) {

    var params: Map<String, Any?>? = null
        private set

    /** Sends these parameters as a form. */
    fun withParams(params: Map<String, Any?>): RpcRequest = apply { this.params = params }

    companion object {
        @JvmStatic
        fun create(path: String): RpcRequest = RpcRequest(path, null)
    }
}
