package app.cancel

import app.callflow.ResponseFlow
import app.rpc.RpcRequest
import app.rpcflow.toFlow
import app.types.ProtoTypeResolver

/** Receiver scope for `request.flow<T>(tag)`: the request's answer read as T. */
object FlowNetwork {
    /** [tag] is the hidden message of the original type check; the answer is read as T. */
    inline fun <reified T> RpcRequest.flow(@Suppress("UNUSED_PARAMETER") tag: String): ResponseFlow<T> =
        toFlow(ProtoTypeResolver.createType(T::class.java))
}
