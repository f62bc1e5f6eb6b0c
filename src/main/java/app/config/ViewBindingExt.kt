package app.config

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import kotlin.LazyThreadSafetyMode

inline fun <T : ViewBinding> AppCompatActivity.viewBinding(
    crossinline bindingInflater: (layoutInflater: LayoutInflater) -> T
) = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    bindingInflater.invoke(layoutInflater)
}
