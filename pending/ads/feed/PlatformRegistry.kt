package ads.feed

import ads.log.Logger
import ads.model.SlotBundle
import ads.model.SlotBundleParser
import ad.cache.AdWorkshopRegistry
import app.prefs.FlagStore
import app.strings.StringDecoder

class PlatformRegistry private constructor() {
    private val storageKey: String = StringDecoder.decode("", "")

    private var currentConfig: SlotBundle? = null
    private var storedConfig: SlotBundle? = null

    fun loadConfig(): SlotBundle? {
        if (!AppEnv.clusterConfigOrDefault.defaultStrategy) {
            currentConfig?.let {
                applyPlatforms(it.platforms)
                return currentConfig
            }
            val raw = FlagStore.instance.getString(storageKey, "")
            if (!raw.isNullOrEmpty()) {
                currentConfig = SlotBundleParser.parse(raw)
                applyPlatforms(currentConfig?.platforms)
                Logger.tag(StringDecoder.decode("", "")).i(StringDecoder.decode(
                    "",
                    ""
                ) + currentConfig.toString())
                return currentConfig
            }
        }
        storedConfig?.let { return it }

        // Fall back to the strategy shipped with the cluster config
        val defaultName = AppEnv.clusterConfigOrDefault.privacyConfig.getStrategyName()
        if (!defaultName.isNullOrEmpty()) {
            storedConfig = SlotBundleParser.parse(defaultName)
            applyPlatforms(storedConfig?.platforms)
            Logger.tag(StringDecoder.decode("", "")).i(
                StringDecoder.decode("", "") + storedConfig.toString()
            )
            return storedConfig
        }

        return null
    }

    fun applyPlatforms(platforms: List<Int>?) {
        platforms?.forEach { id ->
            val workshop = AdWorkshopRegistry.getContentWorkshop(id)
            if (workshop == null) {
                Logger.tag(StringDecoder.decode("", "")).e(StringDecoder.decode("", "") + id)
            } else if (!workshop.isReady() || !workshop.isReady()) {
                Logger.tag(StringDecoder.decode("", "")).e(StringDecoder.decode("", "") + id)
                workshop.start(AppEnv.context)
            }
        }
    }

    fun getPlatformName(platform: Int): String? {
        val name = loadConfig()?.platformNames?.get(platform)
        Logger
            .tag(StringDecoder.decode("", ""))
            .i(StringDecoder.decode("", "") + name)
        return name
    }

    fun applyStrategy(raw: String) {
        val config = SlotBundleParser.parse(raw)
        if (config != null) {
            currentConfig = config
            applyPlatforms(config.platforms)
            FlagStore.instance.putString(storageKey, raw)
            Logger.tag(StringDecoder.decode("", "")).i(StringDecoder.decode("", "") + raw)
        } else {
            Logger.tag(StringDecoder.decode("", "")).e(StringDecoder.decode("", ""))
        }
    }

    companion object {
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PlatformRegistry() }
        val instance: PlatformRegistry by instanceLazy
    }
}
