package com.b.w.mobile.ui.remotectrl

import app.strings.StringDecoder
import com.b.w.mobile.R

sealed class RemoteType(
    val typeId: Int,
    val typeName: String,
    val typeImage: Int,
) {

    companion object {
        private val all: List<Default> =
            listOf(
                Default.DEFAULT
            )

        fun getAll(): List<Default> = all

        fun fromId(id: Int): RemoteType? = all.find { it.typeId == id }
    }

    class Default : RemoteType(
        1,
        StringDecoder.decode("", ""),
        R.drawable.remote_type_default
    ) {
        companion object {
            val DEFAULT = Default()
        }
    }
}
