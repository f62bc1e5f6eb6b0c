package app.withdraw

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * CreationExtras 提供者类。
 *
 * 该类用于根据传入的 Activity，提供 ViewModel 创建时所需的额外参数（CreationExtras）。
 * 如果传入了自定义的 extrasProducer，则优先使用自定义的 CreationExtras，否则使用默认的 Activity CreationExtras。
 */
class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
