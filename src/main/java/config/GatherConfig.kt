package config

/** Settings of the ad gathering. */
object GatherConfig {
    @JvmStatic
    var debug = false
}
