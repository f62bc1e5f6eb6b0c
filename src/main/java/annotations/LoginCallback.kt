package annotations

/** Names the setting a constant holds (e.g. a service URL). */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY)
annotation class LoginCallback(val value: String)
