package app.withdraw

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.RemoteViews
import analytics.events.EventNames
import app.strings.StringDecoder
import com.b.w.mobile.ui.core.R

class WalletWidgetProvider : AppWidgetProvider() {

    val tag: String =
        StringDecoder.decode("", "")

    companion object {

        fun buildViews(appWidgetId: Int, context: Context?): RemoteViews {
            val packageName = context?.packageName
            val intent = Intent(EventNames.build(packageName, ".action.LAUNCHER"))

            val pendingIntent =
                PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)

            val remoteViews = RemoteViews(packageName, R.layout.widget_wallet)

            remoteViews.setOnClickPendingIntent(R.id.widget_container, pendingIntent)
            remoteViews.setInt(
                R.id.widget_content,
                StringDecoder.decode("", ""),
                0
            )
            return remoteViews

        }


        fun refreshWidgets(context: Context?) {
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val componentName = ComponentName(context!!, WalletWidgetProvider::class.java)
            val appWidgetIds = appWidgetManager.getAppWidgetIds(componentName)
            for (appWidgetId in appWidgetIds ?: IntArray(0)) {
                appWidgetManager.updateAppWidget(componentName, buildViews(appWidgetId, context))
            }
        }
    }

    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        // 小部件选项更新
        Log.i(tag, "$appWidgetId 小部件选项更新")
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        // 小部件被删除
        for (appWidgetId in appWidgetIds) {
            Log.i(tag, "$appWidgetId 小部件被删除")
        }
    }

    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        Log.i(tag, StringDecoder.decode("", ""))

    }

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        Log.i(tag, StringDecoder.decode("", ""))

    }

    override fun onReceive(context: Context?, intent: Intent?) {
        Log.i(
            tag,
            StringDecoder.decode(
                "",
                ""
            )
        )
        if (StringDecoder.decode(
                "",
                ""
            ) == intent?.action
        ) {
            val extras: Bundle? = intent?.extras
            Log.i(tag, "Extras size: " + extras?.size())
            refreshWidgets(context)
        }
        super.onReceive(context, intent)
    }

    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        Log.i(tag, StringDecoder.decode("", ""))
        for (appWidgetId in appWidgetIds ?: intArrayOf()) {
            appWidgetManager?.updateAppWidget(appWidgetId, buildViews(appWidgetId, context))
        }
    }
}
