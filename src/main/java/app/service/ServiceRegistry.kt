package app.service

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** App-wide holder of shared ViewModels (such as the [CacheStore] event bus): one instance per class for the process. */
object ServiceRegistry : ViewModelStoreOwner {
    override val viewModelStore: ViewModelStore = ViewModelStore()

    private val provider by lazy { ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()) }

    @JvmStatic
    fun <T : ViewModel> get(modelClass: Class<T>): T = provider[modelClass]
}
