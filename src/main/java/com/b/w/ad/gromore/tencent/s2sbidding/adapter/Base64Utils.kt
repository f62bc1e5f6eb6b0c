package com.b.w.ad.gromore.tencent.s2sbidding.adapter

import android.util.Base64

object Base64Utils {
    @JvmStatic
    fun decode(text: String?): ByteArray = Base64.decode(text.orEmpty(), Base64.DEFAULT)
}
