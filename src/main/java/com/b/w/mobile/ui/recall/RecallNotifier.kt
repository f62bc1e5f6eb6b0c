package com.b.w.mobile.ui.recall

import ads.log.AdLogHub.Logger
import coil.imageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import analytics.events.EventTracker
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.SystemClock
import android.provider.Settings
import android.widget.RemoteViews
import app.background.check.NotificationDistributor
import app.channel.ChannelInfo
import app.config.RecallNotificationStyleData
import app.strings.StringDecoder
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import kotlin.random.Random

object RecallNotifier {
    private val channelId = StringDecoder.decode("","")

    // 通知 id 的取模上限，进程内只随机一次
    private val notifyIdBound = Random.nextInt(10000, 10500)

    private fun bucketOf(s: String): Int {
        var h = 1
        for (i in s.indices) h = (h xor (s[i].code * (i + 1) shl (i % 16))) * 31
        return ((h and 0x7fffffff) % notifyIdBound)
    }
    // 构建远程 View
    private suspend fun buildRemoteViews(context: Context, recallNotificationStyleData: RecallNotificationStyleData, notifyId: Int,sceneName:String): RemoteViews {
        val loader = context.imageLoader
        val builder = ImageRequest.Builder(context)
        builder.data(recallNotificationStyleData.iconUrl)
        val req = builder.allowHardware(false).build()
        val bitmap: Bitmap? = when (val res = loader.execute(req)) {
            is SuccessResult -> (res.drawable as BitmapDrawable).bitmap
            else -> null
        }

        val rv = RemoteViews(context.packageName, R.layout.recall_notification_image)
        bitmap?.let { rv.setImageViewBitmap(R.id.recall_image, it) }

        val pending = createRecallPendingIntent(context, recallNotificationStyleData, notifyId,sceneName)
        rv.setOnClickPendingIntent(R.id.recall_image, pending)
        return rv
    }

    // 构建 PendingIntent
    private fun createRecallPendingIntent(context: Context, recallNotificationStyleData: RecallNotificationStyleData, notifyId: Int,sceneName:String): PendingIntent {
        val flag = if (Build.VERSION.SDK_INT >= 31) {
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        val intent = Intent("${context.packageName}.action.RECALL_LAUNCHER").apply {
            putExtra(StringDecoder.decode("",""), "${recallNotificationStyleData.target}_${sceneName}_${recallNotificationStyleData.alias}")
            putExtra(StringDecoder.decode("",""), notifyId)
        }
        return PendingIntent.getActivity(context, SystemClock.elapsedRealtime().toInt(), intent, flag)
    }

    // 构建 TextViews
    private fun buildTextViews(context: Context, recallNotificationStyleData: RecallNotificationStyleData, notifyId: Int,sceneName: String): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.recall_notification_text)
        views.setTextViewText(R.id.recall_title, recallNotificationStyleData.titleList?.random())
        views.setTextViewText(R.id.recall_content, recallNotificationStyleData.contentList?.random())
        val pending = createRecallPendingIntent(context,recallNotificationStyleData, notifyId,sceneName)
        views.setOnClickPendingIntent(R.id.recall_root, pending)
        return views
    }

    fun ensureChannel(context: Context) {
        val nm = NotificationManagerCompat.from(context)
        createChannelIfNeeded(nm)
    }

    fun createChannelIfNeeded(nm: NotificationManagerCompat) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (nm.getNotificationChannel(channelId) == null && ChannelInfo.getChannel() != StringDecoder.decode("","")) {
                val channel = NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_HIGH)
                channel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, Notification.AUDIO_ATTRIBUTES_DEFAULT)
                channel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
                nm.createNotificationChannel(channel)
            }
        }
    }

    // ========== 显示 Notification ==========
    suspend fun showNotification(context: Context, recallNotificationStyleData: RecallNotificationStyleData,sceneName:String) {
        if (ChannelInfo.getChannel() == StringDecoder.decode("","")) return
        Logger.withTag(StringDecoder.decode("","")).log("showPersistentNotification:$recallNotificationStyleData")
        val smallBucket = bucketOf(recallNotificationStyleData.alias?: " ")
        val rv: RemoteViews? = when {
            recallNotificationStyleData.alias?.startsWith(StringDecoder.decode("","")) == true -> {
                buildRemoteViews(context, recallNotificationStyleData, smallBucket,sceneName)
            }
            recallNotificationStyleData.alias?.startsWith(StringDecoder.decode("","")) == true -> {
                buildTextViews(context, recallNotificationStyleData, smallBucket,sceneName)
            }
            else -> {
                null
            }
        }

        // 检查通知权限
        rv?.let {
            val nm = NotificationManagerCompat.from(context)
            val isNoSysPermission = !nm.areNotificationsEnabled()
            if(isNoSysPermission){
                EventTracker.trackEvent("showPersistentNotification_${recallNotificationStyleData.alias}_${sceneName}_no_permission")
                EventTracker.trackEvent(StringDecoder.decode("",""))
            }else{
                EventTracker.trackEvent("showPersistentNotification_${recallNotificationStyleData.alias}_${sceneName}")
                EventTracker.trackEvent(StringDecoder.decode("",""))
            }
            // 通知渠道兼容
            createChannelIfNeeded(nm)
            // 构建流程
            val notification = NotificationCompat.Builder(context, channelId)
                .setContentTitle(recallNotificationStyleData.titleList?.random())
                .setContentText(recallNotificationStyleData.contentList?.random())
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCustomContentView(it)
                .setCustomHeadsUpContentView(it)
                .setCustomBigContentView(it)
                .setAutoCancel(true)
                .setSmallIcon(com.b.w.mobile.ui.core.R.mipmap.notification_icon)
                .setFullScreenIntent(createRecallPendingIntent(context,recallNotificationStyleData, smallBucket,sceneName),true)
                .apply {
                    if (recallNotificationStyleData.alias?.startsWith(StringDecoder.decode("","")) == true) {
                        setStyle(NotificationCompat.BigPictureStyle())
                    }
                }

            Logger.withTag(StringDecoder.decode("","")).log("notify:${smallBucket}")

            nm.notify(smallBucket, notification.build())
            val elapsedRealtime = SystemClock.elapsedRealtime()
            NotificationDistributor.apply {
                lastShowTime = elapsedRealtime
                sceneLastShownTimes[recallNotificationStyleData.alias!!] = elapsedRealtime
            }
        }
    }
}
