package app.withdraw

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import app.progress.binding.WithdrawBinding

class ViewBindingProvider(private val activity: AppCompatActivity) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        return WithdrawBinding.inflate(activity.layoutInflater)
    }
}
