package app.rpcflow

import app.callflow.ResponseFlow
import app.rpc.RpcRequest
import app.rpc.RpcTransport
import app.types.TypeInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/** Runs this request on the IO dispatcher when collected and emits its answer read as [type]. */
@Suppress("UNCHECKED_CAST")
fun <T> RpcRequest.toFlow(type: TypeInfo): ResponseFlow<T> =
    flow { emit(type.parse(RpcTransport.execute(this@toFlow)) as T) }.flowOn(Dispatchers.IO)
