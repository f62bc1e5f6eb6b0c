package app.background.check

/**
 * The scenes of the recall notifications: a config style is shown for the scenes listed in its `scene`.
 * NotificationDistributor picks the scene from the background event it receives.
 */
sealed class Channel(val sceneName: String) {
    object AlphaChannel : Channel("alpha")
    object BetaChannel : Channel("beta")
    object GammaChannel : Channel("gamma")
    object DeltaChannel : Channel("delta")
    object ZetaChannel : Channel("zeta")
    object EtaChannel : Channel("eta")
    object ThetaChannel : Channel("theta")
    object IotaChannel : Channel("iota")
    object KappaChannel : Channel("kappa")
    object MuChannel : Channel("mu")
    object OmicronChannel : Channel("omicron")
}
