package com.b.w.mobile.ui.core

import ads.listener.AdSlotManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.ads2.RewardDialog as AdResultDialog
import app.ads2.RewardDialog2 as AdResultDialogAlt
import app.ads2.AdSplashActivity
import app.ads2.CountUpDialog
import app.ads2.ExpressAdFragment
import app.ads2.RewardAdDialog2
import app.ads2.RewardAdDialog as RewardAdLoadingDialog
import app.ads2.SplashAdFragment as SplashAdDialog
import app.ads2.WithdrawAdDialog
import app.analytics.AnalyticsCore
import app.config.BaseBindingDialogFragment
import app.config.ModelBindingAdapter
import app.config.CloseDismissListener as OnDialogCloseDismissListener
import app.dialog.BaseRewardFragment
import app.dialog.RewardAdDialog
import app.dialog.RewardDialog
import app.dialog.RewardDialog2
import app.dialog.TaskRewardDialog
import app.progress.ProgressDialogFragmentAlt as DefaultProgressDialog
import app.progress.ProgressDialog
import app.progress.ProgressDialog2
import app.progress.ProgressDialogFragment
import app.progress.ProgressDialogFragmentAltTwo
import app.progress.TransparentLoadingDialog
import app.progress.binding.LoadingOverlayBinding
import app.progress.binding.PromptOverlayBinding
import app.dialog.CoinCodeDialog as CoinDialog
import app.risk.ConsentChecker
import app.strings.StringDecoder
import app.util.AppContextHolder
import app.util.setGone
import app.withdraw.CashOutDialog
import app.withdraw.CashRewardDialog
import app.withdraw.CashSuccessDialog
import app.withdraw.RewardAdFragment
import app.withdraw.RewardDialogFragment
import app.withdraw.RewardFragment
import app.withdraw.WithdrawDialogFragment2
import app.withdraw.WithdrawScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun openWithdrawScreen(activity: FragmentActivity) {
    when (getAppKey()) {
        StringDecoder.decode("", "") -> {
            RewardAdLoadingDialog.newInstance(true).show(activity.supportFragmentManager, StringDecoder.decode("", ""))
        }
        StringDecoder.decode("", ""),
        StringDecoder.decode("", "") -> {
            activity.startActivity(Intent(activity, AdSplashActivity::class.java))
        }
        StringDecoder.decode("", "") -> {
            WithdrawAdDialog().show(activity.supportFragmentManager, StringDecoder.decode("", ""))
        }
        StringDecoder.decode("", "") -> {
            CountUpDialog().show(activity.supportFragmentManager, StringDecoder.decode("", ""))
        }
        StringDecoder.decode("", "") -> {
            ExpressAdFragment().show(activity.supportFragmentManager, StringDecoder.decode("", ""))
        }
        else -> {
            WithdrawAdDialog().show(activity.supportFragmentManager, StringDecoder.decode("", ""))
        }
    }
}
fun showDialogForKey(
    fragmentManager: FragmentManager,
    activity: FragmentActivity,
    adView: ViewGroup,
    onDialogCloseDismissListener: OnDialogCloseDismissListener?
) {
    when (getAppKey()) {
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", "") -> {
            AdSlotManager.getInstance().showAd(2001)
            AdSlotManager.getInstance().showAd(1022)
            activity.lifecycleScope.launch {
                val dialog = createDialogFragment()
                dialog.setOnDialogCloseDismissListener(onDialogCloseDismissListener)
                dialog.show(fragmentManager, StringDecoder.decode("", ""))
            }
        }

        StringDecoder.decode("", "") -> {
            AdSlotManager.getInstance().showAd(2002)
            activity.lifecycleScope.launch {
                val dialog = createDialogFragment()
                dialog.setOnDialogCloseDismissListener(onDialogCloseDismissListener)
                dialog.show(fragmentManager, StringDecoder.decode("", ""))
            }
        }

        StringDecoder.decode("", "") -> {
            AdSlotManager.getInstance().showAd(2002)
            activity.lifecycleScope.launch {
                val dialog = createDialogFragment()
                dialog.setOnDialogCloseDismissListener(onDialogCloseDismissListener)
                dialog.show(fragmentManager, StringDecoder.decode("", ""))
            }
        }

        StringDecoder.decode("", "") -> {
            AdSlotManager.getInstance().showAd(2006)
            val dialog = createDialogFragment()
            dialog.setOnDialogCloseDismissListener(onDialogCloseDismissListener)
            dialog.show(fragmentManager, StringDecoder.decode("", ""))
        }

        StringDecoder.decode("", "") -> {
            AdSlotManager.getInstance().showAd(1023)
            activity.lifecycleScope.launch {
                delay(5000)
                AdSlotManager.getInstance().showAd(2002)
            }
            val dialog = createDialogFragment()
            dialog.setOnDialogCloseDismissListener(onDialogCloseDismissListener)
            dialog.show(fragmentManager, StringDecoder.decode("", ""))
        }

        else -> {
            AdSlotManager.getInstance().showAd(2001)
            AdSlotManager.getInstance().showAd(1022)
            val dialog = createDialogFragment()
            dialog.setOnDialogCloseDismissListener(onDialogCloseDismissListener)
            dialog.show(fragmentManager, StringDecoder.decode("", ""))
        }
    }
}

/**
 * 根据应用 key 创建 showDialogForKey 中展示的弹窗
 */
fun createDialogFragment(): BaseBindingDialogFragment<*> {
    return when (getAppKey()) {
        StringDecoder.decode("", "") -> RewardAdLoadingDialog.newInstance(false)
        StringDecoder.decode("", "") -> RewardAdDialog2()
        StringDecoder.decode("", "") -> SplashAdDialog()
        StringDecoder.decode("", "") -> AdResultDialog()
        StringDecoder.decode("", "") -> CountUpDialog()
        StringDecoder.decode("", "") -> ExpressAdFragment()
        else -> {
            // 包名匹配时使用另一种弹窗
            if (AppContextHolder.appContext!!.packageName == StringDecoder.decode("", "")) {
                AdResultDialogAlt()
            } else {
                AdResultDialog()
            }
        }
    }
}

fun createCashDialog(cashNum: String?): BaseBindingDialogFragment<*> {
    return when (getAppKey()) {
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", "") -> CashSuccessDialog.newInstance(cashNum)
        StringDecoder.decode("", "") -> CashRewardDialog.newInstance(cashNum)
        else -> CashOutDialog.newInstance(cashNum)
    }

}
fun dpToPx(context: Context,scale: Float): Int {
    return (scale * context.resources.displayMetrics.density + 0.5f).toInt()
}

fun showLoadingOverlay(activity: Activity) {
    GlobalScope.launch(Dispatchers.Main) {
        delay(1000) // 延迟1秒执行
        if (activity.isFinishing || activity.isDestroyed) {
            return@launch
        }
        val decorView = activity.window.decorView
        if (decorView !is FrameLayout) {
            return@launch
        }
        try {
            // 使用 binding 的 inflate 方法初始化
            val inflater = LayoutInflater.from(activity)
            val binding = LoadingOverlayBinding.inflate(inflater)

            // 设置布局参数
            val params = FrameLayout.LayoutParams(
                activity.resources.getDimension(R.dimen.overlay_width).toInt(),
                activity.resources.getDimension(R.dimen.overlay_height).toInt()
            )
            params.gravity = Gravity.CENTER_HORIZONTAL
            params.topMargin = activity.resources.getDimension(R.dimen.overlay_top_margin).toInt()
            binding.root.layoutParams = params

            // 添加视图到 decorView
            decorView.addView(binding.root)

            // 延迟3秒后将视图设为 GONE
            delay(3000)
            binding.root.setGone()
        } catch (e: Throwable) {
        }
    }
}

fun showPromptOverlay(activity: Activity) {
    GlobalScope.launch(Dispatchers.Main) {
        delay(1000) // 延迟1秒执行
        if (activity.isFinishing || activity.isDestroyed) {
            return@launch
        }
        val decorView = activity.window.decorView
        if (decorView !is FrameLayout) {
            return@launch
        }
        when (getAppSlot()) {
            StringDecoder.decode("", "") -> {
                val tipTv = TextView(activity)
                val params = FrameLayout.LayoutParams(
                    dpToPx(activity,246F),
                    dpToPx(activity,67F))
                params.gravity = Gravity.CENTER_HORIZONTAL
                params.topMargin = dpToPx(activity,100F)
                tipTv.layoutParams = params
                tipTv.setTextColor(Color.WHITE)
                tipTv.gravity = Gravity.CENTER
                tipTv.text = StringDecoder.decode(
                    "",
                    ""
                )
                tipTv.textSize = 16F
                tipTv.compoundDrawablePadding = dpToPx(activity,10.0f) // 10dp
                tipTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_prompt_tip, 0, 0, 0)
                tipTv.setPadding(dpToPx(activity,10.0f), dpToPx(activity,10.0f), dpToPx(activity,10.0f), dpToPx(activity,10.0f)) // 10dp
                tipTv.setBackgroundResource(R.drawable.bg_prompt_tip)
                tipTv.visibility = View.VISIBLE
                decorView.addView(tipTv)
            }

            else -> {
                try {
                    // 使用 binding 的 inflate 方法初始化
                    val inflater = LayoutInflater.from(activity)
                    val binding = PromptOverlayBinding.inflate(inflater)

                    // 设置布局参数
                    val params = FrameLayout.LayoutParams(
                        activity.resources.getDimension(R.dimen.overlay_width).toInt(),
                        activity.resources.getDimension(R.dimen.overlay_height).toInt()
                    )
                    params.gravity = Gravity.CENTER_HORIZONTAL
                    params.topMargin = activity.resources.getDimension(R.dimen.overlay_top_margin).toInt()
                    binding.root.layoutParams = params

                    // 添加视图到 decorView
                    decorView.addView(binding.root)

                    // 延迟3秒后将视图设为 GONE
                    delay(3000)
                    binding.root.setGone()
                } catch (e: Throwable) {
                }
            }
        }
    }
}



/**
 * 根据模式创建进度条弹窗
 */
fun createProgressDialog(): BaseBindingDialogFragment<*> {
    return when (getAppKey()) {
        StringDecoder.decode("", "") -> TransparentLoadingDialog()
        StringDecoder.decode("", "") -> ProgressDialog()
        StringDecoder.decode("", "") -> ProgressDialogFragment()
        StringDecoder.decode("", "") -> DefaultProgressDialog()
        StringDecoder.decode("", "") -> ProgressDialogFragmentAltTwo()
        StringDecoder.decode("", "") -> ProgressDialog2()
        else -> DefaultProgressDialog()
    }
}

/**
 * 根据模式创建奖励弹窗
 */
fun createRewardDialog(coinNum: Int, taskPosition: String? = null): BaseRewardFragment<*> {
    return when (getAppSlot()) {
        StringDecoder.decode("", "") -> RewardDialog.newInstance(coinNum, taskPosition)
        else -> RewardAdDialog.newInstance(coinNum, taskPosition)
    }
}

/**
 * 根据模式创建奖励Fragment
 */
fun createRewardFragment(taskPosition: String, novice: Boolean = false): BaseRewardFragment<*> {
    return when (getAppSlot()) {
        StringDecoder.decode("", "") ->
            TaskRewardDialog.newInstance(taskPosition, novice)
        else ->
            RewardDialog2.newInstance(taskPosition, novice)
    }
}




/**
 * 创建应用正确的Reward页面
 */
fun createRewardScreen(): ModelBindingAdapter<*> {
    return when (getAppKey()) {
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", "") -> RewardDialogFragment()
        StringDecoder.decode("", "") -> RewardAdFragment()
        else -> RewardFragment()
    }
}

/**
 * 创建提现页面
 */
fun createWithdrawScreen(): ModelBindingAdapter<*> {
    return WithdrawScreen()
}

/**
 * 创建应用正确的金币页面
 */
fun createCoinDialog(): BaseBindingDialogFragment<*> {
    return CoinDialog()
}


