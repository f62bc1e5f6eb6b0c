package app.splash

import android.os.Build
import app.analytics.AnalyticsCore
import app.channel.ChannelInfo
import app.config.ConfigStrings
import app.launch.LaunchPolicy as LaunchGate
import app.launch.LaunchState
import app.strings.StringDecoder
import app.update.UpdateListener
import com.b.w.mobile.ui.core.R
import com.tencent.bugly.crashreport.CrashReport
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class LaunchStateCollector(
    private val activity: SplashActivity
) : FlowCollector<LaunchState> {

    override suspend fun emit(value: LaunchState) {
        when (value) {
            LaunchState.Failed -> SplashActivity.getAdRepositoryOf(activity)
                .show(
                    activity.supportFragmentManager,
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )

            LaunchState.Ready -> {
                activity.showConsent()
                activity.requestNotificationPermission()
                activity.styleSplashAd()
                activity.onAdTimeout()
                activity.onBeforeAd()
            }

            LaunchState.Active -> {
                val targetChannel = StringDecoder.decode(
                    "",
                    ""
                )

                // Crash reporting is only set up for one specific channel
                if (targetChannel == ChannelInfo.getChannel()) {
                    val strategy = CrashReport.UserStrategy(activity.application)
                    strategy.deviceModel = Build.MODEL.lowercase(Locale.getDefault())
                    strategy.appChannel = ChannelInfo.getChannel()
                    strategy.appVersion = StringDecoder.decode(
                        "",
                        ""
                    )
                    strategy.appPackageName = StringDecoder.decode(
                        "",
                        ""
                    )

                    CrashReport.setIsDevelopmentDevice(activity.application, false)
                    CrashReport.initCrashReport(
                        activity.application,
                        ConfigStrings.getConfigString(R.string.crash_report_app_id),
                        false,
                        strategy
                    )

                }

                activity.showConsent()
                LaunchGate.markLaunched()
                activity.requestNotificationPermission()
                activity.onAdTimeout()
                delay(1000L)

                AnalyticsCore.registerListener(object : UpdateListener {

                    override fun onCancel() {
                        SplashActivity.resumeLaunch(activity)
                    }

                    override fun onRetry() {
                        SplashActivity.resumeLaunch(activity)
                    }

                })
                activity.onAfterAd()
            }

            LaunchState.Declined -> SplashActivity.getAdTrackerOf(activity)
                .show(
                    activity.supportFragmentManager,
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )

            LaunchState.Finished -> activity.finish()
        }
    }

}
