package media

import android.media.AudioAttributes
import android.media.SoundPool
import androidx.annotation.RawRes
import app.util.AppContextHolder

/**
 * A screen's sound effects: each res/raw sound is loaded once and then played from memory. pause and resume
 * follow the screen; release frees the sounds when it goes.
 */
class RewardManager {

    private val soundPool = SoundPool.Builder()
        .setMaxStreams(4)
        .setAudioAttributes(
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()
        )
        .build()

    /** Sound ids by raw resource. */
    private val loaded = HashMap<Int, Int>()

    /** Loops wanted for sounds still loading, by sound id. */
    private val pending = HashMap<Int, Int>()

    init {
        soundPool.setOnLoadCompleteListener { pool, soundId, status ->
            val loop = pending.remove(soundId)
            if (status == 0 && loop != null) {
                pool.play(soundId, 1f, 1f, 1, loop, 1f)
            }
        }
    }

    /** Plays the sound; loop is the number of repeats (0 plays once, -1 repeats until paused or released). */
    fun play(@RawRes soundRes: Int, loop: Int) {
        val soundId = loaded[soundRes]
        if (soundId != null) {
            if (!pending.containsKey(soundId)) soundPool.play(soundId, 1f, 1f, 1, loop, 1f)
            return
        }
        val context = AppContextHolder.appContext ?: return
        val newId = soundPool.load(context, soundRes, 1)
        loaded[soundRes] = newId
        pending[newId] = loop
    }

    fun pause() {
        soundPool.autoPause()
    }

    fun resume() {
        soundPool.autoResume()
    }

    fun release() {
        pending.clear()
        loaded.clear()
        soundPool.release()
    }
}
