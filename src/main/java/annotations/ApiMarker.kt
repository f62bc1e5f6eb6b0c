package annotations

/** Marks a member that is part of a class's public API (read by other modules or by reflection). */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CLASS, AnnotationTarget.FIELD)
annotation class ApiMarker
