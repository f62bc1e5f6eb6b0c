package app.about

import analytics.events.EventTracker
import analytics.events.EventNames
import android.content.ClipData
import android.content.ClipboardManager
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import app.browser.BrowserActivity
import app.channel.ChannelInfo
import app.config.BaseDialogActivity
import app.config.viewBinding
import storage.FlagStore
import app.index.IndexStore
import ads.log.AdLogHub.Logger
import app.progress.binding.AboutBinding
import app.risk.ConsentChecker
import app.risk.DeviceInfo
import app.window.WindowHelper
import app.strings.StringDecoder
import app.util.AppConfig

/**
 * 关于页面。
 */
class AboutActivity : BaseDialogActivity(), View.OnClickListener {

    override fun getPageName(): String =
        StringDecoder.decode("", "")

    val viewModel: AboutViewModel by viewModels()

    override fun getAnalytics() = viewModel

    val binding by viewBinding(AboutBinding::inflate)

    override fun getViewBinding(): AboutBinding = binding

    var clickCount = 0  // Taps on the app icon; once it is above 7, the next tap shows debug info

    override fun setupViews() {
        WindowHelper.setStatusBarColor(this, -1, true)
        // Push the title below the status bar
        val params = binding.titleAbout.layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(0, WindowHelper.getStatusBarHeight(this), 0, 0)
        binding.titleAbout.setup()

        binding.ivAboutAppIconView.setImageDrawable(viewModel.appIcon.value)
        binding.tvAboutAppName.text = viewModel.appLabel.value
        binding.tvAboutAppVersion.text =
            getString(com.b.w.mobile.ui.core.R.string.about_version, viewModel.appVersion.value)
        binding.tvAboutIcpRecord.text =
            "APP备案号：${getString(com.b.w.mobile.ui.core.R.string.icp_record_number)}"

        binding.userAgreement.setOnClickListener(this)
        binding.privacyAgreement.setOnClickListener(this)

        binding.tvAboutIcpRecord.setOnClickListener {
            openIcpRecordPage(this, it)
        }
        binding.ivAboutAppIconView.setOnClickListener {
            onAppIconTapped(this, it)
        }
    }

    private fun openIcpRecordPage(activity: AboutActivity, view: View) {
        BrowserActivity.createIntent(
            activity,
            StringDecoder.decode(
                "",
                ""
            )
        )
    }

    private fun onAppIconTapped(activity: AboutActivity, view: View) {
        if (activity.clickCount > 7) {
            activity.clickCount = 0
            val channel = ChannelInfo.getChannel()
            IndexStore.getInstance().getCurrentIndex()
            val installTime = ConsentChecker.getLocalAppInstallTimestamp()
            IndexStore.getInstance().getSubIndex()
            val deviceSn = DeviceInfo.getDeviceId()
            val message = "c:$channel\ns:$installTime\nl:$deviceSn"
            val builder = AlertDialog.Builder(activity).setMessage(message)

            builder.setNegativeButton(
                StringDecoder.decode("", "")
            ) { dialog, which ->
                val clipboardManager =
                    activity.getSystemService(
                        StringDecoder.decode("", "")
                    ) as ClipboardManager
                clipboardManager.setPrimaryClip(

                    ClipData.newPlainText(null, message)
                )
                Logger.log(
                    "g8bs1LmHgr/zhOz+\n",
                    "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n",
                    AppConfig
                )
            }
            val alertDialog = builder.create()
            alertDialog.show()
            FlagStore.getInstance().putBoolean(
                StringDecoder.decode("", ""),
                false
            )
        } else {
            activity.clickCount++
        }
    }

    fun logDebugInfo() {
        val channel = ChannelInfo.getChannel()
        IndexStore.getInstance().getCurrentIndex()
        val installTime = ConsentChecker.getLocalAppInstallTimestamp()
        IndexStore.getInstance().getSubIndex()
        val deviceSn = DeviceInfo.getDeviceId()

        val message = "c:$channel\ns:$installTime\nl:$deviceSn"
        Log.d(
            StringDecoder.decode("", ""),
            "  message :$message"
        )
    }

    override fun onClick(v: View?) {
        if (v == binding.userAgreement) {
            EventTracker
                .trackEvent(
                    EventNames.build(getPageName(), "click_user_privacy")
                )

            BrowserActivity.createIntent(this, getString(com.b.w.mobile.ui.core.R.string.user_agreement_url))
        } else if (v == binding.privacyAgreement) {
            EventTracker
                .trackEvent(
                    EventNames.build(getPageName(), "click_privacy")
                )

            BrowserActivity.createIntent(this, getString(com.b.w.mobile.ui.core.R.string.privacy_policy_url))
        }
    }
}
