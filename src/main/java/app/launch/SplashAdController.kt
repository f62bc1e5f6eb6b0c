package app.launch

import android.app.Application
import androidx.lifecycle.ApplicationLifecycleObserver
import app.util.AppConfig as AutoRefresh
import app.util.isVip
import app.risk.ConsentChecker as AdFragment
import app.channel.ChannelInfo
import app.config.AppConfigManager as ConfigPolicy
import app.config.StringViewModel
import app.launch.LaunchPolicy as LaunchGate
import app.util.FeatureToggles as AppFlags
import storage.FlagStore
import app.strings.StringDecoder
import kotlinx.coroutines.flow.MutableStateFlow

class SplashAdController(app: Application) : StringViewModel(app) {
    val launchState by lazy {
        MutableStateFlow(
            if (LaunchGate.canShowAd()) LaunchState.Ready else LaunchState.Failed
        )
    }
    var splashAdEnabled = FlagStore.getInstance().getBoolean(splashAdKey, true)
    var coldLaunchAdEnabled = FlagStore.getInstance().getBoolean(coldLaunchAdKey, true)
    val coldLaunch = ApplicationLifecycleObserver.isColdLaunch()

    /** Whether this start may show the splash ad, as the store says once the app is ready. */
    var hintDialog = true

    fun canShowColdLaunchAd() = coldLaunch &&
            AppFlags.isEnabled() &&
            !AutoRefresh.isVip() && !AdFragment.isRiskBlocked()

    fun canShowSplashAd(needSplashAd: Boolean) = needSplashAd &&
            AppFlags.isEnabled() &&
            !AdFragment.isRiskBlocked() && !AutoRefresh.isVip()

    // Besides the flag, one of these must hold: ads enabled, the matching channel, or the config switch.
    fun isSplashAdRequired(needSplashAd: Boolean): Boolean {
        if (!needSplashAd) {
            return false
        }
        if (AppFlags.isEnabled()) {
            return true
        }
        if (ChannelInfo.getChannel() == StringDecoder.decode("", "")) {
            return true
        }
        if (ConfigPolicy.config?.pureShowAd == true) {
            return true
        }
        return false
    }

    fun resetSplashAdKey() {
        FlagStore.getInstance().putBoolean(splashAdKey, false)
    }

    fun resetColdLaunchAdKey() {
        FlagStore.getInstance().putBoolean(coldLaunchAdKey, false)
    }

    companion object {
        val adEnabledKey = StringDecoder.decode("", "")
        val tokenKey = StringDecoder.decode("", "")
        val appKey = StringDecoder.decode("", "")
        val wxKey = StringDecoder.decode("", "")
        val splashAdKey = StringDecoder.decode("", "")
        val coldLaunchAdKey = StringDecoder.decode("", "")
    }
}
