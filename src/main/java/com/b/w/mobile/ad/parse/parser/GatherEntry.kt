package com.b.w.mobile.ad.parse.parser

import com.b.w.core.detail.GatherEntry as ObjectGatherer
import manager.GatherManager
import config.GatherConfig

import android.content.Context

import androidx.annotation.Keep

import java.lang.reflect.InvocationTargetException

@Keep
object GatherEntry {

    @Throws(ClassNotFoundException::class, IllegalAccessException::class, InvocationTargetException::class)
    fun gather(any: Any?): Map<*, *>? {
        return ObjectGatherer.gather(any)
    }

    fun init(context: Context?, debug: Boolean) {
        GatherConfig.debug = debug
        GatherManager.getInstance().init(context)
    }
}//end of class
