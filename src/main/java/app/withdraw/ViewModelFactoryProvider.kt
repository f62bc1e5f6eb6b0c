package app.withdraw

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * ViewModelProvider.Factory 提供者类。
 * 通过传入的 [activity]，获取其默认的 ViewModelProvider.Factory。
 *
 * @param activity 需要获取 ViewModelProvider.Factory 的 ComponentActivity 实例
 */
class ViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
