package manager

import android.content.Context
import com.b.w.core.detail.GatherEntry
import config.GatherConfig

/** Starts the ad gathering ([GatherEntry]) with the settings of [GatherConfig]. */
class GatherManager private constructor() {

    fun init(context: Context?) {
        context?.let { GatherEntry.init(it, GatherConfig.debug) }
    }

    companion object {
        private val shared by lazy { GatherManager() }

        @JvmStatic
        fun getInstance(): GatherManager = shared
    }
}
