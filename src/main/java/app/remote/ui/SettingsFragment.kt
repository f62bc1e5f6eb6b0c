package app.remote.ui

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.about.AboutActivity
import app.config.BaseBindingFragment
import app.report.ErrorReporter
import app.strings.StringDecoder
import app.ui.binding.AboutBinding
import app.web.ShareLauncher

class SettingsFragment : BaseBindingFragment<AboutBinding>(), View.OnClickListener {

    override val screenName: String get() {
        return StringDecoder.decode("", "")
    }

    override fun initViews() {
        requireBinding().settingsAboutLayer.setOnClickListener(this)
        requireBinding().settingsVersionLayer.setOnClickListener(this)
        requireBinding().settingsContactLayer.setOnClickListener(this)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AboutBinding {
        return AboutBinding.inflate(inflater, container, false)
    }

    override fun onClick(v: View?) {
        when (v) {
            requireBinding().settingsAboutLayer -> {
                startActivity(Intent(requireContext(), AboutActivity::class.java))
            }
            requireBinding().settingsVersionLayer -> {
                val version = "\u5f53\u524d\u7248\u672c\uff1a" +
                        requireContext().packageManager
                            .getPackageInfo(requireContext().packageName, 0).versionName
                ErrorReporter.report(version)
            }
            requireBinding().settingsContactLayer -> {
                ShareLauncher.launch(requireContext())
            }
        }
    }
}
