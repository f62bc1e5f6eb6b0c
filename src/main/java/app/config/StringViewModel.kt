/*
 * A ViewModel base that resolves string resources through the application context rather than an
 * activity.
 */
package app.config

import android.app.Application
import androidx.lifecycle.AndroidViewModel

open class StringViewModel(application: Application) : AndroidViewModel(application) {

    fun getString(resId: Int): String {
        return getApplication<Application>().getString(resId)
    }
}
