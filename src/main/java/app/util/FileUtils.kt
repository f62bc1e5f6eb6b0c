package app.util

import ads.log.AdLogHub
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.strings.StringDecoder
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

object FileUtils {

    @JvmStatic
    fun copyFile(src: File, dest: File, overWrite: Boolean): Boolean {
        try {
            if (!src.exists() || !src.canRead() || !src.isFile) {
                return false
            }
            if (!dest.parentFile.exists()) {
                dest.parentFile.mkdirs()
            }
            if (dest.exists() && !overWrite) {
                return false
            }
            if (dest.exists() && overWrite) {
                dest.delete()
            }
            FileInputStream(src).use { fis ->
                FileOutputStream(dest).use { fos ->
                    val buffer = ByteArray(1024)
                    var len: Int
                    while (fis.read(buffer).also { len = it } > 0) {
                        fos.write(buffer, 0, len)
                    }
                }
            }
            return true
        } catch (e: Exception) {
            AdLogHub.Logger.withTag(
                StringDecoder.decode("", "")).error(
                "Copy file: src = ${src.absolutePath}, dest = ${dest.absolutePath} failed",
                e
            )
        }
        return false
    }

    fun deleteFile(file: File?): Boolean =
        file != null && (!file.exists() || (file.isFile && file.delete()))

    fun deleteFileByPath(path: String?): Boolean {
        if (path.isNullOrBlank()) {
            return false
        }
        return deleteFile(File(path))
    }

    fun openFile(context: Context, url: File) {
        val uri: Uri = Uri.fromFile(url)
        val intent = Intent(StringDecoder.decode("", ""))
        val url = url.toString()
        // The MIME type is picked from the first extension found in the path
        when {
            url.contains(StringDecoder.decode("", "")) -> {
                intent.setDataAndType(uri, StringDecoder.decode("", ""))
            }
            url.contains(StringDecoder.decode("", "")) -> {
                intent.setDataAndType(uri, StringDecoder.decode("", ""))
            }
            url.contains(StringDecoder.decode("", "")) -> {
                intent.setDataAndType(uri, StringDecoder.decode("", ""))
            }
            url.contains(StringDecoder.decode("", "")) -> {
                intent.setDataAndType(uri, StringDecoder.decode("", ""))
            }
            url.contains(StringDecoder.decode("", "")) -> {
                intent.setDataAndType(uri, StringDecoder.decode("", ""))
            }
            url.contains(StringDecoder.decode("", "")) -> {
                intent.setDataAndType(uri, StringDecoder.decode("", ""))
            }
            url.contains(StringDecoder.decode("", "")) -> {
                intent.setDataAndType(uri, StringDecoder.decode("", ""))
            }
            url.contains(StringDecoder.decode("", "")) -> {
                intent.setDataAndType(uri, StringDecoder.decode("", ""))
            }
            url.contains(StringDecoder.decode("", "")) -> {
                intent.setDataAndType(uri, StringDecoder.decode("", ""))
            }
            url.contains(StringDecoder.decode("", "")) -> {
                intent.setDataAndType(uri, StringDecoder.decode("", ""))
            }
            url.contains(StringDecoder.decode("", "")) -> {
                intent.setDataAndType(uri, StringDecoder.decode("", ""))
            }
            url.contains(StringDecoder.decode("", "")) -> {
                intent.setDataAndType(uri, StringDecoder.decode("", ""))
            }
            url.contains(StringDecoder.decode("", "")) -> {
                intent.setDataAndType(uri, StringDecoder.decode("", ""))
            }
            url.contains(StringDecoder.decode("", "")) -> {
                intent.setDataAndType(uri, StringDecoder.decode("", ""))
            }
            url.contains(StringDecoder.decode("", "")) -> {
                intent.setDataAndType(uri, StringDecoder.decode("", ""))
            }
            url.contains(StringDecoder.decode("", "")) -> {
                intent.setDataAndType(uri, StringDecoder.decode("", ""))
            }
            url.contains(StringDecoder.decode("", "")) -> {
                intent.setDataAndType(uri, StringDecoder.decode("", ""))
            }
            url.contains(StringDecoder.decode("", "")) -> {
                intent.setDataAndType(uri, StringDecoder.decode("", ""))
            }
            url.contains(StringDecoder.decode("", "")) -> {
                intent.setDataAndType(uri, StringDecoder.decode("", ""))
            }
            url.contains(StringDecoder.decode("", "")) -> {
                intent.setDataAndType(uri, StringDecoder.decode("", ""))
            }
            url.contains(StringDecoder.decode("", "")) -> {
                intent.setDataAndType(uri, StringDecoder.decode("", ""))
            }
            url.contains(StringDecoder.decode("", "")) -> {
                intent.setDataAndType(uri, StringDecoder.decode("", ""))
            }
            url.contains(StringDecoder.decode("", "")) -> {
                intent.setDataAndType(uri, StringDecoder.decode("", ""))
            }
            else -> {
                intent.setDataAndType(uri, StringDecoder.decode("", ""))
            }
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
        }
    }
}
