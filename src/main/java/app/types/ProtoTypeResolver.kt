package app.types

import java.lang.reflect.Type

/** Makes the TypeInfo that reads answers as a given Java type. */
object ProtoTypeResolver {
    @JvmStatic
    fun createType(type: Type): TypeInfo = TypeInfo(type)
}
