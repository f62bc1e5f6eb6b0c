/*
 * Contract for an SDK integration: initialise it with the app and config, then pass it strategy
 * strings.
 */
package ads.feed

import android.app.Application

/** 聚合 SDK 的接入实现：初始化与下发策略 */
interface AppConduct {
    fun init(application: Application, clusterConfig: ClusterConfig)
    fun setStrategy(strategy: String)
}
