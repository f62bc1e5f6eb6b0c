package app.withdraw

import ad.cache.AdEventListener
import ad.cache.AdFlyweight
import ad.cache.ArgumentChecks
import ads.error.ApiError
import ads.listener.AdLoadCallback
import ads.listener.AdSlotManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.report.ErrorReporter
import app.config.BaseDialogActivity
import app.config.StringViewModel
import app.display.screenWidth
import app.service.CacheStore as TaskBus
import app.service.ServiceRegistry as TaskBusProvider
import app.window.WindowHelper as ActivityNavigator
import app.progress.binding.RewardBinding
import app.strings.StringDecoder
import app.task.ServerTaskParams
import app.message.TaskMessage
import app.task.reward.RewardMessage
import app.task.reward.AdSwitches
import app.util.setGone
import app.util.setVisible
import com.b.w.mobile.ui.core.R
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

class RewardActivity : BaseDialogActivity(), View.OnClickListener, AdLoadCallback {
    private var needDouble = false
    private var coins = 0
    private var isFirstLoading = false
    private var userClosed = false
    private var doubleRequested = false
    private var taskPosition = ""
    private val viewModel: StringViewModel by viewModels()

    private val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        RewardBinding.inflate(layoutInflater)
    }
    override fun getViewBinding(): RewardBinding = binding
    override fun getAnalytics(): StringViewModel = viewModel

    override fun getPageName(): String = StringDecoder.decode("", "")

    private fun dismissAfterAdError() {
        handleClose()
    }

    override fun setupViews() {
        ActivityNavigator.setFullScreen(this, true)
        window.setDimAmount(0f)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        needDouble = if (getIntent() != null) getIntent().getBooleanExtra(EXTRA_NEED_DOUBLE, false) else false
        coins = if (getIntent() != null) getIntent().getIntExtra(EXTRA_COINS, 0) else 0
        taskPosition =
            (intent?.getStringExtra(EXTRA_TASK_POSITION) ?: StringDecoder.decode("", ""))
        isFirstLoading = getIntent() != null && getIntent().getBooleanExtra(EXTRA_FIRST_LOADING, false)
        if (needDouble && coins >= COIN_THRESHOLD) {
            needDouble = true
        } else {
            needDouble = false
        }

        viewBinding.closeButton.setOnClickListener(this)
        viewBinding.doubleButton.setOnClickListener(this)
        updateUi(needDouble)
        if (!isFirstLoading) {
            AdSlotManager.instance.loadAd(
                1040,
                screenWidth,
                resources.getDimension(R.dimen.DgDg278ggg3).toInt(),
                object : AdLoadCallback {
                    override fun onLoadTimeout() {
                    }

                    override fun onAdLoaded(adFlyweight: AdFlyweight) {
                        viewBinding.adFrame.setVisible()
                        adFlyweight.show(this@RewardActivity, viewBinding.adFrame, object : AdEventListener {
                            override fun onAdClicked() {
                            }

                            override fun onAdClosed() {
                            }

                            override fun onAdFailed(adError: ApiError) {
                                viewBinding.adFrame.setGone()
                            }

                            override fun onAdReported(
                                uuid: String,
                                slotId: Int,
                                platformId: Int,
                                adId: String,
                                price: Long,
                                adActivityTime: Long,
                                requestId: String
                            ) {
                                ArgumentChecks.checkArguments(
                                    "", "",
                                    uuid,
                                    "", "",
                                    adId,
                                    "", "",
                                    requestId
                                )
                                viewBinding.adFrame.setGone()
                            }
                        })
                    }
                },
                lifecycleScope
            )
        }

        TaskBusProvider.get(TaskBus::class.java).observe(
            this, TaskMessage::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false
        ) { taskCompletedMessage: TaskMessage ->
            lifecycleScope.launchWhenResumed {
                delay(600L)
                coins += taskCompletedMessage.coins
                if (isFirstLoading) {
                    start(
                        this@RewardActivity,
                        true,
                        coins,
                        StringDecoder.decode("", "")
                    )
                } else {
                    start(
                        this@RewardActivity,
                        false,
                        coins,
                        StringDecoder.decode("", "")
                    )
                }
                finish()
            }
        }
    }

    fun handleClose() {
        hideLoading()
        if (!isFirstLoading) {
            ErrorReporter.report(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
            needDouble = false
            updateUi(false)
        } else {
            ErrorReporter.report(
                StringDecoder.decode("", "")
            )
            finish()
        }
    }

    private fun showRewardDialog() {
        PopupController.showForCurrentActivity(
            R.mipmap.A265A1ccccc,
            R.mipmap.A3131mmmmAm,
            R.string.C5179tttttC,
            R.string.BzzB1305zzz,
            null
        )
    }

    fun requestDoubleReward() {
        if (userClosed) {
            finish()
        } else {
            if (doubleRequested) {
                return
            }
            doubleRequested = true

            showHintText(StringDecoder.decode("", ""))
            AdSlotManager.instance.loadAd(
                2000,
                callback = this
            )
        }
    }

    fun updateUi(doubleEnabled: Boolean) {
        needDouble = doubleEnabled
        if (isFirstLoading) {
            viewBinding.progress.visibility = View.INVISIBLE
        }

        val highlightedText = if (coins < COIN_THRESHOLD) {
            StringDecoder.decode("", "")
        } else {
            String.format(StringDecoder.decode("", ""), coins.toFloat() / 10000)
        }
        val spannableString = SpannableString(highlightedText)
        spannableString.setSpan(
            AbsoluteSizeSpan(25, true),
            0,
            highlightedText.indexOf(" "),
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        viewBinding.rewardText.text = spannableString

        if (needDouble) {
            viewBinding.doubleButton.setText(R.string.BaaaB631aa1)
        } else {
            viewBinding.doubleButton.setText(R.string.Cii851iCi2i)
        }

        if (isFirstLoading) {
            showHintText(StringDecoder.decode("", ""))
            AdSlotManager.instance.loadAd(
                2000,
                callback = this
            )
        }
    }

    /** 关闭当前页  */
    override fun finish() {
        if (!needDouble && coins > 0 && !isFirstLoading) {
            TaskBusProvider.get(TaskBus::class.java).put(RewardMessage::class.java.name, RewardMessage(coins), 0L)
        }

        super.finish()
        if (!needDouble && !isFirstLoading) {
            Handler(Looper.getMainLooper()).postDelayed({
                showRewardDialog()
            }, 200L)
        }
    }

    companion object LAUNCHER {
        @JvmField
        val EXTRA_NEED_DOUBLE =
            StringDecoder.decode("", "")
        @JvmField
        val EXTRA_COINS = StringDecoder.decode("", "")
        @JvmField
        val EXTRA_TASK_POSITION =
            StringDecoder.decode("", "")
        @JvmField
        val EXTRA_FIRST_LOADING =
            StringDecoder.decode("", "")

        fun start(context: Context?, needDouble: Boolean, coins: Int, taskPosition: String, isFirstLoading: Boolean = false) {
            if (context != null) {
                val intent = Intent(context, RewardActivity::class.java)
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                intent.putExtra(StringDecoder.decode("", ""), coins)
                intent.putExtra(StringDecoder.decode("", ""), needDouble)
                intent.putExtra(StringDecoder.decode("", ""), taskPosition)
                intent.putExtra(StringDecoder.decode("", ""), isFirstLoading)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                context.startActivity(intent)
            }
        }

        const val COIN_THRESHOLD = 100
    }

    override fun onClick(v: View?) {
        if (v == viewBinding.closeButton) {
            userClosed = true
            finish()
        } else if (v == viewBinding.doubleButton) {
            if (needDouble) {
                requestDoubleReward()
            } else {
                finish()
            }
        }
    }

    override fun onAdLoaded(adFlyweight: AdFlyweight) {
        val mContainer: LinearLayout = viewBinding.adLayout

        adFlyweight.show(this, mContainer, object: AdEventListener {
            override fun onAdClicked() {

            }

            override fun onAdClosed() {

            }

            override fun onAdFailed(adError: ApiError) {
                dismissAfterAdError()
            }

            override fun onAdReported(
                uuid: String,
                slotId: Int,
                platformId: Int,
                adId: String,
                price: Long,
                adActivityTime: Long,
                requestId: String
            ) {
                ArgumentChecks.checkArguments(
                    "", "",
                    uuid,
                    "", "",
                    adId,
                    "", "",
                    requestId
                )
                showHintText(StringDecoder.decode("", ""))
                AdSwitches.reportTask(taskPosition, ServerTaskParams(uuid, slotId, platformId, adId, price, adActivityTime))
            }
        })
    }

    override fun onLoadTimeout() {
        handleClose()
    }
}
