/*
 * Decodes GIF sources into a self-animating drawable built on the deprecated
 * android.graphics.Movie, and detects them with the same isGif check as AnimatedDecoder. decode
 * reads the whole source, parses it as a Movie and wraps it in a MovieDrawable that is already
 * started. On each draw, MovieDrawable picks the frame from the uptime elapsed since start and
 * requests another draw while running. Animation therefore advances only as long as the drawable
 * keeps being drawn.
 */
package decoder

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Movie
import android.graphics.PixelFormat
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.SystemClock
import coil.ImageLoader
import coil.decode.DecodeResult
import coil.decode.Decoder
import coil.fetch.SourceResult
import coil.request.Options

/** Decodes GIFs into an animating drawable with android.graphics.Movie (before Android 9). */
@Suppress("DEPRECATION")
class GifDecoder(private val result: SourceResult) : Decoder {

    override suspend fun decode(): DecodeResult {
        val bytes = result.source.source().use { it.readByteArray() }
        // decodeByteArray returns null for data it cannot parse, and error turns that into an
        // IllegalStateException that fails the request.
        val movie = Movie.decodeByteArray(bytes, 0, bytes.size) ?: error("not a GIF")
        return DecodeResult(MovieDrawable(movie).apply { start() }, isSampled = false)
    }

    class Factory : Decoder.Factory {
        override fun create(result: SourceResult, options: Options, imageLoader: ImageLoader): Decoder? =
            if (isGif(result)) GifDecoder(result) else null
    }

    private class MovieDrawable(private val movie: Movie) : Drawable(), Animatable {
        private var startTime = 0L
        private var running = false

        override fun draw(canvas: Canvas) {
            // A zero duration would make the modulo below divide by zero, so it falls back to one
            // second. For example, 2500 ms after start with a 1000 ms loop, the frame time is 500.
            val duration = movie.duration().takeIf { it > 0 } ?: 1000
            movie.setTime(((SystemClock.uptimeMillis() - startTime) % duration).toInt())
            val save = canvas.save()
            // Scales the movie's native size to the bounds. A 100x50 movie in 200x200 bounds is
            // drawn at 2x width and 4x height.
            canvas.scale(bounds.width().toFloat() / movie.width(), bounds.height().toFloat() / movie.height())
            movie.draw(canvas, bounds.left.toFloat(), bounds.top.toFloat())
            canvas.restoreToCount(save)
            // Invalidating from draw schedules the next frame; after stop, the last drawn frame
            // stays until something else triggers a redraw.
            if (running) invalidateSelf()
        }

        override fun getIntrinsicWidth() = movie.width()
        override fun getIntrinsicHeight() = movie.height()
        override fun setAlpha(alpha: Int) = Unit
        override fun setColorFilter(colorFilter: ColorFilter?) = Unit
        @Deprecated("Deprecated in Java")
        override fun getOpacity() = PixelFormat.TRANSLUCENT

        override fun start() {
            // Starting again resets the elapsed time, so playback restarts from frame time zero.
            startTime = SystemClock.uptimeMillis()
            running = true
            invalidateSelf()
        }

        override fun stop() {
            running = false
        }

        override fun isRunning() = running
    }
}
