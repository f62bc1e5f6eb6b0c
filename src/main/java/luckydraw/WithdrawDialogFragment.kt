package luckydraw

import ad.cache.AdEventListener
import ad.cache.AdFlyweight
import ad.cache.ArgumentChecks
import ads.error.ApiError
import ads.listener.AdLoadCallback
import ads.listener.AdSlotManager
import analytics.events.EventTracker as TrackerHub
import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.cancel.DialogActions
import app.cancel.UserAccountManager
import app.config.DismissListener
import app.config.BaseBindingDialogFragment
import app.config.BaseDialogActivity
import app.service.CacheStore
import app.service.ServiceRegistry as Locator
import ads.log.AdLogHub.Logger
import app.progress.binding.WithdrawDialogBinding
import app.strings.StringDecoder
import app.task.reward.AdSwitches
import app.util.Toaster as Toasts
import app.util.roundDouble
import app.withdraw.EmpowerFragment
import app.withdraw.LoadingDialog
import app.withdraw.WalletItem
import app.withdraw.WalletManager
import app.withdraw.WithdrawCallback
import app.withdraw.WithdrawErrorCode
import app.withdraw.toJson
import app.withdraw.parseItem
import app.wxlogin.EventListener
import app.wxlogin.WxLogin as WxLoginManager
import com.b.w.mobile.ui.core.createCashDialog
import app.channel.ChannelInfo
import kotlinx.coroutines.Dispatchers

class WithdrawDialogFragment : BaseBindingDialogFragment<WithdrawDialogBinding>() , DialogActions{

    companion object {
        private val ARG_DATA = StringDecoder.decode(
            "",
            ""
        )
        fun newInstance(walletItemData: WalletItem): WithdrawDialogFragment {
            val fragment = WithdrawDialogFragment()
            val args = Bundle()
            args.putString(ARG_DATA, walletItemData.toJson().toString())
            fragment.arguments = args
            return fragment
        }
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    var walletItemData : WalletItem?=null
    private val viewAnimators = mutableListOf<ValueAnimator>()
    override fun getDimAmount(): Float = 0f

    override fun onDestroyView() {
        viewAnimators.forEach { it.cancel() }
        viewAnimators.clear()
        super.onDestroyView()
    }

    override fun onPrimaryClick() {
        onCancelRequested()
    }

    override fun onSecondaryClick()  {
        onCancelRequested()
        Logger.log(
            "gfva1IykgZPSidLE\n",
            "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n",
            Toasts
        )
    }

    override fun onLinkClick() {
    }

    override fun onAuthDenied()  {
    }

    override fun getPageName(): String = StringDecoder.decode(
        "",
        ""
    )

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): WithdrawDialogBinding = WithdrawDialogBinding.inflate(inflater, container, false)

    override fun initViews() {
        walletItemData = parseItem(arguments?.getString(ARG_DATA))
        Locator.get(CacheStore::class.java).
        observe<EventListener>(this,EventListener::class.java.name,Lifecycle.State.CREATED, Dispatchers.Main.immediate, false) { ah ->
            activity?.let { WxLoginManager.handleLoginResponse(it as BaseDialogActivity, ah,this@WithdrawDialogFragment) } }
        val animator = ValueAnimator.ofFloat(1f, 0.9f).apply {
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE

            addUpdateListener { animator ->
                val value = animator.animatedValue as Float
                binding.withdrawButton.scaleX = value
                binding.withdrawButton.scaleY = value
            }
        }
        val rotationAnimator = ValueAnimator.ofFloat(360f).apply {
            interpolator = LinearInterpolator()
            duration = 3000
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                binding.rotateView.rotation = it.animatedValue as Float
            }
        }

        val fadeAnimator = ValueAnimator.ofFloat(0.2f, 1f).apply {
            duration = 800
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                val alpha = it.animatedValue as Float
                binding.fadeView1.alpha = alpha
                binding.fadeView2.alpha = alpha
                binding.fadeView3.alpha = alpha
            }
        }

        val bounceAnimator = ValueAnimator.ofFloat(0.3f, 1f).apply {
            duration = 300
            interpolator = OvershootInterpolator()
            addUpdateListener {
                val value = it.animatedValue as Float
                binding.bounceView.scaleX = value
                binding.bounceView.scaleY = value
                binding.bounceView.alpha = value
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}

                // The looping animations start once the entrance animation has finished
                override fun onAnimationEnd(animation: Animator) {
                    animator.start()
                    rotationAnimator.start()
                    fadeAnimator.start()
                }
            })
        }
        viewAnimators.addAll(listOf(bounceAnimator, animator, rotationAnimator, fadeAnimator))
        bounceAnimator.start()


        binding.cancelButton.setOnClickListener { dismissAllowingStateLoss() }
        binding.withdrawButton.setOnClickListener {
            if (UserAccountManager.isLoggedIn()) {
                showHintText(StringDecoder.decode(
                    "",
                    ""
                ))
                LoadingDialog().apply {
                    dismissListener = object : DismissListener{
                        override fun onDismiss(activity: FragmentActivity) {
                            AdSlotManager.getInstance().loadAd(
                                slotId = 2000,
                                scope = this@WithdrawDialogFragment.lifecycleScope,
                                callback = object : AdLoadCallback {
                                    override fun onAdLoaded(adFlyweight: AdFlyweight) {
                                        adFlyweight.show(activity,this@WithdrawDialogFragment.binding.root,object :
                                            AdEventListener {
                                            override fun onAdFailed(adError: ApiError) {
                                                this@WithdrawDialogFragment.onCancelRequested()
                                                Logger.log(
                                                    "gO3x1r+BgbjyidPWhsaI0dGSjIi90cyA2b++jZ3x\n",
                                                    "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n",
                                                    Toasts
                                                )
                                            }

                                            override fun onAdClosed() {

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
                                                ad.cache.ArgumentChecks.checkArguments(
                                                    "",
                                                    "",
                                                    uuid,
                                                    "",
                                                    "",
                                                    adId,
                                                    "",
                                                    "",
                                                    requestId)
                                                WalletManager.requestWithdraw(walletItemData!!,object : WithdrawCallback {
                                                    override fun onResult(withdrawErrorCode: WithdrawErrorCode, withdrawItemData: WalletItem) {
                                                        if (withdrawErrorCode == WithdrawErrorCode.SUCCESS) {
                                                            this@WithdrawDialogFragment.onCancelRequested()
                                                            this@WithdrawDialogFragment.activity?.let { activity->
                                                                createCashDialog( ((withdrawItemData.coinValue.toDouble()/ AdSwitches.getLocalManager().rate()).roundDouble(1)).toString()).show(
                                                                    activity.supportFragmentManager,
                                                                    StringDecoder.decode(
                                                                        "",
                                                                        ""
                                                                    )
                                                                ) }
                                                            this@WithdrawDialogFragment.dismissAllowingStateLoss()
                                                        } else {
                                                            this@WithdrawDialogFragment.onCancelRequested()
                                                            Logger.log(
                                                                "gO3x1r+BgZPSidLE\n",
                                                                "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n",
                                                                Toasts
                                                            )
                                                            this@WithdrawDialogFragment.dismissAllowingStateLoss()
                                                        }
                                                    }
                                                })
                                            }

                                            override fun onAdClicked() {
                                            }
                                        })

                                    }

                                    override fun onLoadTimeout() {
                                        this@WithdrawDialogFragment.onCancelRequested()
                                        Logger.log(
                                            "gO3x1r+BgbjyidPWhsaI0dGSjIi90cyA2b++jZ3x\n",
                                            "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n",
                                            Toasts
                                        )
                                    }
                                }
                            )
                        }
                    }

                }.show(requireActivity().supportFragmentManager, StringDecoder.decode(
                    "",
                    ""
                ))
                AdSlotManager.getInstance().showAd(2000)

            }
            else {
                // Outside this channel the user is asked for consent before the login starts
                if(ChannelInfo.getChannel()!= StringDecoder.decode(
                        "",
                        ""
                    ))
                {
                    val loginDialog = EmpowerFragment().apply {
                        empowerListener = object : EmpowerFragment.EmpowerListener {
                            override fun onConfirm() {
                                TrackerHub.trackEvent(StringDecoder.decode(
                                    "",
                                    ""
                                ))
                                WxLoginManager.startWxLogin(requireActivity() as BaseDialogActivity)
                                dismissAllowingStateLoss()
                            }
                            override fun cancel() {
                                dismissAllowingStateLoss()
                            }
                        }
                    }
                    loginDialog.show(requireActivity().supportFragmentManager,
                        StringDecoder.decode(
                            "",
                            ""
                        ))
                }
                else
                {
                    WxLoginManager.startWxLogin(requireActivity() as BaseDialogActivity)
                }
            }
        }
    }


}
