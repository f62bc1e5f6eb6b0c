package app.withdraw

import app.cancel.DialogActions
import app.cancel.UserAccountManager
import ad.cache.AdFlyweight
import ads.listener.AdLoadCallback
import ads.listener.AdSlotManager
import analytics.events.EventTracker
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.activity.viewModels
import androidx.core.view.get
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.config.BaseDialogActivity
import app.config.DismissListener
import app.config.GridSpacingDecoration
import com.b.w.mobile.ui.core.createCashDialog
import com.b.w.mobile.ui.core.R
import com.binioter.guideview.GuideBuilder
import app.progress.binding.ActivityWithdrawBinding
import app.service.CacheStore
import app.service.ServiceRegistry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.sound.SoundPlayer
import app.strings.StringDecoder
import app.util.Toaster
import app.window.WindowHelper
import app.util.AppConfig as NumberFormatter
import app.wxlogin.WxLogin as LoginHelper
import app.wxlogin.EventListener as UserAccountState

private const val STRING_KEY = "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n"

class WithdrawActivity : BaseDialogActivity(), View.OnClickListener, WalletItemCallback, WithdrawContract,
    DialogActions {

    private val viewModel: WithdrawViewModel by viewModels()
    private val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityWithdrawBinding.inflate(layoutInflater)
    }
    private val adapter: WalletWithdrawAdapter by lazy { WalletWithdrawAdapter(this, this) }

    private var isFromGuide = false
    private var isFromLogin = false

    private var canShowAd = false
    var isAdShowing = false

    override fun onPrimaryClick() {
        canShowAd = true
        hideLoading()
    }

    override fun onSecondaryClick() {
        hideLoading()
        Toaster.show(StringDecoder.decode("gfva1IykgZPSidLE\n", STRING_KEY))
    }

    override fun onLinkClick() {}
    override fun onAuthDenied() {}
    override fun getPageName(): String {
        return StringDecoder.decode(
            "",
            STRING_KEY
        )
    }

    override fun onWithdrawClick(walletItemData: WalletItemData?) {
        if (canShowAd && !isFromLogin) {
            EventTracker.trackEvent(
                StringDecoder.decode(
                    "",
                    STRING_KEY
                )
            )
            AdSlotManager.getInstance().loadAd(
                1030,
                callback = object : AdLoadCallback {
                    override fun onAdLoaded(adFlyweight: AdFlyweight) {
                        adFlyweight.show(
                            this@WithdrawActivity,
                            getViewBinding().adContainer,
                            DefaultAdListener())
                        hideLoading()
                        canShowAd = false
                    }

                    override fun onLoadTimeout() {
                        hideLoading()
                        canShowAd = false
                    }
                },
                scope = lifecycleScope
            )
        } else {
            EventTracker.trackEvent(
                StringDecoder.decode("", STRING_KEY),
                params = mapOf(StringDecoder.decode("", STRING_KEY) to walletItemData?.coinValue)
            )
            AdSlotManager.getInstance().showAd(1030)
            if (UserAccountManager.isLoggedIn())
                walletItemData?.let { getAnalytics().checkWithdrawConditions(it, this) } else LoginHelper.startWxLogin(this)
        }
    }

    override fun setupViews() {
        WindowHelper.setFullScreen(this, true)
        window.setDimAmount(0.0f)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        isFromGuide = intent?.getBooleanExtra(
            StringDecoder.decode(
                "",
                STRING_KEY
            ), false
        ) ?: false
        isFromLogin = intent?.getBooleanExtra(
            StringDecoder.decode(
                "",
                STRING_KEY
            ), false
        ) ?: false
        parseWithdrawSource(
            intent?.getStringExtra(
                StringDecoder.decode(
                    "",
                    STRING_KEY
                )
            )
        )?.let { getAnalytics().setSource(it) }
        if (isFromGuide) {
            lifecycleScope.launch {
                delay(400)
                if (isFromLogin) {
                    showRecycleGuideView()
                    startBreathing()
                } else {
                    showCoinGuide()
                }
            }
        } else {
            startBreathing()
        }

        getViewBinding().sheetButton.setOnClickListener(this)
        getViewBinding().recordButton.setOnClickListener(this)
        getViewBinding().adButton.setOnClickListener(this)
        getViewBinding().closeButton.setOnClickListener(this)
        getViewBinding().recyclerView.adapter = getAdapterInstance()
        getViewBinding().recyclerView.addItemDecoration(
            GridSpacingDecoration(
                spacing = resources
                    .getDimension(R.dimen.withdraw_item_spacing).toInt()
            )
        )
        ServiceRegistry.get(CacheStore::class.java)
            .observe<UserAccountState>(
                this,
                UserAccountState::class.java.name,
                Lifecycle.State.CREATED,
                Dispatchers.Main.immediate,
                false
            ) {
                LoginHelper.handleLoginResponse(this, it, this)
            }
        lifecycleScope.launchWhenCreated {
            WalletManager.amountFlow.collect(AmountCollector(getViewBinding().tvBalance))
        }
        lifecycleScope.launchWhenCreated {
            getAnalytics().walletItems.collect(WalletListCollector(this@WithdrawActivity))
        }
        AdSlotManager.getInstance().showAd(1020)
        AdSlotManager.getInstance().showAd(1030)
    }

    fun getDialogHeight(): Int {
        return -1
    }

    override fun onResult(withdrawErrorCode: WithdrawErrorCode, walletItemData: WalletItemData) {
        if (withdrawErrorCode == WithdrawErrorCode.START_WITHDRAW) {
            showHintText(
                StringDecoder.decode(
                    "",
                    STRING_KEY
                )
            )
            LoadingDialog().apply {
                dismissListener = object : DismissListener {
                    override fun onDismiss(activity: FragmentActivity) {
                        AdSlotManager.getInstance().loadAd(
                            1030,
                            callback = AdLoadCallbackImpl(this@WithdrawActivity, walletItemData),
                            scope = lifecycleScope
                        )
                    }
                }
            }.show(
                supportFragmentManager,
                StringDecoder.decode(
                    "",
                    STRING_KEY
                )
            )
            AdSlotManager.getInstance().showAd(1030)
        } else if (withdrawErrorCode == WithdrawErrorCode.SUCCESS) {
            showWithdrawDialog(walletItemData)
        } else if (withdrawErrorCode == WithdrawErrorCode.FAILED) {
            hideLoading()
            Toaster.show(StringDecoder.decode("gO3x1r+BgZPSidLE\n", STRING_KEY))
        } else if (withdrawErrorCode == WithdrawErrorCode.COIN_DISCONTENT) {
            hideLoading()
            Toaster.show(StringDecoder.decode("gODJ2YWXgr/UiOHwhtq43diuipas3du62I6A\n", STRING_KEY))
        } else if (withdrawErrorCode == WithdrawErrorCode.VIEW_COUNT_DISCONTENT) {
            hideLoading()
            Toaster.show(
                "\u60a8\u8fd8\u9700\u89c2\u770b" + ((walletItemData.additional?.needViewCount
                    ?: 0) - AdViewCountStore.getAdViewCount()) + "\u6b21\u89c6\u9891\u624d\u53ef\u63d0\u73b0"
            )
        } else if (withdrawErrorCode == WithdrawErrorCode.LOGIN_DAY_DISCONTENT) {
            hideLoading()
            Toaster.show(
                "\u60a8\u8fd8\u9700\u767b\u5f55" + ((walletItemData.additional?.needLoginDays
                    ?: 0) - getAnalytics().loginDays.value) + "\u5929\u624d\u53ef\u63d0\u73b0"
            )
        }
    }

    override fun getViewBinding(): ActivityWithdrawBinding {
        return binding
    }

    fun initData() {}
    override fun getAnalytics(): WithdrawViewModel {
        return viewModel
    }

    fun getAdapterInstance(): WalletWithdrawAdapter {
        return adapter
    }

    fun showCoinGuide() {

        GuideBuilder().AA291nnnnn1(getViewBinding().adButton)
            .A265A1ccccc(150)
            .A5120Accccc(20)
            .A5rA584rrrr(10)
            .setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
                override fun onShown() {}
                override fun onDismiss() {
                    EventTracker.trackEvent(
                        StringDecoder.decode(
                            "",
                            STRING_KEY
                        )
                    )
                    isAdShowing = true
                    getViewBinding().adButton.performClick()
                    startBreathing()
                }
            })
            .addComponent(LinearLayoutTab())
            .createGuide()
            .show(this)
    }

    fun showRecycleGuideView() {
        if (getViewBinding().recyclerView.childCount == 0) return
        GuideBuilder().AA291nnnnn1(
            getViewBinding().recyclerView.run {
                get(0).findViewById<View>(
                    R.id.withdraw_item_root
                )
            }
        )
            .A265A1ccccc(150)
            .A5120Accccc(20)
            .A9g874ggggA(true)
            .A5rA584rrrr(10)
            .setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
                override fun onShown() {}
                override fun onDismiss() {
                    EventTracker.trackEvent(
                        StringDecoder.decode(
                            "",
                            STRING_KEY
                        )
                    )
                    AdSlotManager.getInstance().showAd(1030)
                    if (!UserAccountManager.isLoggedIn())
                        LoginHelper.startWxLogin(this@WithdrawActivity)
                }
            })
            .addComponent(BottomCoinViewConfig())
            .createGuide()
            .show(this)
    }

    fun startBreathing() {
        val breathingAnimator = ValueAnimator.ofFloat(1f, 0.8f, 1f, 0.8f, 1f)
        breathingAnimator.duration = 1500 // 一次呼吸动画的持续时间
        breathingAnimator.interpolator = LinearInterpolator()
        breathingAnimator.addUpdateListener {
            getViewBinding().adButton.scaleX = breathingAnimator.animatedValue as Float
            getViewBinding().adButton.scaleY = breathingAnimator.animatedValue as Float
        }

        breathingAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(p0: Animator) {
                lifecycleScope.launch {
                    // 延迟一段时间后开始下一次呼吸动画
                    delay(3000)
                    breathingAnimator.start()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })

        breathingAnimator.start()
    }

    fun showWithdrawDialog(walletItemData: WalletItemData) {
        hideLoading()
        Toaster.show(StringDecoder.decode("gO3x1r+BgYDRhOnwi9eO1tm7hoS33P+f14uIgon7h83HhMGJ1KHq0uvRjtXF\n", STRING_KEY))
        SoundPlayer.play(R.raw.withdraw_success)
        getAdapterInstance().resetAndFindNext(walletItemData.additional?.flagName)
        val withdrawDialog = createCashDialog(
            NumberFormatter.roundDouble(walletItemData.coinValue / 10000.0f, 1).toString()
        )
        withdrawDialog.setOnDismissListener(ActivityReadyCallback(walletItemData)::onActivity)
        withdrawDialog.show(
            supportFragmentManager,
            StringDecoder.decode(
                "",
                STRING_KEY
            )
        )
    }

    override fun onClick(v: View?) {
        if (v == getViewBinding().closeButton) {
            finish()
        } else if (v == getViewBinding().sheetButton) {
            EventTracker.trackEvent(
                StringDecoder.decode(
                    "",
                    STRING_KEY
                )
            )
            ThumbnailSheetDialog().show(
                supportFragmentManager,
                StringDecoder.decode(
                    "",
                    STRING_KEY
                )
            )
        } else if (v == getViewBinding().recordButton) {
            EventTracker.trackEvent(
                StringDecoder.decode(
                    "",
                    STRING_KEY
                )
            )
            startActivity(Intent(this@WithdrawActivity, WithdrawalRecordActivity::class.java))
        } else if (v == getViewBinding().adButton) {
            showHintText(
                StringDecoder.decode(
                    "",
                    STRING_KEY
                )
            )
            EventTracker.trackEvent(
                StringDecoder.decode("", STRING_KEY)
            )
            AdSlotManager.getInstance().loadAd(
                2000,
                callback = object : AdLoadCallback {
                    override fun onAdLoaded(adFlyweight: AdFlyweight) {
                        hideLoading()
                        adFlyweight.show(
                            this@WithdrawActivity,
                            getViewBinding().adContainer,
                            WithdrawAdEventListener(this@WithdrawActivity))
                    }

                    override fun onLoadTimeout() {
                        hideLoading()
                        Toaster.show(StringDecoder.decode("g+jB2YyMgZPSidLE\n", STRING_KEY))
                        isAdShowing = false
                    }
                },
                scope = lifecycleScope
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isFromGuide) {
            ServiceRegistry.get(CacheStore::class.java).put(
                WalletAdditionalMessage::class.java.name, WalletAdditionalMessage(""), 0L
            )
        } else {
            ServiceRegistry.get(CacheStore::class.java).put(
                WalletCloseMessage::class.java.name, WalletCloseMessage(""), 0L
            )
        }
    }
}
