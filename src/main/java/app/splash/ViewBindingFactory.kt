package app.splash

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import app.ui.binding.LaunchBinding

/**
 * [ViewBinding] factory that inflates [LaunchBinding] from the Activity's
 * layout inflater.
 */
internal class ViewBindingFactory(
    private val activity: AppCompatActivity,
) : () -> ViewBinding {
    override fun invoke(): ViewBinding = LaunchBinding.inflate(activity.layoutInflater)
}
