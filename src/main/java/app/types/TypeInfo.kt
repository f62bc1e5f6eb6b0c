package app.types

import com.google.protobuf.MessageLite
import java.lang.reflect.Type

/**
 * The type a call's answer is read as: a String (UTF-8 text) or a protobuf message class.
 */
class TypeInfo(val type: Type) {

    /** Reads an answer body as [type]. */
    fun parse(body: ByteArray): Any = when {
        type == String::class.java -> String(body, Charsets.UTF_8)
        type is Class<*> && MessageLite::class.java.isAssignableFrom(type) ->
            type.getMethod("parseFrom", ByteArray::class.java).invoke(null, body)!!
        else -> throw IllegalArgumentException("no reader for $type")
    }
}
