package oilprice.model

import android.app.Application
import android.util.Base64
import androidx.lifecycle.ProcessLifecycleOwner
import app.config.CoroutineHelper
import app.config.DataCallback
import app.config.FlowHelper
import app.config.StringViewModel
import app.config.TypeUtils
import ads.log.AdLogHub.Logger
import app.util.Toaster as Notifier
import app.report.ErrorReporter
import app.rpc.RpcRequest
import storage.FlagStore as KeyValueStore
import app.strings.StringDecoder
import java.text.SimpleDateFormat
import oilprice.model.OilPriceDataBean as CachedItem
import java.util.Locale
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.json.JSONException

class JsonRequestViewModel(application: Application) : StringViewModel(application) {
    val cacheKey = StringDecoder.decode("", "")

    private var httpCallback: DataCallback<Unit>? = null

    val dateFormat = SimpleDateFormat(StringDecoder.decode("", ""), Locale.CHINA)

    @Throws(JSONException::class)
    fun parseResponses(): List<CachedItem>? {
        val json = loadJson()
        return CachedItem.fromJsonString(json)
    }

    fun loadJson(): String {
        val json = KeyValueStore.getInstance().getString(cacheKey, "")
        return json
    }

    fun requestJson() {
        val lifecycleOwner = ProcessLifecycleOwner.get()
        CoroutineHelper.scopeOf("AQcVGRg=\n", "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n", lifecycleOwner, lifecycleOwner).launch {
            val  simpleRequest = RpcRequest.create(StringDecoder.decode("", ""))
                .withParams(mutableMapOf())
            val type = TypeUtils.toKType(String::class.java)
            FlowHelper.createFlow<String>("", "", type, simpleRequest, type)
                .catch { e ->
                    ErrorReporter.report("网络请求失败: " + e.message)
                    httpCallback?.fail()
                }
                .collect { res ->
                    // 尝试解析
                    val response = SimpleResponseBean.parseJson(res)
                    if (response != null && response.code == 200) {
                        // ✅ Base64 解码业务数据
                        val decodedBytes = Base64.decode(response.data, Base64.DEFAULT)
                        val decodedData = decodedBytes.toString(Charsets.UTF_8)
                        if (decodedData.isNotEmpty()) {
                            saveJson(decodedData)
                        } else {
                            Logger.log("gNDY1YqGgqLTh+vPh9qD3syN\n", "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n", Notifier)
                        }
                        httpCallback?.onData()

                    } else {
                        Logger.log("js3W14CzgZPSidLE\n", "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n", Notifier)
                        httpCallback?.fail()
                    }
                }
        }

    }

    fun setHttpCallback(iHttpState: DataCallback<Unit>) {
        httpCallback = iHttpState
    }

    fun saveJson(jons: String) {
        KeyValueStore.getInstance().putString(cacheKey, jons)
    }



}
