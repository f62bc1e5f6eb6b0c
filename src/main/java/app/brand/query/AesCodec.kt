package app.brand.query

import app.strings.StringDecoder
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/** The AES step of the request crypto; its cipher names are hidden strings. */
object AesCodec {
    private val TRANSFORMATION = StringDecoder.decode("", "")
    private val ALGORITHM = StringDecoder.decode("", "")

    /** [content] encrypted with the key text [key]. */
    fun encodeAESForByte(content: ByteArray?, key: String): ByteArray =
        cipher(Cipher.ENCRYPT_MODE, key).doFinal(content ?: ByteArray(0))

    /** The Base64 text [content] decrypted with the key text [key]. */
    fun decodeAESForByte(content: String, key: String?): ByteArray =
        cipher(Cipher.DECRYPT_MODE, key.orEmpty()).doFinal(Base64Util.decode(content))

    private fun cipher(mode: Int, key: String): Cipher = Cipher.getInstance(TRANSFORMATION).apply {
        init(mode, SecretKeySpec(key.toByteArray(Charsets.UTF_8), ALGORITHM))
    }
}
