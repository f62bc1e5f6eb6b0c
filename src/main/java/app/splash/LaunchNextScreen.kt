package app.splash

import app.analytics.AnalyticsCore as AnalyticsManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Intent
import android.os.Build
import app.config.LifecycleTracker
import app.deeplink.DeepLinkRouter
import app.risk.ResumeManager
import app.strings.StringDecoder
import kotlinx.coroutines.delay
import neo.android.ctscroge.tjb.main.MainActivity

internal suspend fun SplashActivity.launchNextScreen() {
    AnalyticsManager.getInstance().reset()

    // If ResumeManager is used there is no need to wait, otherwise wait for 300 ms
    if (!ResumeManager.isEnabled()) {
        delay(300L)
    }

    val taskStackBuilder = TaskStackBuilder.create(this)

    val activitiesInStack =
        LifecycleTracker.instance.nonExcludedCount

    if (activitiesInStack <= 1 ||
        fromSource == StringDecoder.decode(
            "",
            ""
        )
    ) {
        val mainActivityIntent = Intent(this, MainActivity::class.java)
        // The flags and the extra below are set on the main screen's intent
        if (fromSource == StringDecoder.decode(
                "",
                ""
            )
        ) {
            mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        mainActivityIntent.putExtra(
            StringDecoder.decode("", ""),
            fromSource
        )
        taskStackBuilder.addNextIntent(mainActivityIntent)
    }

    // A prefixed source names a target screen, which is added on top of the stack
    if (fromSource?.startsWith(
            StringDecoder.decode("", "")
        ) == true &&
        fromSource != StringDecoder.decode(
            "",
            ""
        )
    ) {
        val deepLinkIntent = DeepLinkRouter.buildIntent(
            context = this,
            startFrom = fromSource!!.removePrefix(
                StringDecoder.decode("", "")
            ),
            source = StringDecoder.decode("", ""),
        )

        taskStackBuilder.addNextIntent(deepLinkIntent)
    }

    val pendingIntent = taskStackBuilder.intents.isNotEmpty()

    if (pendingIntent) {
        try {
            val flagImmutable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_ONE_SHOT
            }
            val pendingIntent = taskStackBuilder.getPendingIntent(
                0,
                flagImmutable,
            )

            pendingIntent.send()
        } catch (e: PendingIntent.CanceledException) {
            e.printStackTrace()
        }
    }

    finish()
}
