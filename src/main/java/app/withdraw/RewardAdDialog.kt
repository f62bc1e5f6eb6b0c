package app.withdraw

import ad.cache.AdEventListener
import ad.cache.AdFlyweight
import ad.cache.AdTrace
import ads.error.ApiError
import ads.listener.AdLoadCallback
import ads.listener.AdSlotManager
import analytics.events.EventTracker
import androidx.core.timer.setTimeOut
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.anim.createDialogAnimator
import app.anim.createHandWaveAnimator
import app.anim.createPressAnimator
import app.config.BaseBindingDialogFragment
import app.config.DismissListener
import ads.log.AdLogHub.Logger
import app.progress.binding.RewardAdDialogBinding
import app.strings.StringDecoder
import app.task.reward.AdSwitches
import app.time.ServerClock
import app.withdraw.AdLogTags
import app.util.setVisible
import app.util.startOfHour
import android.animation.Animator
import android.view.LayoutInflater
import android.view.ViewGroup

class RewardAdDialog : BaseBindingDialogFragment<RewardAdDialogBinding>(),
    AdLoadCallback,
    AdEventListener {

    val isAutoClose by lazy {
        arguments?.getBoolean(
            StringDecoder.decode("", "")
        ) ?: false
    }

    override fun getPageName(): String =
        StringDecoder.decode("", "")

    override fun getDimAmount(): Float = 0f

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun initViews() {
        setCancelableOutside(false)
        setCancelable(false)

        setupAnimations()

        binding.showButton.setOnClickListener {
            EventTracker.trackEvent(
                StringDecoder.decode("", "")
            )
            onHostRequested()
            AdSlotManager.instance.loadAd(
                slotId = 2000,
                callback = this@RewardAdDialog,
                scope = lifecycleScope
            )
        }

        binding.closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
        setTimeOut(3L) {
            binding.closeButton.setVisible()
        }
    }

    fun setupAnimations() {
        val pressAnim = createPressAnimator(binding.pressIcon)
        val handWaveAnim = createHandWaveAnimator(binding.leftIcon, binding.rightIcon)

        createDialogAnimator(binding.layer)
            .apply {
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        /* nothing to do */
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        pressAnim.start()
                        handWaveAnim.start()
                        AdSlotManager.instance.showAd(2000)
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        /*nothing to do*/
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                        /*nothing to do*/
                    }

                })
                start()
            }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): RewardAdDialogBinding {
        return RewardAdDialogBinding.inflate(inflater, container, false)
    }

    override fun onAdClicked() {
        /*nothing to do*/
    }

    override fun onAdClosed() {
        onAffirmRequested()
    }

    override fun onAdLoaded(adFlyweight: AdFlyweight) {
        onAffirmRequested()
        adFlyweight.show(
            activity = requireActivity(),
            parentView = binding.rootView,
            flyweightShowCallback = this
        )
    }

    override fun onAdFailed(adError: ApiError) {
        /*nothing to do*/
    }

    override fun onLoadTimeout() {
        onAffirmRequested()
        Logger.log(
            "j8D81JWngrjzhujRhf6D3dmti7qG3Oyh1ZyCjYbBjd/qis6G2Lbp38z0\n",
            "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n",
            AdLogTags.REWARD_AD
        )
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
        AdTrace.trace(
            "",
            "",
            uuid,
            "",
            "",
            adId,
            "",
            "",
            requestId
        )
        // one day after the computed start time
        AdSwitches.setZeroTime(ServerClock.elapsedMillis().startOfHour() + 86400_000)
        activity?.let {
            val dialog = ConfirmDialogFragment()
            dialog.dismissListener = object : DismissListener {
                override fun onDismiss(activity: FragmentActivity) {
                    AdSlotManager.instance.loadAd(
                        slotId = 1020,
                        callback = object : AdLoadCallback {
                            override fun onAdLoaded(adFlyweight: AdFlyweight) {
                                adFlyweight.show(
                                    activity = activity,
                                    parentView = activity.findViewById<ViewGroup>(android.R.id.content),
                                    flyweightShowCallback = null
                                )
                            }

                            override fun onLoadTimeout() {
                                /* nothing to do*/
                            }
                        },
                        scope = activity.lifecycleScope
                    )
                    if (isAutoClose) {
                        dismissListener = null
                    }
                    dismissAllowingStateLoss()
                }
            }
            dialog.show(
                it.supportFragmentManager,
                StringDecoder.decode("", "")
            )
        }
    }
}
