package app.checkin

import analytics.events.EventNames
import ad.cache.AdEventListener
import ad.cache.AdFlyweight
import ad.cache.AdTrace
import ads.error.ApiError
import ads.listener.AdLoadCallback
import ads.listener.AdSlotManager
import analytics.events.EventTracker
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.config.BaseDialogActivity
import app.config.DismissListener
import app.progress.binding.ProgressBinding
import app.strings.StringDecoder
import com.b.w.mobile.ui.core.R
import flipper.MessageFlipper
import kotlin.random.Random
import app.report.ErrorReporter
import storage.FlagStore
import app.window.WindowHelper

class CheckinActivity : BaseDialogActivity() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, CheckinActivity::class.java))
        }
    }

    private var pendingDialog: AmountSummaryDialog? = null
    private var pulseAnimator: ValueAnimator? = null
    private val dayAdapter = SignAdapter(this)

    override fun getViewBinding() = binding

    val binding: ProgressBinding by lazy {
        ProgressBinding.inflate(layoutInflater)
    }

    val viewModel: WeekCheckinViewModel by viewModels()

    override fun getAnalytics() = viewModel

    override fun getPageName(): String {
        return StringDecoder.decode("", "")
    }

    override fun setupViews() {
        WindowHelper.setStatusBarColor(this, Color.parseColor(StringDecoder.decode("", "")), false)

        binding.rewardIcon.setOnClickListener { onRewardClick(it) }
        binding.closeButton.setOnClickListener { onCloseClick(it) }
        binding.backButton.setOnClickListener { onBackClick(it) }
        dayAdapter.clickListener = { day ->
            EventTracker.trackEvent(StringDecoder.decode("", ""))
            if (day.state == 1) {
                selectDay(day.index) { dayAdapter.markUnavailable(day) }
            }
        }
        binding.dayList.adapter = dayAdapter

        val days = SignInStore.getExpireDays().toString()
        binding.titleText.text = getString(R.string.Ao442oAooo9, days)
        val chances = SignInStore.getRemainingCount().toString()
        binding.countText.text = getString(R.string.An2nn988Ann, chances)

        observeMessages()
        checkAndShowDialog()

        startPulseAnimation()

        lifecycleScope.launchWhenCreated {
            viewModel.daysState.collect { items ->
                dayAdapter.setItems(items)
            }
        }
        viewModel.refreshDays()
    }
    private fun startPulseAnimation() {
        pulseAnimator = ValueAnimator.ofFloat(1f, 0.8f, 1f).apply {
            duration = 800
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            addUpdateListener { animation ->
                val scale = animation.animatedValue as Float
                binding.rewardIcon.scaleX = scale
                binding.rewardIcon.scaleY = scale
                binding.countText.scaleX = scale
                binding.countText.scaleY = scale
            }
        }
        pulseAnimator?.start()
    }

    private fun onRewardClick(view: View) {
        EventTracker.trackEvent(StringDecoder.decode("", ""))
        showRewardAd(isSign = true) {
            performSignIn()
        }
    }

    private fun onCloseClick(view: View) {
        showSignInDialog()
    }

    private fun onBackClick(view: View) {
        finish()
    }

    override fun onBackPressed() {
        confirmExit()
    }

    override fun onDestroy() {
        pulseAnimator?.cancel()
        pulseAnimator = null
        super.onDestroy()
    }

    private fun observeMessages() {
        lifecycleScope.launchWhenCreated {
            viewModel.labelsState.collect { labels ->
                val flipper = MessageFlipper(this@CheckinActivity)
                val messages = labels.map { getString(R.string.AqqA4991qqq, it, Random.nextInt(2, 20).toString()) }
                flipper.setMessages(messages)
                binding.messageFlipper.adapter = flipper
                binding.messageFlipper.startFlipping()
            }
        }
    }

    private fun performSignIn(minusCnt: Boolean = true) {
        toggleSignInDialog()
        if (minusCnt) {
            SignInStore.consumeRemaining()
        }
        updateProgressUi()
    }

    private fun updateProgressUi() {
        val elapsed = FlagStore.getInstance().getLong(StringDecoder.decode("", ""), 0L)
        val remaining = 10000L - elapsed
        val timeText = SignInStore.formatAmount(remaining)
        val moneyPart = EventNames.build(timeText, "\u5143")
        val summary = getString(R.string.An208An9nnn, moneyPart)
        binding.amountText.text = SignInStore.highlightText(this, R.color.Ae3ee276Aee, summary, moneyPart)
        binding.timeText.text = SignInStore.formatAmount(elapsed)
        binding.progressBar.progress = (elapsed / 100).toInt()
        val remainCount = SignInStore.getRemainingCount().toString()
        binding.countText.text = getString(R.string.An2nn988Ann, remainCount)
    }

    private fun selectDay(day: Int, changeUi: () -> Unit) {
        if (SignInStore.getHistory().contains(day)) {
            ErrorReporter.report(StringDecoder.decode("", ""))
            return
        }
        showRewardAd {
            SignInStore.appendHistory(day)
            performSignIn(false)
            changeUi()
        }
    }

    private fun showRewardAd(isSign: Boolean = false, callback: () -> Unit) {
        if (SignInStore.isExpired()) {
            ErrorReporter.report(StringDecoder.decode("", ""))
            return
        }
        if (!SignInStore.hasRemainingChances() && !isSign) {
            ErrorReporter.report(StringDecoder.decode("", ""))
            return
        }
        showDialog()
        AdSlotManager.instance.loadAd(2000, callback = object : AdLoadCallback {
            override fun onAdLoaded(adFlyweight: AdFlyweight) {
                val view = binding.scrollView
                adFlyweight.show(this@CheckinActivity, view, object : AdEventListener {
                    override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
                        AdTrace.trace("", "", uuid, "", "", adId, "", "", requestId)
                        callback()
                    }

                    override fun onAdFailed(adError: ApiError) {
                        hideLoading()
                    }

                    override fun onAdClicked() {
                    }

                    override fun onAdClosed() {
                        hideLoading()

                        FlagStore.getInstance().putLong(StringDecoder.decode("", ""), System.currentTimeMillis())
                    }
                })
            }

            override fun onLoadTimeout() {
                hideLoading()
            }
        })
    }

    private fun checkAndShowDialog() {
        if (!FlagStore.getInstance().getBoolean(StringDecoder.decode("", ""), false)) {
            val dialog = CountdownDialog()
            dialog.isCancelable = false
            dialog.dismissListener = DismissListener { showUpdateDialog() }
            dialog.show(supportFragmentManager, StringDecoder.decode("", ""))
            FlagStore.getInstance().putBoolean(StringDecoder.decode("", ""), true)

            SignInStore.startCycle()
            SignInStore.resetChances()
        } else {
            showUpdateDialog()
        }
    }

    private fun confirmExit() {
        if (SignInStore.hasRemainingChances()) {
            val dialog = VideoCountDialog()
            dialog.onDismiss = { finish() }
            dialog.show(supportFragmentManager, StringDecoder.decode("", ""))
        } else {
            finish()
        }
    }

    private fun showUpdateDialog() {
        if (!FlagStore.getInstance().getBoolean(StringDecoder.decode("", ""), false)) {
            val dialog = VideoLoadingDialog()
            dialog.dismissListener = DismissListener { showSignInDialog(needUpdate = true) }
            dialog.show(supportFragmentManager, StringDecoder.decode("", ""))
            FlagStore.getInstance().putBoolean(StringDecoder.decode("", ""), true)
        } else {
            showSignInDialog(needUpdate = true)
        }
    }

    private fun showSignInDialog(needUpdate: Boolean = false) {
        val dialog = ProgressConfirmDialog()
        dialog.onConfirm = { showRewardAd { performSignIn() } }
        dialog.dismissListener = DismissListener { if (needUpdate) updateProgressUi() }
        dialog.show(supportFragmentManager, StringDecoder.decode("", ""))
    }

    // Dismisses the summary dialog if it is showing, otherwise shows it
    private fun toggleSignInDialog() {
        if (pendingDialog?.dialog?.isShowing == true) {
            pendingDialog?.dismiss()
            pendingDialog = null
            return
        }
        pendingDialog = pendingDialog ?: AmountSummaryDialog()
        pendingDialog?.dismissListener = DismissListener { updateProgressUi() }
        pendingDialog?.show(supportFragmentManager, StringDecoder.decode("", ""))
    }
}
