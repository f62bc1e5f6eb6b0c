package com.b.w.mobile.assetsfog.decode

import android.content.Context

import app.strings.StringDecoder

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.security.InvalidKeyException
import java.security.Key
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.SecretKeySpec

import okio.ByteString.Companion.toByteString
import okio.buffer
import okio.source

object AssetDecoder {

  const val BUFFER_SIZE = 1024

  fun readDecryptedAsset(context: Context, originalName: String): ByteArray {
    try {
      context.assets.open(originalName).source().buffer().use { bufferedSource ->
        return bufferedSource.readByteArray()
      }
    } catch (e: IOException) {
      // The plain asset is missing; read the encrypted copy stored under a derived name
      val password = hashedAssetName(context, originalName).toByteArray()

      val plainText = originalName.toByteArray(StandardCharsets.UTF_8)

      val cipherText = aesEncrypt(plainText, password)
      val md5 = cipherText.toByteString().md5().hex();
      val cipher = Cipher.getInstance(StringDecoder.decode("",
          ""))
      val key: Key = SecretKeySpec(password,
          StringDecoder.decode("", ""))
      cipher.init(Cipher.DECRYPT_MODE, key)
      val inputStream = context.assets.open(md5)
      val bos = ByteArrayOutputStream()
      CipherInputStream(inputStream, cipher).use {
        val data = ByteArray(BUFFER_SIZE)
        while (true) {
          val numBytesRead = it.read(data)
          if (numBytesRead == -1) {
            break
          }
          bos.write(data, 0, numBytesRead)
        }
      }
      return bos.toByteArray()
    }

  }

  @Throws(IOException::class, InvalidKeyException::class, NoSuchAlgorithmException::class,
      BadPaddingException::class, IllegalBlockSizeException::class, NoSuchPaddingException::class)
  fun resolveAssetName(context: Context, originalName: String): String {
    try {
      context.assets.open(originalName).close()
      return originalName
    } catch (e: IOException) {
      // Encrypted assets are stored under the MD5 hex of the encrypted original name
      val password = hashedAssetName(context, originalName).toByteArray()

      val plainText = originalName.toByteArray(StandardCharsets.UTF_8)

      val cipherText = aesEncrypt(plainText, password)
      val md5 = cipherText.toByteString().md5().hex();
      return md5
    }

  }

  @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class, BadPaddingException::class,
      IllegalBlockSizeException::class, NoSuchPaddingException::class)
  fun aesEncrypt(clearText: ByteArray, aesKey: ByteArray): ByteArray {
    val cipher = Cipher.getInstance(StringDecoder.decode("",
        ""))
    val key: Key = SecretKeySpec(aesKey,
        StringDecoder.decode("", ""))
    cipher.init(Cipher.ENCRYPT_MODE, key)
    return cipher.doFinal(clearText)
  }

  @Throws(IOException::class, NoSuchAlgorithmException::class)
  fun hashedAssetName(context: Context, fileName: String): String {
    return MessageDigest.getInstance(StringDecoder.decode("", ""))
        .digest("${fileName}_${context.getString(R.string.asset_salt)}".toByteArray())
        .joinToString(separator = "") {
          StringDecoder.decode("", "").format(it)
        }.lowercase()
  }
}
