package app.withdraw

import ad.cache.AdFlyweight
import ads.listener.AdLoadCallback
import ads.listener.AdSlotManager
import analytics.events.EventTracker
import anim.swell
import android.appwidget.AppWidgetManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.browser.BrowserActivity
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.createWalletDialog
import com.b.w.mobile.ui.core.currentVariant
import com.binioter.guideview.A144rr9Arrr_2
import com.binioter.guideview.A1h724hhhAh_2
import app.config.BaseBindingDialogFragment
import app.config.BaseDialogActivity
import app.config.DismissListener
import app.config.GridSpacingDecoration
import app.progress.binding.FragmentWithdrawBinding
import app.progress.binding.WalletGuideBinding
import app.cancel.DialogActions
import dialogs.UserSession
import events.RewardEvent
import guide.Component
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ads.log.AdLogHub.Logger
import app.service.CacheStore
import app.service.ServiceRegistry
import reward.AdSwitches
import app.sound.SoundPlayer
import app.strings.StringDecoder
import app.withdraw.AdLogTags as LogType
import app.util.setGone
import app.util.setVisible
import withdrawdialog.WithdrawItemCallbackFlow
import wxlogin.LoginEvent
import wxlogin.WxLogin
import app.withdraw.AdLogTags

class CoinWithdrawFragment : BaseBindingDialogFragment<FragmentWithdrawBinding>(),
    WithdrawItemCallback, DialogActions {
    private val layoutManagerLazy by lazy { GridLayoutManager(requireActivity(), 3) }
    private val adapter by lazy { WalletListAdapter(requireActivity(), this) }
    private var guide: A144rr9Arrr_2? = null
    private var appWidgetManager: AppWidgetManager? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentWithdrawBinding {
        return FragmentWithdrawBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        appWidgetManager = AppWidgetManager.getInstance(requireActivity())
        AdSlotManager.getInstance().showAd(2000)
        binding.btnHelp.setOnClickListener(this::onHelpClick)
        binding.btnClose.setOnClickListener(this::onCloseClick)
        swell(binding.btnWithdraw).start()
        ServiceRegistry.get(CacheStore::class.java).observe(
            this,
            LoginEvent::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate,
            false
        ) { event: LoginEvent ->
            if (currentVariant() == StringDecoder.decode(
                    "",
                    ""
                )
            ) {
                WxLogin.start(
                    requireActivity() as BaseDialogActivity, event, PrimaryDialogActions(
                        this
                    )
                )
            } else {
                WxLogin.start(requireActivity() as BaseDialogActivity, event, null)
            }
        }
        // 余额
        lifecycleScope.launchWhenCreated {
            WalletManager.amountFlow.collect {
                // 计算可提现的金额
                binding.tvBalance.text =
                    (it.toFloat() / AdSwitches.localManager.rewardRate()).toString()
            }
        }
        binding.tvBalance.text =
            (WalletManager.amountFlow.value.toFloat() / AdSwitches.localManager.rewardRate()).toString()
        // 金币动画的变化
        lifecycleScope.launchWhenCreated {
            CoinEvents.channel().flow().collect {
                animateCoins(it.num)
            }
        }


        binding.rvCoins.adapter = adapter
        binding.rvCoins.layoutManager = layoutManagerLazy
        val spacing = resources.getDimension(R.dimen.A9510Accccc).toInt()
        binding.rvCoins.addItemDecoration(GridSpacingDecoration(3, spacing, spacing, false))
        binding.btnWithdraw.setOnClickListener(this::onWithdrawClick)
        lifecycleScope.launch {
            if (!WalletManager.isBannerEnabled()) {
                delay(1000)
                loadAd(true)
            }
        }
        ServiceRegistry.get(CacheStore::class.java).observe(
            this,
            RewardEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { event: RewardEvent ->
            lifecycleScope.launch {
                when (event) {
                    is RewardEvent.Loading -> {
                        showLoadingDialog(event.msg)
                    }

                    is RewardEvent.Failed -> {
                        dismissLoadingDialog()
                        showHintText(event.msg)
                    }

                    is RewardEvent.Success -> {
                        dismissLoadingDialog()
                        WalletManager.addHintType(event.coins)
                        showCoinAnim(event.coins, requireActivity()) { rootView, startXY ->
                            walletAdditionFlowAnim(
                                startXY,
                                rootView.findViewById(R.id.btnWithdraw)
                            ).start()
                        }
                    }
                }
            }
        }
    }

    private fun onHelpClick(view: View) {
        BrowserActivity.start(
            requireActivity(),
            StringDecoder.decode(
                "",
                ""
            )
        )
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onWithdrawClick(view: View) {
        if (adapter.selectedIndex < adapter.items.size) {
            if (!adapter.items[adapter.selectedIndex].isLocked
                && !adapter.items[adapter.selectedIndex].isLimited
            ) {
                if (WalletManager.amountFlow.value.toInt() >= adapter.items[adapter.selectedIndex].amount
                    && adapter.items[adapter.selectedIndex].flagName != null
                ) {
                    withdraw()
                } else {
                    showProgress()
                    AdSlotManager.getInstance().loadAd(
                        2000,
                        callback = TaskAdCallback(this),
                        scope = lifecycleScope
                    )
                }
            } else {
                if (WalletManager.adCount() >= 5) {
                    if (WalletManager.currentWalletItem()?.let { WalletManager.countFlow.value >= it.coinValue } == true
                        && (WalletManager.currentWalletItem()?.remaining ?: 0) > 0
                        && WalletManager.currentWalletItem()?.additional?.canWithDraw == true
                    ) {
                        withdraw()
                        return
                    }
                    WithdrawItemCallbackFlow.show(
                        requireActivity().supportFragmentManager,
                        adapter.items[adapter.selectedIndex]
                    )
                } else {
                    showWalletDialog()
                }
            }
        }
    }

    override fun onPrimaryClick() {
        onCancelRequested()
    }

    override fun onSecondaryClick() {
        onCancelRequested()
        Logger.log(
            "gfva1IykgZPSidLE\n",
            "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n",
            LogType.DEFAULT
        )
    }

    /**
     * 列表项选中后，根据余额更新提示的显示
     */
    override fun onItemSelected(withdrawItemData: WalletItem) {
        if (WalletManager.amountFlow.value.toInt() >= withdrawItemData.amount) {
            if (withdrawItemData.flagName != null) {
                binding.viewTip.setGone()
            } else {
                binding.viewTip.setVisible()
            }
        } else {
            binding.viewTip.setVisible()
        }
        // 刷新可以点击的
        adapter.notifyDataSetChanged()
    }

    override fun onLinkClick() {
    }

    override fun onAuthDenied() {
    }

    override fun getPageName(): String = StringDecoder.decode("", "")

    fun getWidthRatio(): Float {
        return 0.85f
    }

    override fun getWidth(): Int {
        return -1
    }

    override fun getHeight(): Int {
        return -1
    }

    /**
     * 开始加载广告
     */
    private fun loadAd(showAgain: Boolean) {
        AdSlotManager.getInstance().loadAd(
            1020,
            callback = object : AdLoadCallback {
                override fun onAdLoaded(adFlyweight: AdFlyweight) {
                    AdSlotManager.getInstance().showAd(1020)
                    adFlyweight.show(
                        requireActivity(),
                        binding.root,
                        AdCloseListener(showAgain, this@CoinWithdrawFragment)
                    )
                }

                override fun onLoadTimeout() {
                }
            },
            scope = lifecycleScope
        )
    }

    /**
     * 展示钱包对话框
     */
    private fun showWalletDialog() {
        val dialog = createWalletDialog()
        dialog.arguments = Bundle().apply {
            putString(
                StringDecoder.decode(
                    "",
                    ""
                ),
                WalletManager.currentWalletItem()?.galleryItemToJson().toString()
            )
        }
        dialog.setOnWalletItemListener(object : WalletItemCallback {
            override fun onWalletItemSelected(walletItemData: WalletItemData?) {
                if (WalletManager.currentWalletItem()?.let { WalletManager.countFlow.value >= it.coinValue } == true
                    && (WalletManager.currentWalletItem()?.remaining ?: 0) > 0
                    && WalletManager.currentWalletItem()?.additional?.canWithDraw == true
                ) {
                    withdraw()
                    return
                }
                WithdrawItemCallbackFlow.show(
                    dialog.childFragmentManager,
                    adapter.items[adapter.selectedIndex]
                )
            }
        })
        dialog.setOnDismissListener(object : DismissListener {
            override fun onDismiss(activity: FragmentActivity) {
                if (WalletManager.adCount() < 5) {
                    loadAd(false)
                }
            }
        })
        dialog.show(
            requireActivity().supportFragmentManager,
            StringDecoder.decode(
                "",
                ""
            )
        )
    }

    /**
     * 展示提现的高光指引
     */
    private fun showGuide() {
        EventTracker.trackEvent("${getPageName()}_guide_show")
        SoundPlayer.play(R.raw.AbbbAbb8553)
        guide = A1h724hhhAh_2()
            .AA291nnnnn1(
                layoutManagerLazy.findViewByPosition(0),
                layoutManagerLazy.findViewByPosition(1),
                layoutManagerLazy.findViewByPosition(2),
                layoutManagerLazy.findViewByPosition(3)
            )
            .A265A1ccccc(216)
            .A5120Accccc(20)
            .A9ee368Aeee(false)
            .A9510Accccc(object : A1h724hhhAh_2.A1h724hhhAh_3 {
                override fun A144rr9Arrr() {}

                override fun onDismiss() {
                    EventTracker.trackEvent("${getPageName()}_guide_onDismiss")
                    showWalletDialog()
                }
            })
            .A144rr9Arrr(GuideOverlayView())
            .A144rr9Arrr(object : Component {
                override fun getAnchor(): Int {
                    return 4
                }

                override fun getView(inflater: LayoutInflater): View {
                    val tipBinding = WalletGuideBinding.inflate(inflater)
                    tipBinding.btnNext.setOnClickListener {
                        EventTracker.trackEvent("${getPageName()}_guide_click")
                        guide?.A369ddAdd9d()
                    }
                    return tipBinding.root
                }

                override fun getFitPosition(): Int {
                    return 32
                }

                override fun getXOffset(): Int {
                    return 0
                }

                override fun getYOffset(): Int {
                    return 30
                }
            })
            .A1h724hhhAh()
        guide?.A852iiiiAi9(requireActivity(), binding.root)
        WalletManager.reportShow()
    }

    /**
     * 提现
     */
    private fun withdraw() {
        EventTracker.trackEvent(
            StringDecoder.decode(
                "",
                ""
            )
        )
        if (UserSession.loggedIn()) {
            showHintText(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
            val dismissListener = object : DismissListener {
                override fun onDismiss(activity: FragmentActivity) {
                    EventTracker.trackEvent(
                        StringDecoder.decode(
                            "",
                            ""
                        )
                    )
                    AdSlotManager.getInstance().loadAd(
                        2000,
                        callback = WithdrawAdCallback(this@CoinWithdrawFragment),
                        scope = lifecycleScope
                    )
                }
            }
            val dialog: BaseBindingDialogFragment<*> = LoadingDialog()
            dialog.dismissListener = dismissListener
            dialog.show(
                requireActivity().supportFragmentManager,
                StringDecoder.decode(
                    "",
                    ""
                )
            )
            AdSlotManager.getInstance().showAd(2000)
        } else {
            val dialog = WalletBindingsDialog()
            dialog.setEmpowerListener(BindResultListener(dialog))
            dialog.show(
                requireActivity().supportFragmentManager,
                StringDecoder.decode(
                    "",
                    ""
                )
            )
        }
    }

    private fun animateCoins(coinNum: Int) {
        lifecycleScope.launchWhenResumed {
            PointsAnimator.getBuilder().setTargetView(binding.root).setPointType(object :
                PointsAnimator.IPointAnimatorTarget {
                override fun getDrawableResId(startPosition: Int, alive: Boolean): Int {
                    return R.drawable.rewards_task_coins
                }
            }).setAnimationDuration(1000).setAnimatorPoints(listOf()).setDuration(500).apply {}
                .build(true).best = {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ServiceRegistry.get(CacheStore::class.java)
            .put(WalletCloseMessage::class.java.name, WalletCloseMessage(""), 0L)
        loadAd(false)
    }

    class AdCallbacks {
        class LoadListener(private val fragment: CoinWithdrawFragment) : AdLoadCallback {
            override fun onAdLoaded(adFlyweight: AdFlyweight) {
                EventTracker.trackEvent(StringDecoder.decode("", ""))
                adFlyweight.show(
                    fragment.requireActivity(),
                    fragment.binding.adContainer,
                    AdClickListener(fragment)
                )
            }

            override fun onLoadTimeout() {
                EventTracker.trackEvent(StringDecoder.decode("", ""))
                fragment.onCancelRequested()
                Logger.log(
                    "gO3x1r+BgbjyidPWhsaI0dGSjIi90cyA2b++jZ3x\n",
                    "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n",
                    AdLogTags.Reward
                )
            }
        }
    }
}
