package app.withdraw

import ad.cache.AdEventListener
import ad.cache.AdFlyweight
import ads.error.ApiError
import ads.listener.AdLoadCallback
import ads.listener.AdSlotManager
import app.ads.autorefresh.AdDialogUtils
import app.config.BaseBindingDialogFragment
import app.config.GridSpacingDecoration
import app.window.WindowHelper
import com.binioter.guideview.Component as CoinViewConfig
import ads.log.AdLogHub.Logger
import app.progress.binding.GuideHintBinding
import app.progress.binding.ThumbnailSheetBinding
import app.progress.binding.WithdrawDialogBinding
import app.sound.SoundPlayer
import app.strings.StringDecoder
import app.util.Toaster
import app.task.reward.TaskResultListener
import app.util.roundDouble
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.createRewardDialog
import com.binioter.guideview.A1h724hhhAh_2
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WithdrawDialogFragment : BaseBindingDialogFragment<WithdrawDialogBinding>(), View.OnClickListener, WalletItemCallback, WithdrawContract {

    private val viewModel: WithdrawViewModel by viewModels()
    private var shouldShowGuide: Boolean = false

    override fun getPageName(): String {
        return StringDecoder.decode("", "")
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): WithdrawDialogBinding {
        return WithdrawDialogBinding.inflate(inflater, container, false)
    }

    private fun cancelPendingRequest() = onCancelRequested()

    private val adapter by lazy {
        WalletWithdrawAdapter(requireContext(), this)
    }

    override fun initViews() {
        shouldShowGuide = arguments?.getBoolean(StringDecoder.decode("", ""), false) ?: false

        galleryFromJson(arguments?.getString(StringDecoder.decode("", "")))?.let {
            viewModel.updateWalletConfig(it)
        }
        AdSlotManager.getInstance().showAd(1030)

        if (shouldShowGuide) {
            showGuide()
        } else {
            startPulseAnimation()
        }

        binding.helpButton.setOnClickListener(this)
        binding.recordButton.setOnClickListener(this)
        binding.watchAdButton.setOnClickListener(this)
        binding.closeButton.setOnClickListener(this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            GridSpacingDecoration(spacing = resources.getDimension(R.dimen.wallet_item_spacing).toInt())
        )

        lifecycleScope.launchWhenCreated {
            WalletManager.amountFlow.collect {
                binding.coinCountText.text = it.toString()
                binding.cashText.text = getString(
                    R.string.withdraw_cash_format,
                    (it / 10000.0f).roundDouble(2).toString()
                )
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.walletItems.collect {
                it?.let {
                    adapter.addItems(
                        it.sortedBy { item -> item?.coinValue },
                        true
                    )
                }
            }
        }
    }

    override fun onWithdrawClick(walletItemData: WalletItemData?) {
        walletItemData?.let { viewModel.checkWithdrawConditions(it, this) }
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.closeButton -> {
                dismissAllowingStateLoss()
            }

            binding.helpButton -> {
                val sheet: BaseBindingDialogFragment<ThumbnailSheetBinding> = ThumbnailSheetDialog()
                sheet.show(childFragmentManager, StringDecoder.decode("", ""))
            }

            binding.recordButton -> {
                startActivity(Intent(requireContext(), WithdrawalRecordActivity::class.java))
            }

            binding.watchAdButton -> {
                showHintText(StringDecoder.decode("", ""))
                AdSlotManager.getInstance().loadAd(2000, callback = object : AdLoadCallback {
                    override fun onAdLoaded(adFlyweight: AdFlyweight) {
                        cancelPendingRequest()
                        adFlyweight.show(
                            requireActivity(),
                            binding.adContainer,
                            object : AdEventListener {
                                override fun onAdClosed() {
                                    AdSlotManager.getInstance().showAd(
                                        1040,
                                        WindowHelper.getStatusBarHeight(requireActivity()),
                                        resources.getDimension(R.dimen.ad_banner_height)
                                            .toInt()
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
                                    showHintText(StringDecoder.decode("", ""))
                                    RewardTaskRequest.request(
                                        uuid,
                                        StringDecoder.decode("", ""),
                                        slotId,
                                        platformId,
                                        adId,
                                        price,
                                        adActivityTime,
                                        object : TaskResultListener {
                                            override fun onRewardCoins(rewardCoinNumber: Long) {
                                                cancelPendingRequest()
                                                val rewardDialog = createRewardDialog(
                                                    rewardCoinNumber.toInt(),
                                                    StringDecoder.decode("", "")
                                                )
                                                val manager = childFragmentManager
                                                AdDialogUtils.show(
                                                    "",
                                                    "",
                                                    manager,
                                                    "",
                                                    "",
                                                    rewardDialog,
                                                    manager
                                                )
                                                AdViewCountStore.incrementAdViewCount()
                                            }

                                            override fun onFailure(code: Int, message: String) {
                                                cancelPendingRequest()
                                            }
                                        },
                                        lifecycleScope
                                    )
                                }

                                override fun onAdFailed(adError: ApiError) {
                                    cancelPendingRequest()
                                    Logger.log("g+jB2YyMgZPSidLE\n", "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n", Toaster)
                                }

                                override fun onAdClicked() {
                                }
                            }
                        )
                    }

                    override fun onLoadTimeout() {
                        cancelPendingRequest()
                        Logger.log("g+jB2YyMgZPSidLE\n", "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n", Toaster)
                    }
                }, scope = lifecycleScope)
            }
        }
    }

    fun startPulseAnimation() {
        val animator = ValueAnimator.ofFloat(1.0f, 0.8f, 1.0f, 0.8f, 1.0f).apply {
            duration = 1500
            interpolator = LinearInterpolator()
            addUpdateListener {
                binding.watchAdButton.scaleX = it.animatedValue as Float
                binding.watchAdButton.scaleY = it.animatedValue as Float
            }
        }

        // Restarts the pulse half a second after each run ends
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                lifecycleScope.launch {
                    delay(500)
                    animator.start()
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        animator.start()
    }

    fun showGuide() {
        A1h724hhhAh_2().AA291nnnnn1(binding.watchAdButton).A265A1ccccc(150).A5120Accccc(20)
            .A5rA584rrrr(10).A9510Accccc(object : A1h724hhhAh_2.A1h724hhhAh_3 {
                override fun onDismiss() {
                    startPulseAnimation()
                }

                override fun A144rr9Arrr() {}
            }).A144rr9Arrr(object : CoinViewConfig {
                override fun getAnchor(): Int {
                    return 4
                }

                override fun getFitPosition(): Int {
                    return 48
                }

                override fun getYOffset(): Int {
                    return 10
                }

                override fun getView(inflater: LayoutInflater): View {
                    val binding = GuideHintBinding.inflate(inflater)
                    binding.tvGuideHint.text = StringDecoder.decode("", "")
                    return binding.root
                }

                override fun getXOffset(): Int {
                    return 0
                }

            }).A1h724hhhAh().A802t3ttAtt(requireActivity())
    }

    override fun onResult(
        withdrawErrorCode: WithdrawErrorCode,
        walletItem: WalletItemData
    ) {
        when (withdrawErrorCode) {
            WithdrawErrorCode.START_WITHDRAW -> {
                showHintText(StringDecoder.decode("", ""))
            }

            WithdrawErrorCode.SUCCESS -> {
                // Plays a cached ad first when one is ready, then confirms the withdrawal
                if (AdSlotManager.getInstance().hasAdCachedSized(1030, 0, 0)) {
                    AdSlotManager.getInstance()
                        .loadAd(1030, callback = object : AdLoadCallback {
                            override fun onAdLoaded(adFlyweight: AdFlyweight) {
                                cancelPendingRequest()
                                adFlyweight.show(
                                    requireActivity(),
                                    binding.adContainer,
                                    object : AdEventListener {
                                        override fun onAdClosed() {}
                                        override fun onAdReported(
                                            uuid: String,
                                            slotId: Int,
                                            platformId: Int,
                                            adId: String,
                                            price: Long,
                                            adActivityTime: Long,
                                            requestId: String
                                        ) {
                                            showWithdrawSuccess(
                                                walletItem.additional?.flagName
                                            )
                                        }

                                        override fun onAdFailed(adError: ApiError) {
                                            showWithdrawSuccess(walletItem.additional?.flagName)
                                        }

                                        override fun onAdClicked() {
                                        }

                                    }
                                )
                            }

                            override fun onLoadTimeout() {
                                showWithdrawSuccess(walletItem.additional?.flagName)
                            }
                        })
                } else {
                    showWithdrawSuccess(walletItem.additional?.flagName)
                }
            }

            WithdrawErrorCode.FAILED -> {
                cancelPendingRequest()
                Logger.log("gO3x1r+BgZPSidLE\n", "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n", Toaster)
            }

            WithdrawErrorCode.COIN_DISCONTENT -> {
                cancelPendingRequest()
                Logger.log("gODJ2YWXgr/UiOHwhtq43diuipas3du62I6A\n", "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n", Toaster)
            }

            WithdrawErrorCode.VIEW_COUNT_DISCONTENT -> {
                cancelPendingRequest()
                val remainingViews =
                    (walletItem.additional?.needViewCount ?: 0) - AdViewCountStore.getAdViewCount()
                Toaster.show(
                    "\u60a8\u8fd8\u9700\u89c2\u770b" + remainingViews + "\u6b21\u89c6\u9891\u624d\u53ef\u63d0\u73b0"
                )
            }

            WithdrawErrorCode.LOGIN_DAY_DISCONTENT -> {
                cancelPendingRequest()
                val remainingDays = (walletItem.additional?.loginDay ?: 0) - viewModel.loginDays.value
                Toaster.show(
                    "\u60a8\u8fd8\u9700\u767b\u5f55" + remainingDays + "\u5929\u624d\u53ef\u63d0\u73b0"
                )
            }
        }
    }

    private fun showWithdrawSuccess(flagName: String?) {
        cancelPendingRequest()
        Logger.log("gO3x1r+BgYDRhOnwi9eO1tm7hoS33P+f14uIgon7h83HhMGJ1KHq0uvRjtXF\n", "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n", Toaster)
        SoundPlayer.play(R.raw.withdraw_success_sound)
        adapter.resetAndFindNext(flagName)
    }


}
