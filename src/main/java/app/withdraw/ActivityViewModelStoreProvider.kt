package app.withdraw

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

fun ComponentActivity.viewModelStoreProvider(): ViewModelStore = viewModelStore
