package app.withdraw

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * ViewModelStore 提供者类。
 * 通过传入的 [activity]，获取其对应的 ViewModelStore。
 *
 * @param activity 持有 ViewModelStore 的 ComponentActivity 实例
 */
class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
