/*
 * Extension helpers that decrypt with a Cipher whose transformation and key algorithm names come
 * from StringDecoder. They differ only in how the input is unpacked and the output is packed. Each
 * call builds a fresh Cipher, so no state is shared between calls.
 */
package app.util

import app.strings.StringDecoder
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import okio.ByteString
import okio.ByteString.Companion.decodeBase64
import okio.ByteString.Companion.toByteString

fun ByteString.decryptToBase64(keyword: ByteArray): String {
    val cipher = Cipher.getInstance(StringDecoder.decode("", ""))
    cipher.init(Cipher.DECRYPT_MODE, 
        SecretKeySpec(keyword, StringDecoder.decode("", ""))
    )
    // The receiver's UTF-8 text bytes are decrypted directly, and the raw plaintext bytes are
    // returned Base64 encoded.
    val b64s = cipher.doFinal(this.utf8().toByteArray())
    return b64s.toByteString().base64()
}

fun ByteString.decryptBase64Payload(keyword: ByteArray): String {
    val cipher = Cipher.getInstance(StringDecoder.decode("", ""))
    cipher.init(Cipher.DECRYPT_MODE,
        SecretKeySpec(String(keyword).toByteArray(), StringDecoder.decode("", ""))
    )
    val b64s = cipher.doFinal(this.utf8().decodeBase64()?.toByteArray())
    // The plaintext is itself Base64 text, so it is decoded once more and then read as UTF-8.
    return b64s.toByteString().utf8().decodeBase64()!!.utf8()
}

fun String.decryptAesCbcBase64(keyword: String): String {
    try {
        val cipher = Cipher.getInstance(
            StringDecoder.decode("",
                ""))
        cipher.init(
            Cipher.DECRYPT_MODE,
            SecretKeySpec(
                keyword.toByteArray(),
                StringDecoder.decode("", "")
            ),
            IvParameterSpec(keyword.toByteArray(), 0, 16)
        )
        val b64s = cipher.doFinal(this.decodeBase64()?.toByteArray())
        return String(b64s)
    } catch (e: Exception) {
        // any failure yields an empty result
    }
    return ""
}
