package app.withdraw

import analytics.events.EventTracker
import app.config.BaseDialogActivity
import app.strings.StringDecoder
import app.wxlogin.WxLogin as WxLoginManager

/**
 * EmpowerFragment 的确认弹窗监听实现类
 *
 * 用于处理确认按钮和取消按钮的点击事件逻辑。
 *
 * @param fragment 当前 EmpowerFragment 的实例，用于弹窗关闭及上下文操作
 */
class EmpowerConfirmListener(
    private val fragment :EmpowerFragment
) : EmpowerFragment.EmpowerListener {

    /**
     * 确认按钮点击时的回调
     * 1. 上报点击事件
     * 2. 发起微信登录
     * 3. 关闭 Dialog
     */
    override fun onConfirm() {
        EventTracker.trackEvent(
            StringDecoder.decode(
                "",
                ""
            )
        )
        WxLoginManager.startWxLogin(fragment.requireActivity() as BaseDialogActivity)
        fragment.dismissAllowingStateLoss()
    }

    /**
     * 取消按钮点击时的回调
     * - 简单地关闭 Dialog
     */
    override fun cancel() {
        fragment.dismissAllowingStateLoss()
    }
}
