package app.config

import app.callflow.ResponseFlow
import app.types.TypeInfo as TypeParser
import app.rpc.RpcRequest
import app.rpcflow.toFlow
import app.strings.StringDecoder
import kotlin.jvm.internal.Intrinsics

object FlowHelper {
    fun <T> createFlow(tag: String, msg: String, checkedParser: TypeParser?, request: RpcRequest, parser: TypeParser): ResponseFlow<T> {
        Intrinsics.checkNotNullExpressionValue(checkedParser, StringDecoder.decode(tag, msg))
        return request.toFlow<T>(parser)
    }
}
