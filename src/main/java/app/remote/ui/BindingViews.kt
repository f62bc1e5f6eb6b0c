package app.remote.ui

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AcRemoteControlInfoBinding
import app.ui.binding.AddRemoteControlDeviceBrandBinding
import app.ui.binding.AddRemoteControlDeviceSceneBinding
import app.ui.binding.AddRemoteControlDeviceTypeBinding
import app.ui.binding.KtQuestionBinding
import app.ui.binding.TestRuleBinding

// The add-remote and help screens name their layouts' views by role. Full-screen ads show over the whole page.

/** The question page's back arrow. */
internal val KtQuestionBinding.runBackground: View get() = backImage

/** The question page's second answer. */
internal val KtQuestionBinding.skipButton: View get() = ktView

internal val KtQuestionBinding.adContainer: ViewGroup get() = rootView

internal val AddRemoteControlDeviceTypeBinding.adContainer: ViewGroup get() = rootView

internal val AddRemoteControlDeviceSceneBinding.adContainer: ViewGroup get() = rootView

internal val AddRemoteControlDeviceBrandBinding.adContainer: ViewGroup get() = rootView

/** The A-Z index beside the brand list. */
internal val AddRemoteControlDeviceBrandBinding.suggestRecyclerView: RecyclerView get() = letterRecyclerView

internal val TestRuleBinding.rootLayout: ViewGroup get() = rootView

internal val AcRemoteControlInfoBinding.rootLayout: ViewGroup get() = rootView
