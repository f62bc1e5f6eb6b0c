package app.background.check

import android.os.SystemClock
import androidx.lifecycle.ProcessLifecycleOwner
import com.b.w.mobile.ui.recall.RecallNotifier
import app.config.AppConfigManager as ConfigHolder
import app.config.CoroutineHelper
import app.config.RecallNotificationStyleData as Style
import ElvoTra.AppContextHolder
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import ads.log.AdLogHub
import app.notify.ActionHolder
import app.notify.IntentDataHolder
import notify.MessageB
import notify.MessageH
import notify.MessageK
import app.notify.PresenceState
import app.notify.BackgroundTask.ReceiverConfig
import app.notify.ScreenState
import app.notify.ServiceAction
import app.strings.StringDecoder

internal object NotificationDistributor : CheckBase() {
    const val MS_PER_SECOND = 1000L

    val sceneLastShownTimes = mutableMapOf<String, Long>()

    override fun onMessageH(message: MessageH) {
        AdLogHub.Logger.withTag(StringDecoder.decode("",
                ""))
            .info(StringDecoder.decode("",
                ""))
        val scene: Channel.AlphaChannel = Channel.AlphaChannel
        val sceneName = scene.sceneName
        showScene(sceneName)
    }

    override fun onMessageB(message: MessageB) {
        AdLogHub.Logger.withTag(StringDecoder.decode("",
                ""))
            .info(StringDecoder.decode("",
                ""))
        val scene = when {
            message.enabled -> Channel.ZetaChannel
            else -> Channel.EtaChannel
        }
        showScene(scene.sceneName)
    }

    override fun onMessageC(message: ReceiverConfig) {
        AdLogHub.Logger.withTag(StringDecoder.decode("",
                ""))
            .info(StringDecoder.decode("",
                ""))
        val scene: Channel.BetaChannel = Channel.BetaChannel
        val sceneName = scene.sceneName
        showScene(sceneName)
    }

    override fun onMessageD(message: ScreenState) {
        AdLogHub.Logger.withTag(StringDecoder.decode("",
                ""))
            .info(StringDecoder.decode("",
                ""))
        val scene: Channel.GammaChannel = Channel.GammaChannel
        val sceneName = scene.sceneName
        showScene(sceneName)
    }

    override fun onMessageE(message: IntentDataHolder) {
        AdLogHub.Logger.withTag(StringDecoder.decode("",
                ""))
            .info(StringDecoder.decode("",
                ""))
        val scene: Channel.DeltaChannel = Channel.DeltaChannel
        val sceneName = scene.sceneName
        showScene(sceneName)
    }

    override fun onMessageF(message: ActionHolder) {
        AdLogHub.Logger.withTag(StringDecoder.decode("",
                ""))
            .info(StringDecoder.decode("",
                ""))
        val scene: Channel.IotaChannel = Channel.IotaChannel
        val sceneName = scene.sceneName
        showScene(sceneName)
    }

    override fun onMessageG(message: ServiceAction) {
        AdLogHub.Logger.withTag(StringDecoder.decode("",
                ""))
            .info(StringDecoder.decode("",
                ""))
        val scene: Channel.ThetaChannel = Channel.ThetaChannel
        val sceneName = scene.sceneName
        showScene(sceneName)
    }

    override fun onMessageJ(message: PresenceState) {
        AdLogHub.Logger.withTag(StringDecoder.decode("",
                ""))
            .info(StringDecoder.decode("",
                ""))

        if (message.enabled) {
            val scene: Channel.KappaChannel = Channel.KappaChannel
            val sceneName = scene.sceneName
            showScene(sceneName)
        }
    }

    override fun onMessageK(message: MessageK) {
        AdLogHub.Logger.withTag(StringDecoder.decode("",
                ""))
            .info(StringDecoder.decode("",
                ""))
        val scene = when {
            message.enabled -> Channel.MuChannel
            else -> Channel.OmicronChannel
        }
        showScene(scene.sceneName)
    }

    var lastShowTime: Long = 0L
    private val mutex = Mutex()

    private fun showScene(sceneName: String) {
        val activity = ProcessLifecycleOwner.get()
        CoroutineHelper.scopeOf("",
            "", activity, activity).launch {
            runLocked {
                AdLogHub.Logger.withTag(StringDecoder.decode("",
                        ""))
                    .info(StringDecoder.decode("",
                        ""))
                // 找到对应的样式
                val configBean = ConfigHolder.getConfig()
                val sceneStyleList: List<Style?>? = configBean?.recallNotificationConfig?.styles?.filter {
                    it?.scene?.contains(sceneName) == true
                }

                AdLogHub.Logger.withTag(StringDecoder.decode("",
                        ""))
                    .info("NotificationDistribute findNotificationScene sceneStyleList:$sceneStyleList")

                if (sceneStyleList.isNullOrEmpty()) {
                    return@runLocked
                }

                // 找到接下来展示出来的Notification样式，可能有多个
                val showSceneStyleList: List<Style?>? = sceneStyleList
                    .sortedByDescending { it?.weight }

                // 遍历Notification样式展示出来
                showSceneStyleList?.forEach {
                    val currentTime = SystemClock.elapsedRealtime()
                    val lastShowInterval = currentTime - lastShowTime
                    // 获取全局配置的时间间隔（秒）
                    val globalInterval =
                        ConfigHolder.getConfig()?.recallNotificationConfig?.interval?.toLong()
                            ?: 100000

                    // 检查全局时间间隔条件
                    if (lastShowInterval > globalInterval * MS_PER_SECOND) {
                        // 获取样式的上次显示时间
                        val sceneLastShowTime = sceneLastShownTimes[it!!.alias.orEmpty()] ?: 0L
                        val sceneInterval = currentTime - sceneLastShowTime
                        // 获取样式配置的时间间隔（秒）
                        val configInterval = it?.interval?.toLong() ?: 100000

                        // 检查样式时间间隔条件
                        if (sceneInterval > configInterval * MS_PER_SECOND) {
                            RecallNotifier.showNotification(
                                context = AppContextHolder.instance().context,
                                recallNotificationStyleData = it,
                                sceneName
                            )
                        } else {
                            AdLogHub.Logger.withTag(StringDecoder.decode("",
                                    ""))
                                .info("NotificationDistribute findNotificationScene scene不满足样式时间条件:$sceneStyleList")
                        }
                    } else {
                        AdLogHub.Logger.withTag(StringDecoder.decode("",
                                ""))
                            .info("NotificationDistribute findNotificationScene scene不满足全局时间条件:$sceneStyleList")
                    }
                }
            }
        }
    }
    private suspend fun runLocked(action: suspend () -> Unit) {
        mutex.lock()
        try {
            action()
        } finally {
            mutex.unlock()
        }
    }
}
