package app.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import analytics.events.EventTracker
import app.util.AppConfig as BuildFlags
import app.util.isVip
import app.util.FeatureToggles as AppFlags
import app.risk.ConsentChecker as FragmentFlags
import app.config.AppWidgetConfig
import app.config.AppConfigManager
import app.strings.StringDecoder
import app.report.ErrorReporter
import storage.FlagStore

object WidgetPinHelper {

    var appWidgetManager: AppWidgetManager? = null

    private val pinSupportCheck by lazy {
        AppFlags.isEnabled() && !BuildFlags.isVip() && !FragmentFlags.isRiskBlocked()
    }

    fun isPinSupported(): Boolean = pinSupportCheck

    fun requestPin(context: Context, appWidgetConfigData: AppWidgetConfig?) {
        appWidgetManager = AppWidgetManager.getInstance(context)
        if (appWidgetConfigData != null
            && AppConfigManager.isEnabled()
            && isPinSupported()
        ) {
            if (Build.VERSION.SDK_INT >= 26) {
                if (appWidgetManager?.isRequestPinAppWidgetSupported == true) {
                    val componentName = ComponentName(context, ShortcutWidgetProvider::class.java)

                    val currentIds = appWidgetManager?.getAppWidgetIds(componentName) ?: IntArray(0)

                    try {
                        val requested = appWidgetManager?.requestPinAppWidget(componentName, null, null)
                        if (requested == true) {
                            // Give the user time to confirm, then compare the widget ids with the ones from before
                            Handler(Looper.getMainLooper()).postDelayed({
                                reportNewWidgets(context, appWidgetConfigData, componentName, currentIds)
                            }, 20000)
                        } else {
                            ErrorReporter.report(
                                StringDecoder.decode("",
                                    "")
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ErrorReporter.report(
                            StringDecoder.decode("",
                                "")
                        )
                    }
                } else {
                    EventTracker.trackEvent(StringDecoder.decode("",
                        ""))
                }
            } else {
                EventTracker.trackEvent(StringDecoder.decode("",
                    ""))
            }
        } else {
            EventTracker.trackEvent(StringDecoder.decode("",
                ""))
        }
    }

    private fun reportNewWidgets(
        context: Context,
        appWidgetConfigData: AppWidgetConfig,
        provider: ComponentName,
        beforeIds: IntArray
    ) {
        val afterIds = appWidgetManager?.getAppWidgetIds(provider) ?: IntArray(0)
        val newIds = ArrayList<Int>()
        for (id in afterIds) {
            if (!beforeIds.contains(id)) {
                newIds.add(id)
            }
        }
        if (newIds.isNotEmpty()) {
            FlagStore.getInstance().putBoolean(StringDecoder.decode("",
                ""), true)
            EventTracker.trackEvent(StringDecoder.decode("",
                ""))
        } else {
            FlagStore.getInstance().putBoolean(StringDecoder.decode("",
                ""), false)
            EventTracker.trackEvent(StringDecoder.decode("",
                ""))
        }
    }
}
