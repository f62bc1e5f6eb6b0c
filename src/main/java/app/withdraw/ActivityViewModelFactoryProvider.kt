package app.withdraw

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

fun ComponentActivity.viewModelFactoryProvider(): ViewModelProvider.Factory = defaultViewModelProviderFactory
