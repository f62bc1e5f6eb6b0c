package app.dialog

/** Whether the reward home shows its banner instead of the novice overlay. */
object BannerState {
    @JvmStatic
    var isBannerEnabled = false
}
