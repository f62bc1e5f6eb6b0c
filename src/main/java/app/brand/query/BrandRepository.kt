package app.brand.query

import app.rpc.RpcRequest
import app.rpcflow.toFlow
import app.strings.StringDecoder
import app.types.ProtoTypeResolver
import kotlinx.coroutines.flow.catch
import org.json.JSONArray
import org.json.JSONObject

/**
 * Queries of the IR code server: brands of a device type, a brand's code sets, one code set's rule. The query
 * fields go out encrypted by ParamCipher (key and data); the answers are read by the parsers beside this file.
 */
object BrandRepository {

    /** The IR code server's endpoint: the code does not name it. */
    private val path = StringDecoder.decode("", "")

    suspend fun fetchModels(type: Int, onSuccess: (List<DeviceInfo>) -> Unit, onError: (Throwable) -> Unit) {
        query(JSONObject().put("type", type), onError) { body ->
            onSuccess(RecordJson.parseSessionList(body)?.filterNotNull() ?: emptyList())
        }
    }

    suspend fun fetchBrandIds(type: Int, brandId: Int, onSuccess: (List<Int>) -> Unit, onError: (Throwable) -> Unit) {
        query(JSONObject().put("type", type).put("brandId", brandId), onError) { body ->
            val ids = JSONArray(body)
            onSuccess((0 until ids.length()).map { ids.getInt(it) })
        }
    }

    suspend fun fetchRule(type: Int, ruleId: Int, onSuccess: (String) -> Unit, onError: (Throwable) -> Unit) {
        query(JSONObject().put("type", type).put("ruleId", ruleId), onError) { body ->
            val response = parse(body)
            val rule = response?.data?.rule
            if (response?.code == 200 && rule != null) onSuccess(rule)
            else onError(IllegalStateException("rule $ruleId: ${response?.msg}"))
        }
    }

    private suspend fun query(fields: JSONObject, onError: (Throwable) -> Unit, onBody: (String) -> Unit) {
        val request = try {
            val (key, data) = ParamCipher.encryptWithRandomKey(fields.toString())
            RpcRequest.create(path).withParams(mapOf("key" to key, "data" to data))
        } catch (e: Exception) {
            onError(e)
            return
        }
        request.toFlow<String>(ProtoTypeResolver.createType(String::class.java))
            .catch { onError(it) }
            .collect { body ->
                try {
                    onBody(body)
                } catch (e: Exception) {
                    onError(e)
                }
            }
    }
}
