package app.widget

import analytics.events.EventTracker
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.util.Log
import android.widget.RemoteViews
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.config.AppWidgetConfig
import app.config.AppConfigManager as ConfigPolicy
import app.config.CoroutineHelper
import app.strings.StringDecoder
import coil.Coil
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.b.w.mobile.ui.core.R
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShortcutWidgetProvider : AppWidgetProvider() {

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        for (id in appWidgetIds) {
            updateWidget(context, appWidgetManager, id)
        }
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)

        val store = WidgetConfigStore(context)

        for (id in appWidgetIds) {
            store.removeWidget(id)
        }
    }

    companion object {

        fun updateWidget(
            context: Context,
            manager: AppWidgetManager,
            widgetId: Int
        ) {
            val appWidget = ConfigPolicy.getConfig()?.appWidgetConfig

            if (!ConfigPolicy.isEnabled()) {
                clearWidget(context, widgetId)
                return
            }

            if (appWidget == null) return

            val views =
                RemoteViews(context.packageName, R.layout.CdC910dddd1)

            val intent = createIntent(context, appWidget, widgetId)

            val pendingIntent = PendingIntent.getActivity(
                context,
                widgetId,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or
                        PendingIntent.FLAG_IMMUTABLE
            )

            views.setOnClickPendingIntent(R.id.C224ttC5ttt, pendingIntent)
            // Placeholder icon until the remote image has been loaded
            views.setImageViewResource(R.id.Fbb2521bbFb, R.mipmap.A144rr9Arrr)
            manager.updateAppWidget(widgetId, views)

            val owner: LifecycleOwner = ProcessLifecycleOwner.get()

            CoroutineHelper.scopeOf(
                "AQcVGRg=\n",
                "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n",
                owner,
                owner
            )
                .launch(Dispatchers.Main) {
                    val imageViews =
                        RemoteViews(context.packageName, R.layout.CdC910dddd1)

                    val bitmap = loadBitmap(appWidget.imageUrl, context) ?: return@launch
                    imageViews.setImageViewBitmap(
                        R.id.Fbb2521bbFb,
                        bitmap
                    )

                    imageViews.setOnClickPendingIntent(R.id.C224ttC5ttt, pendingIntent)
                    manager.updateAppWidget(widgetId, imageViews)
                }
        }

        fun createIntent(
            context: Context,
            appWidget: AppWidgetConfig,
            widgetId: Int
        ): Intent {
            val intent =
                if (appWidget.type == StringDecoder.decode(
                        "",
                        ""
                    )
                ) {
                    val action =
                        context.packageName +
                                ".action." +
                                appWidget.key.uppercase(Locale.ROOT)

                    Intent(action)
                } else {
                    val action =
                        context.packageName + ".action.LAUNCHER"

                    Intent(action)
                }

            intent.addCategory(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
            // Activity launch flags (0x16000000)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_FORWARD_RESULT
            intent.putExtra(
                StringDecoder.decode(
                    "",
                    ""
                ),
                StringDecoder.decode(
                    "",
                    ""
                )
            )
            intent.putExtra(
                StringDecoder.decode(
                    "",
                    ""
                ),
                widgetId
            )

            for ((key, value) in appWidget.extras) {
                intent.putExtra(key, value)
            }

            return intent
        }

        fun handleClick(context: Context, widgetId: Int) {
            val appWidget = ConfigPolicy.getConfig()?.appWidgetConfig

            EventTracker.trackEvent(
                "widget_click_" + appWidget?.key
            )

            appWidget?.run {
                if (widgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
                    val store = WidgetConfigStore(context)

                    // The click is only counted when a click limit is configured
                    if (maxClicks > 0 && store.incrementClickCount(widgetId) >= maxClicks) {
                        clearWidget(context, widgetId)
                    }
                }
            }
        }

        fun clearWidget(context: Context, widgetId: Int) {
            try {
                WidgetConfigStore(context).removeWidget(widgetId)
                val manager =
                    AppWidgetManager.getInstance(context)
                val views =
                    RemoteViews(
                        context.packageName,
                        R.layout.CdC910dddd1
                    )

                views.removeAllViews(R.id.C224ttC5ttt)
                manager.updateAppWidget(widgetId, views)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        suspend fun loadBitmap(
            imageUrl: String?,
            context: Context
        ): Bitmap? =
            withContext(Dispatchers.IO) {
                val result =
                    try {
                        Coil
                            .imageLoader(context)
                            .execute(
                                ImageRequest.Builder(context)
                                    .data(imageUrl)
                                    .listener(object :
                                        ImageRequest.Listener {

                                        override fun onStart(
                                            request: ImageRequest
                                        ) {
                                        }

                                        override fun onSuccess(
                                            request: ImageRequest,
                                            result: SuccessResult
                                        ) {
                                            Log.d(
                                                StringDecoder.decode(
                                                    "",
                                                    ""
                                                ),
                                                StringDecoder.decode(
                                                    "",
                                                    ""
                                                )
                                            )
                                        }

                                        override fun onError(
                                            request: ImageRequest,
                                            result: ErrorResult
                                        ) {
                                            Log.e(
                                                StringDecoder.decode(
                                                    "",
                                                    ""
                                                ),
                                                StringDecoder.decode(
                                                    "",
                                                    ""
                                                )
                                            )
                                        }

                                        override fun onCancel(
                                            request: ImageRequest
                                        ) {
                                        }
                                    })
                                    .memoryCachePolicy(coil.request.CachePolicy.DISABLED)
                                    .build()
                            )

                    } catch (e: Exception) {
                        e.printStackTrace()
                        return@withContext null
                    }

                try {
                    if (result is SuccessResult)
                        result.drawable.toBitmap()
                    else null

                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
    }
}
