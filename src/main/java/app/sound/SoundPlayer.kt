package app.sound

import android.media.MediaPlayer
import androidx.annotation.RawRes
import app.util.AppContextHolder

/** Plays short sounds from res/raw once each, on the application context. */
object SoundPlayer {
    @JvmStatic
    fun play(@RawRes soundRes: Int) {
        val context = AppContextHolder.appContext ?: return
        // create returns null when the sound can't be opened; then nothing plays.
        val player = MediaPlayer.create(context, soundRes) ?: return
        player.setOnCompletionListener { it.release() }
        player.start()
    }
}
