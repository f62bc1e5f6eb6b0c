package app.withdraw

import app.progress.SpinnerDialog

/**
 * 用于创建 SpinnerDialog 实例的工厂
 * 通过函数式接口返回一个新的 SpinnerDialog 对象
 */
object AdListenerFactory : () -> SpinnerDialog {
    /**
     * 创建并返回一个新的 SpinnerDialog 实例
     * @return SpinnerDialog 新的对话框实例
     */
    override fun invoke(): SpinnerDialog = SpinnerDialog()
}
