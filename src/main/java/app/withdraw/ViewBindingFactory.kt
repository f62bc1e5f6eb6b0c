package app.withdraw

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import app.progress.binding.WalletWithdrawBinding

/**
 * 视图绑定工厂类，用于通过给定的 Activity 创建并返回 ViewBinding 实例。
 *
 * 该工厂会使用 Activity 的 LayoutInflater 来膨胀 WalletWithdrawBinding 对应的布局。
 */
class ViewBindingFactory(private val activity: AppCompatActivity) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        return WalletWithdrawBinding.inflate(activity.layoutInflater)
    }
}
