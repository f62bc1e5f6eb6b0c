package app.build

/**
 * Build-time switches (what BuildConfig fields carry in a Gradle build), read by FeatureToggles:
 * this build ships with ads on by default and is not an ad-free build.
 */
object BuildAppConfig {
    /** Ads start on, unless switched off later. */
    @JvmStatic
    fun isFlagSet(): Boolean = true

    /** An ad-free build. */
    @JvmStatic
    fun isBuildFlagSet(): Boolean = false
}
