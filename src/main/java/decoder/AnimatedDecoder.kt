/*
 * Turns GIF sources into drawables through the platform ImageDecoder, which needs API 28. The
 * Factory claims a source only when isGif finds "GIF8" in the first six bytes it peeks. Peeking
 * consumes nothing, so decode still reads all of the bytes, decodes them and starts playback when
 * the result is animated.
 */
package decoder

import android.graphics.ImageDecoder
import android.graphics.drawable.AnimatedImageDrawable
import androidx.annotation.RequiresApi
import coil.ImageLoader
import coil.decode.DecodeResult
import coil.decode.Decoder
import coil.fetch.SourceResult
import coil.request.Options
import java.nio.ByteBuffer

/** Decodes GIFs into a running AnimatedImageDrawable (Android 9+). */
@RequiresApi(28)
class AnimatedDecoder(private val result: SourceResult) : Decoder {

    override suspend fun decode(): DecodeResult {
        // use closes the source after reading, and the whole file is held in memory before
        // decoding.
        val bytes = result.source.source().use { it.readByteArray() }
        val drawable = ImageDecoder.decodeDrawable(ImageDecoder.createSource(ByteBuffer.wrap(bytes)))
        (drawable as? AnimatedImageDrawable)?.start()
        // isSampled is false because the drawable is decoded at full size, with no downsampling.
        return DecodeResult(drawable, isSampled = false)
    }

    class Factory : Decoder.Factory {
        /**
         * Returning null lets coil fall through to the next registered decoder for sources without
         * a GIF header.
         */
        override fun create(result: SourceResult, options: Options, imageLoader: ImageLoader): Decoder? =
            if (isGif(result)) AnimatedDecoder(result) else null
    }
}

/** Whether the source starts with a GIF header. */
internal fun isGif(result: SourceResult): Boolean =
    result.source.source().peek().let { it.request(6) && it.readUtf8(6).startsWith("GIF8") }
