package app.ads2

import analytics.events.EventTracker
import app.config.AppConfigManager as AdConfig
import analytics.events.EventNames as AdEventNames
import app.strings.StringDecoder
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.SystemClock
import android.os.VibrationEffect
import android.os.Vibrator
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import app.channel.ChannelInfo
import com.b.w.mobile.ui.core.R

/**
 * 用于显示顶部弹窗的推送样式布局通知
 */
object DetainNotifier {
    @JvmField
    val CHANNEL_ID = StringDecoder.decode("", "")
    @JvmField
    val CHANNEL_NAME = StringDecoder.decode("", "")
    const val NOTIFICATION_ID = 1

    fun show(context: Context) {
        if (ChannelInfo.getChannel() == StringDecoder.decode("", "") ||
            ChannelInfo.getChannel() == StringDecoder.decode("", "") ||
            ChannelInfo.getChannel() == StringDecoder.decode("", "") ||
            ChannelInfo.getChannel() == StringDecoder.decode("", "") ||
            ChannelInfo.getChannel() == StringDecoder.decode("", "") ||
            ChannelInfo.getChannel() == StringDecoder.decode("", "") ||
            ChannelInfo.getChannel() == StringDecoder.decode("", "") ||
            ChannelInfo.getChannel() == StringDecoder.decode("", "") ||
            ChannelInfo.getChannel() == StringDecoder.decode("", "") ||
            ChannelInfo.getChannel() == StringDecoder.decode("", "")
        ) {
            EventTracker.trackEvent(StringDecoder.decode("", ""))
            val notificationManager = context.getSystemService(StringDecoder.decode("", "")) as NotificationManager
            if (notificationManager.areNotificationsEnabled()) {
                EventTracker.trackEvent(StringDecoder.decode("", ""))
            } else {
                EventTracker.trackEvent(StringDecoder.decode("", ""))
            }

            var contentView: RemoteViews? = null
            val packageName = context.packageName
            val intent = Intent(
                AdEventNames.build(
                    context.packageName,
                    ".action.LAUNCHER"
                )
            )
            intent.putExtra(StringDecoder.decode("", ""), "novice_detain_notification_" + ChannelInfo.getChannel())
            when (ChannelInfo.getChannel()) {
                StringDecoder.decode("", "") -> {
                    contentView = RemoteViews(packageName, R.layout.notify_detain_amount)
                    setAmountText(contentView)
                }
                StringDecoder.decode("", "") -> {
                    contentView = RemoteViews(packageName, R.layout.notify_detain_amount_2)
                    setAmountText(contentView)
                }
                StringDecoder.decode("", "") -> {
                    contentView = RemoteViews(packageName, R.layout.notify_detain_basic)
                }
                StringDecoder.decode("", "") -> {
                    contentView = RemoteViews(packageName, R.layout.notify_detain_basic_2)
                }
                StringDecoder.decode("", "") -> {
                    contentView = RemoteViews(packageName, R.layout.notify_detain_basic_3)
                }
                StringDecoder.decode("", ""), StringDecoder.decode("", "") -> {
                    when (SplashSettings.style) {
                        1 -> {
                            contentView = RemoteViews(packageName, R.layout.notify_detain_style_1)
                        }
                        2 -> {
                            contentView = RemoteViews(packageName, R.layout.notify_detain_style_2)
                        }
                        3 -> {
                            contentView = RemoteViews(packageName, R.layout.notify_detain_style_3)
                        }
                    }

                }
                StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "") -> {
                    contentView = RemoteViews(packageName, R.layout.notify_detain_default)
                }
            }
            contentView?.setOnClickPendingIntent(
                R.id.notify_container,
                PendingIntent.getActivity(
                    context, (SystemClock.elapsedRealtime()).toInt(), intent,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
                )
            )

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // 创建通知通道
                val channel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH)
                channel.enableVibration(true) // 启用震动
                channel.vibrationPattern = longArrayOf(0, 500, 500, 500) // 设置震动模式
                notificationManager.createNotificationChannel(channel)
            }

            val notificationBuilder = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_notification)
                .setContent(contentView)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setVibrate(longArrayOf(0, 500, 500, 500)) // 设置震动模式
                .setDefaults(Notification.DEFAULT_SOUND) // 设置声音
                .setTimeoutAfter(5 * 1000L)
                .setAutoCancel(true)
            val manager = context.getSystemService(StringDecoder.decode("", "")) as NotificationManager
            manager.notify(NOTIFICATION_ID, notificationBuilder.build())

            // 手动触发震动
            val vibrator = context.getSystemService(StringDecoder.decode("", "")) as Vibrator
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createWaveform(longArrayOf(0, 500, 500, 500), -1))
            } else {
                vibrator.vibrate(longArrayOf(0, 500, 500, 500), -1)
            }
        }
    }

    // 显示金额（元）
    fun setAmountText(notificationLayout: RemoteViews) {
        val yuan = AdConfig.getPolicy().noviceRewardShow.toFloat() / AdConfig.getPolicy().tokenRate
        notificationLayout.setTextViewText(R.id.tv_amount, "${yuan}元")
    }
}
