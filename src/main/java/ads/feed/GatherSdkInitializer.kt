/*
 * Starts the ad SDK in two steps. init stores the application and config in AppEnv, and then
 * setStrategy applies a strategy and calls GatherEntry.init.
 */
package ads.feed

import android.app.Application

import com.b.w.core.detail.GatherEntry

class GatherSdkInitializer : AppConduct {

    override fun setStrategy(strategy: String) {
        PlatformRegistry.instance.applyStrategy(strategy)
        initMergeSdk()
    }

    override fun init(
        application: Application,
        clusterConfig: ClusterConfig,
    ) {
        AppEnv.appContext = application
        AppEnv.clusterConfig = clusterConfig
        clusterConfig.pluginVersionSwitch?.let {
            GatherEntry.setCheckPanglePluginVersionExistingSwitch(it)
        }
    }

    private fun initMergeSdk() {
        // Throws if setStrategy runs before init has stored a config.
        val config = AppEnv.clusterConfig!!
        GatherEntry.init(AppEnv.appContext, config.isDebug)
    }
}
