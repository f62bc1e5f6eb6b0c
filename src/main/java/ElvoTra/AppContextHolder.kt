package ElvoTra

import android.content.Context

class AppContextHolder private constructor() {

    companion object {

        private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AppContextHolder() }

        fun instance(): AppContextHolder {
            return lazyInstance.value;
        }
    }

    lateinit var context: Context

    fun requireContext(): Context = context

}
