/*
 * Wraps the activity's default ViewModelProvider.Factory in a no-argument function that reads it
 * from the activity each time it is invoked.
 */
package app.withdraw

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Provides the activity's default ViewModelProvider.Factory.
 */
class DefaultViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
