/*
 * A single, lazily created proxy that passes start and strategy calls to a GatherSdkInitializer.
 */
package ads.feed

import android.app.Application

/**
 * 转发到聚合 SDK 接入实现（[GatherSdkInitializer]）
 */
class ConduitProxy private constructor(private val conduct: AppConduct) {

    fun start(application: Application, config: ClusterConfig) {
        conduct.init(application, config)
    }

    fun applyStrategy(strategy: String) {
        conduct.setStrategy(strategy)
    }

    companion object {
        /**
         * Created on first access, so the initializer is not built until something needs it.
         */
        @JvmStatic
        val instance: ConduitProxy by lazy { ConduitProxy(GatherSdkInitializer()) }
    }
}
