/*
 * Holds an MD5 helper that turns text into a 32-character lowercase hex string.
 */
package com.b.w.ad.gromore.tencent.s2sbidding.adapter

import java.security.MessageDigest

object SecurityUtils {
    object MD5 {
        /** UTF-8 文本的 MD5，小写十六进制；null 时为 null */
        @JvmStatic
        fun digest2HEX(text: String?): String? = text?.let {
            // %02x keeps leading zeros; for example, byte 10 gives 0a.
            MessageDigest.getInstance("MD5").digest(it.toByteArray()).joinToString("") { b -> "%02x".format(b) }
        }
    }
}
