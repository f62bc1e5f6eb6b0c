package ads.feed

import android.content.Context
import app.strings.DebugLog
import android.content.res.Resources
import java.util.Calendar

/**
 * 广告层运行环境：应用 Context、聚合配置和屏幕参数
 */
object AppEnv {

    lateinit var appContext: Context

    var clusterConfig: ClusterConfig? = null

    /** 调试日志输出，见 ClusterConfig.Builder.withDebugLog */
    var debugLog: DebugLog? = null

    private val defaultConfig by lazy { ClusterConfig.Builder().build() }

    /** 初始化传入的配置，未初始化时用默认配置 */
    @JvmStatic
    fun getClusterConfigOrDefault(): ClusterConfig = clusterConfig ?: defaultConfig

    @JvmStatic
    fun getContext(): Context = appContext

    /** 广告总开关：当前策略存在且开启 */
    @JvmStatic
    fun isAdEnabled(): Boolean = PlatformRegistry.instance.loadConfig()?.enabled == true

    /** time 所在整点的起始时间 */
    @JvmStatic
    fun getHourStartMillis(time: Long): Long = Calendar.getInstance().apply {
        timeInMillis = time
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    val screenWidth: Int get() = Resources.getSystem().displayMetrics.widthPixels

    val screenHeight: Int get() = Resources.getSystem().displayMetrics.heightPixels

    @JvmStatic
    fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun pxToDp(px: Int): Int = (px / Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
