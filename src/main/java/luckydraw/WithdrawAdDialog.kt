package luckydraw

import app.cancel.DialogActions
import app.cancel.UserAccountManager
import ad.cache.AdEventListener
import ad.cache.AdFlyweight
import ads.error.ApiError
import ads.listener.AdLoadCallback
import ads.listener.AdSlotManager
import analytics.events.EventTracker as Tracker
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.OvershootInterpolator
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.config.DismissListener
import app.config.BaseBindingDialogFragment
import app.config.BaseDialogActivity
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.createCashDialog
import app.channel.ChannelInfo.getChannel as currentChannel
import app.util.Toaster
import app.util.AppConfig.roundDouble
import app.progress.binding.AdDialogBinding
import app.strings.StringDecoder
import ads.log.AdLogHub.Logger
import app.task.reward.AdSwitches
import app.service.CacheStore
import app.service.ServiceRegistry
import app.sound.SoundPlayer
import app.withdraw.EmpowerFragment
import app.withdraw.LoadingDialog
import app.withdraw.WalletItem
import app.withdraw.WalletManager
import app.withdraw.WithdrawCallback
import app.withdraw.WithdrawErrorCode
import app.withdraw.parseItem
import app.withdraw.toJson
import app.wxlogin.EventListener
import app.wxlogin.WxLogin as WxLoginManager
import kotlinx.coroutines.Dispatchers

class WithdrawAdDialog : BaseBindingDialogFragment<AdDialogBinding>(), DialogActions {
    private var walletItem: WalletItem? = null
    private var pulseAnimator: ValueAnimator? = null

    override fun onDestroyView() {
        pulseAnimator?.cancel()
        super.onDestroyView()
    }

    companion object {
        fun newInstance(walletItemData: WalletItem): WithdrawAdDialog {
            val dialog = WithdrawAdDialog()
            val args = Bundle()
            args.putString(StringDecoder.decode("", ""), walletItemData.toJson().toString())
            dialog.arguments = args
            return dialog
        }
    }

    override fun onAuthDenied() {}

    override fun onPrimaryClick() {
        onCancelRequested()
    }
    override fun onSecondaryClick() {
        onCancelRequested()
        Logger.log("gfva1IykgZPSidLE\n", "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n", Toaster)
    }
    override fun onLinkClick() {}

    override fun getPageName(): String {
        return StringDecoder.decode("", "")
    }

    override fun getWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getDimAmount(): Float {
        return 0f
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AdDialogBinding {
        return AdDialogBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        walletItem = parseItem(arguments?.getString(StringDecoder.decode("", "")))
        if(walletItem?.coinValue!=0) {
            binding.amountText.text = ((walletItem?.coinValue ?: 30) / AdSwitches.getLocalManager().rate()).toString()
        }
        ServiceRegistry.get(CacheStore::class.java).observe<EventListener>(this, EventListener::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main.immediate, false) { event ->
            this.activity?.let { 
                WxLoginManager.handleLoginResponse(it as BaseDialogActivity, event, this)
            }
        }
        pulseAnimator = ValueAnimator.ofFloat(1f, 0.9f).apply {
            addUpdateListener {
                val value = it.animatedValue as Float
                binding.withdrawButton.scaleX = value
                binding.withdrawButton.scaleY = value
            }
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
        }.also { it.start() }
        ValueAnimator.ofFloat(0.3f, 1f).apply {
            addUpdateListener {
                val value = it.animatedValue as Float
                binding.animatedView.scaleX = value
                binding.animatedView.scaleY = value
                binding.animatedView.alpha = value
            }
            interpolator = OvershootInterpolator()
            duration = 300
        }.start()

        binding.closeButton.setOnClickListener {
            this.dismissAllowingStateLoss()
        }
        if(UserAccountManager.isLoggedIn()){
            binding.iconLeft.setImageResource(R.drawable.ic_withdraw_left)
            binding.iconRight.setImageResource(R.drawable.ic_withdraw_right)
            binding.withdrawButton.background = resources.getDrawable(R.drawable.bg_withdraw_button)
            SoundPlayer.play(R.raw.withdraw_tip)
        } else {
            binding.iconLeft.setImageResource(R.drawable.ic_login_left)
            binding.iconRight.setImageResource(R.drawable.ic_login_right)
            binding.withdrawButton.background = resources.getDrawable(R.drawable.bg_login_button)
            SoundPlayer.play(R.raw.login_tip)
        }
        binding.withdrawButton.setOnClickListener {
            if(UserAccountManager.isLoggedIn()){
                // Logged-in users watch an ad, then the withdrawal is requested
                showHintText(StringDecoder.decode("", ""))
                val loadingDialog = LoadingDialog().apply {
                    dismissListener = object : DismissListener {
                        override fun onDismiss(activity: FragmentActivity) {
                            AdSlotManager.instance.loadAd(2000, callback = object : AdLoadCallback{
                                override fun onAdLoaded(adFlyweight: AdFlyweight) {
                                    activity?.let {
                                        adFlyweight.show(it, this@WithdrawAdDialog.binding.root, object : AdEventListener {
                                            override fun onAdReported(
                                                uuid: String,
                                                slotId: Int,
                                                platformId: Int,
                                                adId: String,
                                                price: Long,
                                                adActivityTime: Long,
                                                requestId: String
                                            ) {
                                                WalletManager.requestWithdraw(walletItem!!, object: WithdrawCallback{
                                                    override fun onResult(withdrawErrorCode: WithdrawErrorCode, withdrawItemData: WalletItem) {
                                                        if(withdrawErrorCode == WithdrawErrorCode.SUCCESS) {
                                                            this@WithdrawAdDialog.onCancelRequested()
                                                            // show dialog
                                                            this@WithdrawAdDialog.activity?.let {
                                                                roundDouble((withdrawItemData.coinValue)/ AdSwitches.getLocalManager().rate(), 1 ).toString()
                                                                    .let { createCashDialog(it) }
                                                                    .show(it.supportFragmentManager, StringDecoder.decode("", ""))
                                                            }
                                                            this@WithdrawAdDialog.dismissAllowingStateLoss()
                                                        } else {
                                                            this@WithdrawAdDialog.onCancelRequested()
                                                            Logger.log("gO3x1r+BgZPSidLE\n", "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n", Toaster)
                                                            this@WithdrawAdDialog.dismissAllowingStateLoss()
                                                        }
                                                    }
                                                })
                                            }

                                            override fun onAdClicked() {
                                            }

                                            override fun onAdClosed() {
                                            }

                                            override fun onAdFailed(adError: ApiError) {
                                                this@WithdrawAdDialog.onCancelRequested()
                                                Logger.log("gO3x1r+BgbjyidPWhsaI0dGSjIi90cyA2b++jZ3x\n", "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n", Toaster)
                                            }
                                        })
                                    }
                                }

                                override fun onLoadTimeout() {
                                    this@WithdrawAdDialog.onCancelRequested()
                                    Logger.log("gO3x1r+BgbjyidPWhsaI0dGSjIi90cyA2b++jZ3x\n", "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n", Toaster)
                                }
                            }, scope = this@WithdrawAdDialog.lifecycleScope)
                        }
                    }
                }
                loadingDialog.show(requireActivity().supportFragmentManager, StringDecoder.decode("", ""))

                AdSlotManager.instance.showAd(2000)

            } else {
                // Otherwise a login is required first
                if(currentChannel() != StringDecoder.decode("", "")){
                    val empowerFragment = EmpowerFragment().apply {
                        empowerListener = object : EmpowerFragment.EmpowerListener{
                            override fun onConfirm() {
                                Tracker.trackEvent(StringDecoder.decode("", ""))
                                WxLoginManager.startWxLogin(this@apply.requireActivity() as BaseDialogActivity)
                                this@apply.dismissAllowingStateLoss()
                            }
                            override fun cancel() {
                                this@apply.dismissAllowingStateLoss()
                            }
                        }
                    }
                    empowerFragment.show(this@WithdrawAdDialog.requireActivity().supportFragmentManager, StringDecoder.decode("", ""))
                } else {
                    WxLoginManager.startWxLogin(requireActivity() as BaseDialogActivity)
                }
            }
        }
    }

}
