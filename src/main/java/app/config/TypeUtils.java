package app.config;

import java.lang.reflect.Type;

import app.types.ProtoTypeResolver;
import app.types.TypeInfo;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.TypesJVMKt;

public final class TypeUtils {

    public static TypeInfo toKType(Class c) {
        Type javaType = TypesJVMKt.getJavaType(Reflection.typeOf(c));
        return ProtoTypeResolver.createType(javaType);
    }
}
