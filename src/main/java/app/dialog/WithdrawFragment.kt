package app.dialog

import analytics.events.EventTracker
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.config.BaseBindingDialogFragment
import app.service.CacheStore
import app.service.ServiceRegistry
import storage.FlagStore
import app.progress.binding.WithdrawBinding
import app.report.ErrorReporter
import app.task.reward.AdSwitches
import app.strings.StringDecoder
import app.util.Toaster
import app.withdraw.WalletPlaceholder
import app.withdraw.WithdrawLevelData
import app.withdraw.WithdrawLevelListData
import app.withdraw.WalletManager
import app.withdraw.WithdrawCallback
import app.withdraw.WithdrawErrorCode
import app.withdraw.parseLevelList
import java.math.BigDecimal

class WithdrawFragment : BaseBindingDialogFragment<WithdrawBinding>() {

    var withdrawAmount: BigDecimal? = null

    override fun getPageName(): String {
        return StringDecoder.decode("", "")
    }

    override fun initViews() {
        val levelList: WithdrawLevelListData? = parseLevelList(
            FlagStore.getInstance().getString(StringDecoder.decode("", ""), "")
        )
        if (levelList?.list != null) {
            val adCount: Int = WalletManager.getAdCount()
            val items: List<WithdrawLevelData> = levelList.list
            for (index in items.indices) {
                val item: WithdrawLevelData = items.get(index)
                if (index == items.size - 1) {
                    if (adCount >= item.cnt) {
                        val amount: Int = WalletManager.amountFlow.value
                        val balance: Double = ValueMapper.map(AdSwitches, amount)
                        // 计算最新余额
                        val withdrawBalance: Double = item.rate.toDouble() * balance / 100
                        withdrawAmount = BigDecimal.valueOf(
                            withdrawBalance
                        ).setScale(2, BigDecimal.ROUND_DOWN)
                        binding.amountText.setText(withdrawAmount.toString())
                        binding.levelText.setText("\u60a8\u5f53\u524d\u7528\u6237\u7b49\u7ea7\u4e3a" + item.level + "\uff0c\u53ef\u63d0\u73b0\u6bd4\u4f8b\u4e3a" + item.rate + "%")
                    }
                } else {
                    if (adCount >= item.cnt && adCount < items.get(index + 1).cnt) {
                        val amount: Int = WalletManager.amountFlow.value
                        val balance: Double = ValueMapper.map(AdSwitches, amount)
                        val withdrawBalance: Double = item.rate.toDouble() * balance / 100
                        withdrawAmount = BigDecimal.valueOf(
                            withdrawBalance
                        ).setScale(2, BigDecimal.ROUND_DOWN)
                        binding.amountText.setText(withdrawAmount.toString())
                        binding.levelText.setText("\u60a8\u5f53\u524d\u7528\u6237\u7b49\u7ea7\u4e3a" + item.level + "\uff0c\u53ef\u63d0\u73b0\u6bd4\u4f8b\u4e3a" + item.rate + "%")
                    }
                }
            }
        }
        binding.withdrawButton.setOnClickListener { v: View? -> onWithdrawClick(v) }
        binding.cancelButton.setOnClickListener { v: View? -> onCancelClick(v) }

        binding.rulesText.setText(Html.fromHtml(StringDecoder.decode("", "")))
        binding.rulesText.setOnClickListener { v: View? ->
            onRulesClick(
                v
            )
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): WithdrawBinding {
        return WithdrawBinding.inflate(inflater, container, false)
    }

    private fun onWithdrawClick(v: View?) {
        if (withdrawAmount != null && withdrawAmount!!.toFloat().toDouble() < 0.1) {
            Toaster.show(StringDecoder.decode("", ""))
            return
        }
        WalletManager.requestWithdrawAll(object : WithdrawCallback {
            override fun onResult(withdrawErrorCode: WithdrawErrorCode, msg: String) {
                when (withdrawErrorCode) {
                    WithdrawErrorCode.SUCCESS -> {
                        EventTracker.trackEvent(StringDecoder.decode("", ""))
                        ErrorReporter.report(msg)
                        WalletManager.reduceAdCount()
                        val walletEvent = WalletPlaceholder()
                        val cacheStore: CacheStore = ServiceRegistry.get(CacheStore::class.java)
                        val name: String = WalletPlaceholder::class.java.getName()
                        AdTracker.track(
                            "", "",
                            name, cacheStore, name, walletEvent, 0L
                        )
                        dismissAllowingStateLoss()
                    }
                    else -> {
                        EventTracker.trackEvent(StringDecoder.decode("", ""))
                        ErrorReporter.report(msg)
                        dismissAllowingStateLoss()
                    }
                }
            }
        })
    }

    private fun onCancelClick(v: View?) {
        dismissAllowingStateLoss()
    }

    private fun onRulesClick(v: View?) {
        dismissAllowingStateLoss()
        val withdrawDialog: WithdrawDialogFragment = WithdrawDialogFragment()
        withdrawDialog.show(requireActivity().getSupportFragmentManager(), StringDecoder.decode("", ""))
    }
}
