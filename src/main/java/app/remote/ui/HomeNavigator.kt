package app.remote.ui

import android.content.Intent
import app.util.AppContextHolder
import neo.android.ctscroge.tjb.main.MainActivity

/** Brings the main screen back to the front, closing the screens above it. */
object HomeNavigator {
    fun backToHome() {
        val context = AppContextHolder.appContext ?: return
        context.startActivity(
            Intent(context, MainActivity::class.java).addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
        )
    }
}
