/*
 * Runs as a foreground service whose ongoing, low-importance notification shows the app's label
 * and icon and opens the app's launch intent on tap. Each start command rebuilds and posts that
 * notification; the service cannot be bound.
 */
package app.notify

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat

/**
 * Keeps the app's resident notification up (started once notifications are allowed): the app's name,
 * opening the app when tapped.
 */
class ForegroundNotificationService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Every start reuses NOTIFICATION_ID, so repeated starts replace the one notification
        // rather than adding more.
        startForeground(NOTIFICATION_ID, buildNotification())
        // START_STICKY asks the system to recreate the service after killing it; the intent may
        // then be null, which is harmless here because it is never read.
        return START_STICKY
    }

    private fun buildNotification(): Notification {
        val manager = getSystemService(NotificationManager::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, applicationInfo.loadLabel(packageManager), NotificationManager.IMPORTANCE_LOW)
            )
        }
        // Null when the package has no launch intent; the notification then has no tap action.
        val open = packageManager.getLaunchIntentForPackage(packageName)?.let {
            PendingIntent.getActivity(this, 0, it, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        }
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(applicationInfo.icon)
            .setContentTitle(applicationInfo.loadLabel(packageManager))
            .setContentIntent(open)
            .setOngoing(true)
            .build()
    }

    companion object {
        private const val CHANNEL_ID = "resident"
        private const val NOTIFICATION_ID = 1001
    }
}
