package app.time

import androidx.lifecycle.ProcessLifecycleOwner
import app.config.TypeUtils
import app.config.CoroutineHelper
import app.rpcflow.toFlow
import app.rpc.RpcRequest
import app.strings.StringDecoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * 服务器时钟。同步服务端时间，并提供时间格式化工具。
 */
object ServerClock {
    const val REFRESH_INTERVAL_MS: Int = 30 * 60 * 1000
    private var serverBaseMillis: Long = 0L
    private var syncedAt: Long = 0L
    private val dateFormat: SimpleDateFormat = SimpleDateFormat(StringDecoder.decode("", ""), Locale.CHINA)

    private val key: String = StringDecoder.decode("", "")

    fun currentDateString(): String {
        return dateFormat.format(Date())
    }

    fun elapsedMillis(): Long {
        return System.currentTimeMillis() - serverBaseMillis
    }

    fun formatDuration(seconds: Int): String {
        val hours: Int = seconds / 3600
        val minutes: Int = (seconds % 3600) / 60
        val secs: Int = seconds % 60
        return String.format(StringDecoder.decode("", ""), hours, minutes, secs)
    }

    fun formatTime(millis: Long, pattern: String?): String {
        return SimpleDateFormat(pattern).format(Date(millis))
    }

    fun getWeekdayName(timestamp: Long): String {
        val calendar: Calendar = Calendar.getInstance()
        calendar.setTimeInMillis(timestamp)
        return when (calendar.get(7)) {
            1 -> StringDecoder.decode("", "")
            2 -> StringDecoder.decode("", "")
            3 -> StringDecoder.decode("", "")
            4 -> StringDecoder.decode("", "")
            5 -> StringDecoder.decode("", "")
            6 -> StringDecoder.decode("", "")
            7 -> StringDecoder.decode("", "")
            else -> ""
        }
    }

    fun sync(force: Boolean = false) {
        val shouldSync = (elapsedMillis() - syncedAt > REFRESH_INTERVAL_MS) || force
        if (shouldSync) {
            val owner = ProcessLifecycleOwner.get()
            // 在进程生命周期的协程作用域内拉取服务端时间
            CoroutineHelper.scopeOf("", "", owner, owner).launch {
                RpcRequest.create(StringDecoder.decode("", ""))
                    .toFlow<String>(TypeUtils.toKType(String::class.java)).catch {  }.collect(FlowCollector<String> { raw ->
                    val data: TimeResponse? = parseTimeResponse(raw)
                    val tr: TimeData? = data?.data
                    if (tr != null) {
                        serverBaseMillis = System.currentTimeMillis() - tr.timestamp * 1000L
                        syncedAt = tr.timestamp * 1000L
                    }
                })
            }
        }
    }
}
