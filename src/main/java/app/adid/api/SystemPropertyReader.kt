package app.adid.api

/** Reads Android system properties (android.os.SystemProperties, a hidden API, through reflection). */
object SystemPropertyReader {
    @JvmStatic
    fun getSystemProperty(key: String, defaultValue: String): String = try {
        Class.forName("android.os.SystemProperties")
            .getMethod("get", String::class.java, String::class.java)
            .invoke(null, key, defaultValue) as String
    } catch (e: ReflectiveOperationException) {
        defaultValue
    }
}
