package com.b.w.ad.gromore.tencent.s2sbidding.adapter

import builders.ValueAppender
import ads.mediation.FieldWriter
import app.strings.StringDecoder

data class App(
    val id: String,
    val bundle: String,
    val name: String? = null,
) {

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(
            StringDecoder.decode(
                "",
                ""
            )
        )
        FieldWriter.write(
            builder,
            id,
            "",
            "",
        )
        FieldWriter.write(
            builder,
            bundle,
            "",
            "",
        )
        return ValueAppender.finish(builder, name, ')')
    }
}
