package app.splash

import android.view.ViewGroup
import app.ui.binding.LaunchBinding

// SplashActivity names the splash layout's views by their role.

/** Where the splash ad shows. */
internal val LaunchBinding.adContainer: ViewGroup get() = launchAdContainer

/** Where the extra (cold-launch) splash ad shows, over everything else. */
internal val LaunchBinding.extraAdContainer: ViewGroup get() = extraLaunchAdContainer

/** The splash's own content: logo, background and progress. */
internal val LaunchBinding.splashContent: ViewGroup get() = launcher
