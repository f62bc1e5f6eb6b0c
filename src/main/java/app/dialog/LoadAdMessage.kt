package app.dialog

/** Posted when an ad page closes, so the reward home loads its interstitial. */
class LoadAdMessage
