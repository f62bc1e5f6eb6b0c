package luckydraw

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.config.BaseBindingDialogFragment
import app.config.GridSpacingDecoration
import app.progress.FinishListener
import app.progress.binding.LuckyDrawDialogBinding
import app.strings.StringDecoder
import app.task.reward.AdSwitches
import app.util.Toaster
import app.withdraw.galleryItemToJson
import app.withdraw.galleryItemFromJson
import app.withdraw.WalletActionListener
import app.withdraw.WalletItemData
import app.withdraw.WalletManager
import app.withdraw.WithdrawItemData
import app.withdraw.WithdrawDatabase
import app.withdraw.toJson
import app.withdraw.toItem
import app.withdraw.parseItem
import app.message.TaskMessage
import app.util.AppConfig
import app.service.ServiceRegistry
import app.service.CacheStore
import ads.log.AdLogHub
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import app.risk.ConsentChecker as BuildFlavor
import com.b.w.mobile.ui.core.R

class LuckyDrawDialog : BaseBindingDialogFragment<LuckyDrawDialogBinding>(), FinishListener {

    companion object {
        private var isDialogShowing = false
        fun show(
            manager: FragmentManager, fakeNoviceWalletItemData: WithdrawItemData? = null
        ) {
            AdLogHub.log("0-isShowing:$isDialogShowing")
            if (isDialogShowing) return
            isDialogShowing = true
            GlobalScope.launch {
                AdLogHub.log("1-isShowing:$isDialogShowing")
                AdLogHub.log("3-isShowing:$isDialogShowing")
                WalletManager.fetchPaymentPolicy(object : WalletActionListener {
                    override fun onSuccess() {
                        val walletData = WalletManager.currentWalletItem()
                        var validWalletData = if (
                            walletData?.additional?.canWithDraw == true &&
                            walletData.remain > 0 &&
                            WalletManager.countFlow.value >= walletData.coinValue
                        ) WalletManager.currentWalletItem() else null
                        val dialog = LuckyDrawDialog().apply {
                            arguments = Bundle().apply {
                                putString(
                                    StringDecoder.decode(
                                        "",
                                        ""
                                    ),
                                    validWalletData?.let { it.galleryItemToJson() }.toString()
                                )
                                putString(
                                    StringDecoder.decode(
                                        "",
                                        ""
                                    ),
                                    fakeNoviceWalletItemData?.toJson().toString()
                                )
                            }
                        }
                        dialog.show(
                            manager,
                            StringDecoder.decode(
                                "",
                                ""
                            )
                        )
                        isDialogShowing = false
                    }

                    override fun onFailed() {
                        Toaster.show(StringDecoder.decode("", ""))
                        isDialogShowing = false
                        AdLogHub.log("2-isShowing:$isDialogShowing")
                    }
                })
            }
        }
    }


    private val adapter by lazy { WithdrawOptionAdapter(requireContext()) }
    private val viewModel: LuckyDrawViewModel by viewModels()
    private var withdrawItem: WithdrawItemData? = null
    private var walletItemData: WalletItemData? = null
    private var count = 0
    private val pulseAnimator: ValueAnimator by lazy {
        ValueAnimator.ofFloat(1f, 0.9f).apply {
            addUpdateListener { animator ->
                val value = animator.animatedValue as Float
                binding.withdrawButton.apply {
                    scaleX = value
                    scaleY = value
                }
            }
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
        }
    }

    override fun getPageName(): String {
        return StringDecoder.decode(
            "",
            ""
        )
    }

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDimAmount(): Float {
        return 0f
    }

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun initViews() {
        withdrawItem = parseItem(
            arguments?.getString(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
        )
        walletItemData = galleryItemFromJson(
            arguments?.getString(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
        )
        binding.recycler.adapter = adapter
        val space = resources.getDimension(R.dimen.GjjGj24j9j).toInt()
        binding.recycler.addItemDecoration(GridSpacingDecoration(3, space, space, false))
        lifecycleScope.launchWhenCreated {
            viewModel.cashItems.collect {
                adapter.setItems(it)
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.selectedIndex.collect {
                adapter.setSelectedIndex(it)
            }
        }
        lifecycleScope.launchWhenCreated {
            WithdrawDatabase.dao().getAll().collect {
                count = 0
                it.forEach { reward ->
                    if (!reward.isNew) {
                        if (reward.type == 30) {
                            count += reward.type * 100
                        }
                    }
                }
            }
        }
        binding.withdrawButton.setOnClickListener {
            onWithdrawClick(it)
        }
        binding.closeButton.setOnClickListener {
            onCloseClick(it)
        }
        lifecycleScope.launchWhenCreated {
            delay(250)
            while (true) {
                binding.apply {
                    if(primaryView.visibility==View.VISIBLE){
                        primaryView.visibility=View.INVISIBLE
                        alternateView.visibility=View.VISIBLE
                    }else{
                        primaryView.visibility=View.VISIBLE
                        alternateView.visibility=View.INVISIBLE
                    }

                }
                delay(250)
            }
        }
        ValueAnimator.ofFloat(0.3f, 1f).apply {
            addUpdateListener { onFadeInUpdate(it) }
            interpolator = OvershootInterpolator()
            duration = 300L
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    pulseAnimator.start()
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
            start()
        }

    }


    var isWithDraw: Boolean = false
    private fun onWithdrawClick(view: View) {
        view.isEnabled = false
        pulseAnimator.cancel()
        binding.withdrawButton.apply {
            scaleX = 1f
            scaleY = 1f
        }
        val baseCount = walletItemData?.coinValue ?: 0
        val result = baseCount + count
        val value = WalletManager.countFlow.value
        isWithDraw = result <= value
        AdLogHub.log("count=${count}=====value=${WalletManager.countFlow.value}=======isWithDraw=${isWithDraw}")
        // accessed only for the getter's effect
        AdSwitches.getRewardInfo()
        val cash =
            ((if (walletItemData?.additional?.canWithDraw == true && isWithDraw) (walletItemData?.coinValue
                ?: 0) else 0) * 100 / 10000f).toInt()
        AdLogHub.log("Wallet.withdraw ===================== walletItemData = ${walletItemData},LuckyDrawDialog lucky coins = $cash")
        AdSwitches.getRewardInfo()
        viewModel.startSpin(cash, this@LuckyDrawDialog)
        WalletManager.reduceAdCount()
        ServiceRegistry.get(CacheStore::class.java).put(
            TaskMessage::class.java.name,
            TaskMessage(0, "", 0),
            0L
        )
    }


    private fun onCloseClick(view: View) {
        pulseAnimator.cancel()
        dismissAllowingStateLoss()
    }


    private fun onFadeInUpdate(animator: ValueAnimator) {
        val value = animator.animatedValue as Float
        binding.wheel.apply {
            scaleX = value
            scaleY = value
            alpha = value
        }
    }

    override fun onFinished() {
        walletItemData?.let {
            if (!isWithDraw) {
                lifecycleScope.launchWhenResumed {
                    delay(500)
                    WithdrawAdDialog().show(
                        requireActivity().supportFragmentManager,
                        StringDecoder.decode(
                            "",
                            ""
                        )
                    )
                    dismissAllowingStateLoss()
                }
                return
            }
            withdrawItem?.let { item ->
                lifecycleScope.launchWhenResumed {
                    delay(500)
                    if (BuildFlavor.currentKey() == StringDecoder.decode(
                            "",
                            ""
                        )
                    ) {
                        ScoreDialog().show(
                            requireActivity().supportFragmentManager,
                            StringDecoder.decode(
                                "",
                                ""
                            )
                        )
                    } else {
                        WithdrawDialogFragment.newInstance(item).show(
                            requireActivity().supportFragmentManager,
                            StringDecoder.decode(
                                "",
                                ""
                            )
                        )
                    }
                    dismissAllowingStateLoss()
                }
                return
            }
            lifecycleScope.launch(Dispatchers.IO) {
                it.let {
                    WithdrawDatabase.dao().insert(it.toItem())
                }
                delay(500)
                val list = it.additional?.flagName?.let { WithdrawDatabase.dao().loadByFlag(it) }
                lifecycleScope.launchWhenResumed {
                    if (!list.isNullOrEmpty()) {
                        if (BuildFlavor.currentKey() == StringDecoder.decode(
                                "",
                                ""
                            )
                        ) {
                            ScoreDialog().show(
                                requireActivity().supportFragmentManager,
                                StringDecoder.decode(
                                    "",
                                    ""
                                )
                            )
                        } else {
                            WithdrawDialogFragment.newInstance(list[0]).show(
                                requireActivity().supportFragmentManager,
                                StringDecoder.decode(
                                    "",
                                    ""
                                )
                            )
                        }
                    }
                    dismissAllowingStateLoss()
                }
            }
        } ?: run {
            lifecycleScope.launchWhenResumed {
                delay(500)
                WithdrawAdDialog().show(
                    requireActivity().supportFragmentManager,
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
                dismissAllowingStateLoss()
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LuckyDrawDialogBinding {
        return LuckyDrawDialogBinding.inflate(inflater, container, false)
    }
}
