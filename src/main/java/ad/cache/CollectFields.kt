package ad.cache

import java.lang.reflect.Field

/** 对象所属类及其父类声明的全部字段 */
fun Any.collectFields(): List<Field> =
    generateSequence<Class<*>>(javaClass) { it.superclass }.flatMap { it.declaredFields.asSequence() }.toList()
