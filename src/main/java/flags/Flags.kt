package flags

object Flags {
    var enabled: Boolean = false
}
