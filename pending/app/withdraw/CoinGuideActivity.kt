package app.withdraw

import ad.cache.AdFlyweight
import ad.cache.AdEventListener
import ad.cache.AdLoadListener
import ads.listener.AdSlotManager
import analytics.events.EventTracker
import app.cancel.DialogActions
import app.cancel.UserAccountManager
import app.config.ActivityAction
import app.config.BaseDialogActivity
import app.config.GridSpacingDecoration
import app.event.RewardEvent
import app.service.ServiceRegistry as AppScopeViewModelProvider
import app.service.CacheStore as EventBusCore
import app.exchange.BrandWithdrawExchangeDialog
import ads.log.AdLogHub.Logger
import app.progress.SpinnerDialog
import app.progress.binding.ActivityWithdrawBinding
import app.sound.SoundPlayer
import app.strings.StringDecoder
import app.util.AppConfig
import app.util.setGone
import app.util.setVisible
import app.withdraw.WalletListViewModel as WalletViewModel
import app.browser.BrowserActivity
import app.window.WindowHelper
import app.wxlogin.WxLoginEvent
import app.wxlogin.WxLoginManager
import com.b.w.mobile.ui.core.CoreBridge
import com.b.w.mobile.ui.core.R
import luckydraw.ConfigRepository
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CoinGuideActivity : BaseDialogActivity(), WithdrawItemCallback,
    DialogActions {

    var appWidgetManager: AppWidgetManager? = null
    private val viewModel: WalletViewModel by viewModels()
    private val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ActivityWithdrawBinding.inflate(layoutInflater) }
    val adDialog by lazy { SpinnerDialog() }
    val adapter by lazy { WalletV2Adapter(this, this) }

    override fun onPrimaryClick() {
        hideLoading()
    }

    override fun onSecondaryClick() {
        hideLoading()
        Logger.log(
            "gfva1IykgZPSidLE\n",
            "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n",
            AppConfig
        )
    }

    override fun onItemSelected(withdrawItemData: WithdrawItemData) {
        if (WalletManager.coinBalance.value >= withdrawItemData.coinCost && withdrawItemData.withdrawInfo != null) {
            binding.layoutNotEnough.setGone()
        } else {
            binding.layoutNotEnough.setVisible()
        }
        adapter.notifyDataSetChanged()
    }

    override fun onAuthDenied() {
    }

    override fun getPageName(): String = StringDecoder.decode(
        "",
        ""
    )

    override fun setupViews() {
        WindowHelper.setFullScreen(this, true)
        val params = binding.ivBack.layoutParams as ConstraintLayout.LayoutParams
        val margin = resources.getDimension(R.dimen.top_bar_margin).toInt()
        val statusBarHeight = WindowHelper.getStatusBarHeight(this)
        params.setMargins(
            margin,
            (resources.getDimension(R.dimen.top_bar_margin) + statusBarHeight).toInt(), 0, 0
        )
        appWidgetManager = AppWidgetManager.getInstance(this)
        AdSlotManager.getInstance().showAd(2000)
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvHelp.setOnClickListener {
            BrowserActivity.createIntent(
                this,
                StringDecoder.decode(
                    "",
                    ""
                )
            )
        }
        binding.tvHistory.setOnClickListener {
            startActivity(Intent(this, WithdrawalRecordActivity::class.java))
        }
        if (CoreBridge.getChannel() == StringDecoder.decode(
                "",
                ""
            )
        ) {
            binding.layoutSignIn.setVisible()
            val bar = binding.progressSignIn
            bar.max = 7
            bar.progress = UserAccountManager.getSignInDays()
            binding.tvSignInDays.text = UserAccountManager.getSignInDays().toString()
            binding.btnInvite.setOnClickListener {
                ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
                    inviteFlow()
                }
            }
        } else {
            binding.layoutSignIn.setGone()
        }
        val loginEventBus = AppScopeViewModelProvider.get(EventBusCore::class.java)
        loginEventBus.observe(
            this,
            WxLoginEvent::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate,
            false
        ) { event: WxLoginEvent ->
            if (CoreBridge.getVariant() == StringDecoder.decode(
                    "",
                    ""
                )
            ) {
                WxLoginManager.handleLoginEvent(this, event) {
                    adapter.notifyDataSetChanged()
                }
            } else {
                WxLoginManager.handleLoginEvent(this, event, null)
            }
        }
        lifecycleScope.launchWhenCreated {
            WalletManager.coinBalance.collect { coins ->
                binding.tvBalance.text =
                    (coins.toFloat() / ConfigRepository.getConfig().getCoinRate()).toString()
            }
        }
        binding.tvBalance.text = (WalletManager.coinBalance.value.toFloat() / ConfigRepository.getConfig().getCoinRate()).toString()
        lifecycleScope.launchWhenCreated {
            WithdrawDatabase.dao().getAll().collect {
                adapter.notifyDataSetChanged()
            }
        }
        binding.rvWithdraw.adapter = adapter
        val spacing = resources.getDimension(R.dimen.grid_spacing).toInt()
        binding.rvWithdraw.addItemDecoration(
            GridSpacingDecoration(2, spacing, spacing, false)
        )
        binding.btnWithdraw.setOnClickListener {
            if (WalletManager.shouldShowNotice()) {
                SoundPlayer.play(R.raw.notice_sound)
                val dialog = NoticeDialog()
                dialog.setListener(object : DialogListener() {
                    override fun onPrimaryClick() {
                        super.onPrimaryClick()
                        dialog.dismiss()
                    }
                })
                dialog.show(
                    supportFragmentManager,
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
                WalletManager.markNoticeShown()
            } else if (adapter.selectedIndex < adapter.items.size) {
                val item = adapter.items[adapter.selectedIndex]
                if (!item.isAdTask && !item.isLimited) {
                    if (WalletManager.coinBalance.value >= item.coinCost && item.withdrawInfo != null) {
                        startWithdrawFlow()
                    } else {
                        showDialog()
                        AdSlotManager.getInstance().Brewery(2000, callback = object : AdLoadListener {
                            override fun onAdLoaded(adFlyweight: AdFlyweight) {
                                hideLoading()
                            }

                            override fun onAdFailed() {
                                hideLoading()
                            }
                        }, scope = lifecycleScope)
                    }
                } else {
                    val i = WalletManager.adWatchCount()
                    if (i >= 5) {
                        val walletItem = WalletManager.currentWalletItem()
                        if (walletItem != null && WalletManager.cashBalance.value >= walletItem.requiredCash
                            && (WalletManager.currentWalletItem()?.remainingCount ?: 0) > 0
                            && WalletManager.currentWalletItem()?.config?.enabled == true
                        ) {
                            startWithdrawFlow()
                        } else {
                            BrandWithdrawExchangeDialog.show(
                                supportFragmentManager,
                                adapter.items[adapter.selectedIndex]
                            )
                        }
                    } else {
                        showRedeemSheet()
                    }
                }
            }
        }
        lifecycleScope.launch {
            if (!WalletManager.hasPendingReward()) {
                delay(1000L)
                loadRewardAd(true)
            } else {
                if (CoreBridge.getVariant() != StringDecoder.decode(
                        "",
                        ""
                    )
                ) {
                    adDialog.show(
                        supportFragmentManager,
                        StringDecoder.decode(
                            "",
                            ""
                        )
                    )
                    delay(1000L)
                    loadRewardAd(true)
                } else {
                    delay(2000L)
                    loadRewardAd(false)
                }
                WalletManager.refreshBalance()
            }
        }
        val rewardEventBus = AppScopeViewModelProvider.get(EventBusCore::class.java)
        rewardEventBus.observe(
            this,
            RewardEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { event: RewardEvent ->
            lifecycleScope.launch {
                WalletManager.refreshBalance()
            }
        }
    }

    override fun onLinkClick() {
    }

    @RequiresApi(26)
    fun requestPinWidget() {
        val provider = ComponentName(this, WalletWidgetProvider::class.java)
        val manager = appWidgetManager
        if (manager != null && manager.isRequestPinAppWidgetSupported) {
            AppWidgetManager.getInstance(this).requestPinAppWidget(provider, null, null)
            WalletManager.markWidgetRequested()
        }
    }

    override fun getViewBinding() = binding

    override fun getAnalytics(): WalletViewModel {
        return viewModel
    }

    fun animateCoins(coinNum: Int) {
        lifecycleScope.launchWhenResumed {
            WalletManager.refreshBalance()
        }
    }

    fun showRedeemSheet() {
        if (WalletManager.isFirstRedeem()) {
            SoundPlayer.play(R.raw.redeem_sound)
            WalletManager.markRedeemShown()
        }
        val dialog = CoreBridge.createRedeemDialog()
        val bundle = Bundle()
        val key = StringDecoder.decode(
            "",
            ""
        )
        bundle.putString(key, WalletManager.currentWalletItem()?.toJson().toString())
        dialog.arguments = bundle
        dialog.setWalletItemCallback(object : WalletItemCallback() {
            override fun onWalletItemSelected(walletItemData: WalletItemData?) {
                val walletItem = WalletManager.currentWalletItem()
                if (walletItem != null && WalletManager.cashBalance.value >= walletItem.requiredCash
                    && (WalletManager.currentWalletItem()?.remainingCount ?: 0) > 0
                    && WalletManager.currentWalletItem()?.config?.enabled == true
                ) {
                    startWithdrawFlow()
                    return
                }
                BrandWithdrawExchangeDialog.show(
                    dialog.childFragmentManager,
                    adapter.items[adapter.selectedIndex]
                )
            }
        })
        dialog.setActivityAction(object : ActivityAction {
            override fun onAction(activity: FragmentActivity) {
                if (WalletManager.adWatchCount() < 5) {
                    loadRewardAd(false)
                }
            }
        })
        dialog.show(
            supportFragmentManager,
            StringDecoder.decode(
                "",
                ""
            )
        )
    }

    fun loadRewardAd(flag: Boolean) {
        AdSlotManager.getInstance().Brewery(1020, callback = object : AdLoadListener {
            override fun onAdLoaded(adFlyweight: AdFlyweight) {
                AdSlotManager.getInstance().showAd(1020)
                val layout = binding.flAdContainer
                adFlyweight.show(
                    this@CoinGuideActivity,
                    layout,
                    object : AdEventListener() {
                        override fun onAdClosed() {
                            if (flag) {
                                adDialog.dismissAllowingStateLoss()
                            }
                        }
                    }
                )
            }

            override fun onAdFailed() {
                adDialog.dismissAllowingStateLoss()
            }
        }, scope = lifecycleScope)
    }

    fun startWithdrawFlow() {
        EventTracker.trackEvent(
            StringDecoder.decode(
                "",
                ""
            )
        )
        if (UserAccountManager.shouldShowAdUnlock()) {
            showHintText(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
            val action = object : ActivityAction {
                override fun onAction(activity: FragmentActivity) {
                    EventTracker.trackEvent(
                        StringDecoder.decode(
                            "",
                            ""
                        )
                    )
                    AdSlotManager.getInstance().Brewery(2000, callback = object : AdLoadListener {
                        override fun onAdLoaded(adFlyweight: AdFlyweight) {
                            hideLoading()
                        }

                        override fun onAdFailed() {
                            hideLoading()
                        }
                    }, scope = this@CoinGuideActivity.lifecycleScope)
                }
            }
            val dialog = WatchAdDialog()
            dialog.activityAction = action
            dialog.show(
                supportFragmentManager,
                StringDecoder.decode(
                    "",
                    ""
                )
            )
            AdSlotManager.getInstance().showAd(2000)
        } else {
            val dialog = NoticeDialog()
            dialog.setListener(object : DialogListener() {
                override fun onPrimaryClick() {
                    super.onPrimaryClick()
                    dialog.dismiss()
                }
            })
            dialog.show(
                supportFragmentManager,
                StringDecoder.decode(
                    "",
                    ""
                )
            )
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        val event = QuitEvent("")
        val eventBus = AppScopeViewModelProvider.get(EventBusCore::class.java)
        eventBus.put(QuitEvent::class.java.name, event, 0L)
    }
}
