/*
 * Prepares request parameters for sending: text is gzip-compressed, AES-encrypted and
 * Base64-encoded, using either a fresh random key or a fixed decoded key. On the random-key path,
 * the key goes through a lazily built RsaCodec, and the same codec backs decryptToText.
 */
package app.brand.query

import quaveno.decryptBytes
import app.util.AppContextHolder
import app.strings.StringDecoder
import java.security.SecureRandom

object ParamCipher {

    /**
     * Built on first use, so AppContextHolder.appContext must be set by then or the !! throws.
     */
    val keyConfig: RsaCodec by lazy {
        RsaCodec().apply { loadPrivateKeyFromString(String(decryptBytes(AppContextHolder.appContext!!, StringDecoder.decode("", "")), Charsets.UTF_8)) }
    }

    @JvmField
    val ALPHABET = StringDecoder.decode("", "")

    /**
     * 压缩后用随机密钥 AES 加密，返回（处理后的密钥，Base64 数据）
     */
    @Throws(Exception::class)
    fun encryptWithRandomKey(paramsSourceString: String): Pair<String, String> {
        val bytesCompress = GzipUtil.compressToBytes(paramsSourceString)
        // Each call gets a new 32-character key, so the returned key must travel with its data.
        val randomStr = randomString(32)
        val encodeAESForByte = AesCodec.encodeAESForByte(bytesCompress, randomStr)
        val b64Data = Base64Util.encode(encodeAESForByte)
        val b64Key = keyConfig.decrypt(randomStr)
        return Pair(b64Key, b64Data)
    }

    @Throws(Exception::class)
    fun encryptToText(paramsSourceString: String): String {
        val bytesCompress = GzipUtil.compressToBytes(paramsSourceString)
        val encodeAESForByte = AesCodec.encodeAESForByte(bytesCompress, StringDecoder.decode("", ""))
        return Base64Util.encode(encodeAESForByte)
    }

    fun decryptToBytes(content: String?, key: String?): ByteArray? {
        return if (content != null) AesCodec.decodeAESForByte(content, key) else null
    }

    fun decryptToText(sourceString: String?): String? {
        return if (sourceString != null) keyConfig.decrypt(sourceString) else null
    }

    /**
     * Returns an empty string for a length below 1. Otherwise it draws from the first 62
     * characters of ALPHABET, which must be at least that long.
     */
    fun randomString(length: Int): String {
        if (length < 1) {
            return ""
        }
        val chars = ALPHABET
        val stringBuffer = StringBuffer()
        val random = SecureRandom()
        for (i in 1..length) {
            stringBuffer.append(chars[random.nextInt(62)])
        }
        return stringBuffer.toString()
    }
}
