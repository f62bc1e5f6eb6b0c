package app.withdraw

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import app.progress.binding.WalletWithdrawBinding

class ViewBindingFactory(private val activity: AppCompatActivity) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        return WalletWithdrawBinding.inflate(activity.layoutInflater)
    }
}
