package app.withdraw

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import app.withdraw.WalletBindings

/**
 * 视图绑定工厂类，用于通过给定的 Activity 创建并返回 ViewBinding 实例。
 *
 * 该工厂会使用 Activity 的 LayoutInflater 来膨胀 WalletBindings 对应的布局。
 */
class ViewBindingFactory(
    private val activity: AppCompatActivity
) : () -> ViewBinding {

    /**
     * 创建 ViewBinding。
     * 使用 Activity 的 LayoutInflater 进行膨胀实现。
     *
     * @return 生成的 WalletBindings 实例（ViewBinding 类型）
     */
    override fun invoke(): ViewBinding {
        // 通过 Activity 获取布局填充器，并用它膨胀 WalletBindings 的布局
        return WalletBindings.inflate(activity.layoutInflater)
    }
}
