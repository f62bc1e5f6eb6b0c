package quaveno

import android.content.Context
import com.b.w.mobile.assetsfog.decode.AssetDecoder
import java.io.IOException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

/**
 * Decodes the asset originally named [originalName] to a string.
 */
@Throws(
    IOException::class,
    InvalidKeyException::class,
    NoSuchAlgorithmException::class,
    BadPaddingException::class,
    IllegalBlockSizeException::class,
    NoSuchPaddingException::class
)
fun decryptString(context: Context, originalName: String): String {
    return AssetDecoder.resolveAssetName(context, originalName)
}

/**
 * Decodes the asset originally named [originalName] to its raw bytes.
 */
fun decryptBytes(context: Context, originalName: String): ByteArray {
    return AssetDecoder.readDecryptedAsset(context, originalName)
}
