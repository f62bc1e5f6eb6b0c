package app.withdraw

import ads.listener.AdSlotManager
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.view.animation.BounceInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import analytics.events.EventTracker
import app.browser.BrowserActivity
import app.service.CacheStore
import app.service.ServiceRegistry
import app.cancel.DialogActions
import app.cancel.UserAccountManager
import app.config.DismissListener
import app.config.BaseDialogActivity
import app.config.GridSpacingDecoration
import app.window.WindowHelper
import ads.log.AdLogHub.Logger
import app.progress.binding.HomeBinding
import app.strings.StringDecoder
import app.task.reward.AdSwitches
import app.time.ServerClock
import app.util.AppConfig
import app.util.startOfHour
import app.wxlogin.EventListener as WxEvent
import app.wxlogin.WxLogin
import com.b.w.mobile.ui.core.createWithdrawScreen
import com.b.w.mobile.ui.core.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asFlow
import luckydraw.LuckyDrawDialog

class HomeActivity : BaseDialogActivity(),
    WithdrawItemCallback,
    DialogActions {

    fun getLayoutResId() = -1
    override fun getPageName() = StringDecoder.decode("", "")

    val bindingLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        HomeBinding.inflate(layoutInflater)
    }
    override fun getViewBinding() = bindingLazy.value

    private val analyticsLazy = ViewModelLazy(
        WalletListViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras },
    )

    override fun getAnalytics(): WalletListViewModel = analyticsLazy.value

    private val adapterLazy = lazy {
        WalletListAdapter2(
            this@HomeActivity,
            this@HomeActivity
        )
    }

    fun getAdapter() = adapterLazy.value

    override fun setupViews() {

        // 状态栏和标题栏适配
        WindowHelper.setStatusBarColor(this@HomeActivity, Color.WHITE, 255, true)
        window.setDimAmount(0f)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val paramAppBar = viewBinding.titleBar.layoutParams as ConstraintLayout.LayoutParams
        paramAppBar.setMargins(0,WindowHelper.getStatusBarHeight(this@HomeActivity),0,0)
        viewBinding.titleBar.setTitle(R.string.Cee679C5eee)
        viewBinding.titleBar.setup()


        viewBinding.recordsButton.setOnClickListener {
            EventTracker.trackEvent(StringDecoder.decode("", ""))
            val intent = Intent(this@HomeActivity, WithdrawalRecordActivity::class.java)
            startActivity(intent)
        }

        viewBinding.rulesButton.setOnClickListener {
            BrowserActivity.start(this@HomeActivity,
                StringDecoder.decode("", ""))
        }


        // 看广告
        viewBinding.watchAdButton.setOnClickListener {
            showDialog()

            AdSlotManager.instance.loadAd(  // 主动拉起广告
                2000,
                callback = WithdrawAdLoadCallback(this@HomeActivity, viewBinding.root),
                scope = lifecycleScope
                )
        }

        val animator = ValueAnimator.ofFloat(1f, 0.9f)
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            viewBinding.claimButton.scaleX = value
            viewBinding.claimButton.scaleY = value
        }
        animator.repeatMode = ValueAnimator.REVERSE
        animator.repeatCount = ValueAnimator.INFINITE
        animator.duration = 350L
        animator.start()

        val animator2 = ValueAnimator.ofFloat(1f, 0f)
        animator2.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            viewBinding.iconView.scaleX = value
            viewBinding.iconView.scaleY = value
        }
        animator2.repeatMode = ValueAnimator.REVERSE
        animator2.repeatCount = ValueAnimator.INFINITE
        animator2.duration = 350L
        animator2.start()

        val animator3 = ValueAnimator.ofFloat(50f)
        animator3.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            viewBinding.badgeView.translationX = value
            viewBinding.badgeView.translationY = value
        }
        animator3.repeatMode = ValueAnimator.REVERSE
        animator3.repeatCount = ValueAnimator.INFINITE
        animator3.duration = 350L
        animator3.start()
        loopAnimators.addAll(listOf(animator, animator2, animator3))

        // 零点时间等于当前整点后一天时，禁用看广告按钮并停止动画
        val todayStart = startOfHour(ServerClock.elapsedMillis()) + 24 * 3600 * 1000

        if(AdSwitches.getZeroTime() == todayStart){
            viewBinding.watchAdButton.setImageResource(R.drawable.E224Eaaa2aa)
            viewBinding.watchAdButton.isEnabled = false
            pulseAnimator.end()
        }else{
            viewBinding.watchAdButton.setImageResource(R.drawable.SyveNia)
            viewBinding.watchAdButton.isEnabled = true
            pulseAnimator.start()
        }


        viewBinding.claimButton.setOnClickListener {
            val adapItem = getAdapter().items.getOrNull(getAdapter().selectedPosition) ?: return@setOnClickListener
            adapItem.let {

                if(it.isLocked || it.isNew){

                    val adCount = WalletManager.getAdCount()
                    if(adCount >= 5){

                        // 获取当前的walletItem
                        val walletItem = WalletManager.currentWalletItem()
                        if(walletItem != null && WalletManager.countFlow.value >= walletItem.coinValue && (WalletManager.currentWalletItem()?.remain ?: 0) > 0 && WalletManager.currentWalletItem()?.additional?.canWithDraw == true ){ // 有剩余次数，执行提现
                            proceedWithdraw()

                        }else{ // 执行结果弹框

                            LuckyDrawDialog.show(supportFragmentManager,  getAdapter().items[getAdapter().selectedPosition])
                            return@setOnClickListener
                        }

                    }else{ // 广告观看次数不足5次
                        val resultDialog = createWithdrawScreen()
                        val bundle = Bundle()
                        val walletItem = WalletManager.currentWalletItem()
                        bundle.putString(StringDecoder.decode("", ""), walletItem?.galleryItemToJson().toString())
                        resultDialog.setArguments(bundle)
                        resultDialog.model = ClaimResultCallback(this@HomeActivity)
                        resultDialog.show(supportFragmentManager, StringDecoder.decode("", ""))
                    }

                }else{

                    if(WalletManager.amountFlow.value.toInt() >= it.coinValue && it.name != null){
                        // 开始提现流程
                        proceedWithdraw()

                    }else{
                        showDialog()
                        AdSlotManager.instance.loadAd(  // 主动拉起广告
                            2000,
                            callback = WithdrawAdLoadCallback(this@HomeActivity, viewBinding.root),
                            scope = lifecycleScope
                        )
                    }

                }


            }

        }



        lifecycleScope.launchWhenResumed {
            getAnalytics().labelsState.collect(LabelsCollector(this@HomeActivity))
        }

        // 登录事件回调
        ServiceRegistry.get(CacheStore::class.java).observe<WxEvent>(
            this@HomeActivity,
            WxEvent::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate,
            false
        ) {
            WxLogin.handleLoginResponse(this@HomeActivity, it, this@HomeActivity)
        }

        // 金额监听
        lifecycleScope.launchWhenCreated {
            WalletManager.amountFlow.collect(AmountCollector(viewBinding.amountText))
        }
        viewBinding.amountText.text = "${WalletManager.amountFlow.value / (AdSwitches.getLocalManager().rate())}"

        lifecycleScope.launchWhenCreated {
            val task = TaskCenter.instance.getBalance()
            task.asFlow().collect(BalanceCollector(this@HomeActivity))
        }

        viewBinding.recyclerView.adapter = getAdapter()
        val spacing = resources.getDimension(R.dimen.A369ddAdd9d).toInt()
        viewBinding.recyclerView.addItemDecoration(
            GridSpacingDecoration(3, spacing, spacing, false)
        )
    }

    // 提现流程
    fun proceedWithdraw() {
        if (UserAccountManager.isLoggedIn()) {
            showHintText(StringDecoder.decode("", ""))

            val readyCallback = object : DismissListener {
                override fun onDismiss(activity: FragmentActivity) {

                    AdSlotManager.instance.loadAd(  // 主动拉起广告
                        2000,
                        callback = AdCompleteCallback(this@HomeActivity),
                        scope = lifecycleScope
                    )

                }
            }

            val loadingDialog = LoadingDialog().apply {
                dismissListener = readyCallback
            }
            loadingDialog.show(supportFragmentManager, StringDecoder.decode("", ""))

            AdSlotManager.instance.showAd(
                2000
            )

        } else {

            WxLogin.startWxLogin(this@HomeActivity)
        }
    }

    // 返回拦截
    override fun onBackPressed() {
        val dialog = RewardAdDialog().apply {
            arguments = Bundle().apply {
                putBoolean(StringDecoder.decode("", ""), true)
            }
        }
        dialog.show(supportFragmentManager, StringDecoder.decode("", ""))
    }

    private val loopAnimators = mutableListOf<ValueAnimator>()

    private val pulseAnimator: ValueAnimator = ValueAnimator.ofFloat(1f, 1.1f, 1f).apply {
        duration = 1300L
        interpolator = BounceInterpolator()
        addUpdateListener { animation ->
            val scale = animation.animatedValue as Float
            // 同时缩放X和Y轴
            viewBinding.watchAdButton.scaleX = scale
            viewBinding.watchAdButton.scaleY = scale
        }
        repeatMode = ValueAnimator.RESTART
        repeatCount = ValueAnimator.INFINITE
    }


    override fun onAuthDenied() {

    }

    override fun onPrimaryClick() {
        hideLoading()
    }

    override fun onSecondaryClick() {
        hideLoading()
        Logger.log("gfva1IykgZPSidLE\n", "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n", AppConfig)
    }



    override fun onDestroy() {
        loopAnimators.forEach { it.cancel() }
        loopAnimators.clear()
        pulseAnimator.cancel()
        super.onDestroy()
        val bodyMessage = WalletCloseMessage("")
        ServiceRegistry.get(CacheStore::class.java).put(WalletCloseMessage::class.java.name, bodyMessage, 0L)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onItemSelected(withdrawItemData: WalletItem) :Unit {
        if(WalletManager.amountFlow.value.toInt() >= withdrawItemData.coinValue && withdrawItemData.name != null){ // 可以提现
            viewBinding.claimButton.setImageResource(R.drawable.E6052mmmmmE)
        }else{
            viewBinding.claimButton.setImageResource(R.drawable.E5mmmmE848m)
        }
        getAdapter().notifyDataSetChanged()
    }

    override fun onLinkClick() {
    }
}
