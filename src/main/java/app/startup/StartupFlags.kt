package app.startup

/** Start-up switches AppInitializer sets before the SDKs start (two switches and a level). */
object StartupFlags {
    @JvmStatic
    var firstFlag = false
        private set

    @JvmStatic
    var secondFlag = false
        private set

    @JvmStatic
    var level = -1
        private set

    @JvmStatic
    fun setConfig(firstFlag: Boolean, secondFlag: Boolean, level: Int) {
        this.firstFlag = firstFlag
        this.secondFlag = secondFlag
        this.level = level
    }
}
