package ads.feed

import ads.log.AdLogHub.Logger
import ads.model.SlotBundle
import ads.model.SlotBundleParser
import ad.cache.AdWorkshopRegistry
import storage.FlagStore
import app.strings.StringDecoder

class PlatformRegistry private constructor() {
    private val storageKey: String = StringDecoder.decode("", "")

    private var currentConfig: SlotBundle? = null
    private var storedConfig: SlotBundle? = null

    fun loadConfig(): SlotBundle? {
        if (!AppEnv.getClusterConfigOrDefault().defaultStrategy) {
            currentConfig?.let {
                applyPlatforms(it.platforms)
                return currentConfig
            }
            val raw = FlagStore.getInstance().getString(storageKey, "")
            if (!raw.isNullOrEmpty()) {
                currentConfig = SlotBundleParser.parse(raw)
                applyPlatforms(currentConfig?.platforms)
                Logger.withTag(StringDecoder.decode("", "")).info(StringDecoder.decode(
                    "",
                    ""
                ) + currentConfig.toString())
                return currentConfig
            }
        }
        storedConfig?.let { return it }

        // Fall back to the strategy shipped with the cluster config
        val defaultName = AppEnv.getClusterConfigOrDefault().customLocalConfig?.toString()
        if (!defaultName.isNullOrEmpty()) {
            storedConfig = SlotBundleParser.parse(defaultName)
            applyPlatforms(storedConfig?.platforms)
            Logger.withTag(StringDecoder.decode("", "")).info(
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
                Logger.withTag(StringDecoder.decode("", "")).error(StringDecoder.decode("", "") + id)
            } else if (!workshop.isReady() || !workshop.isReady()) {
                Logger.withTag(StringDecoder.decode("", "")).error(StringDecoder.decode("", "") + id)
                workshop.start(AppEnv.getContext())
            }
        }
    }

    fun getPlatformName(platform: Int): String? {
        val name = loadConfig()?.platformNames?.get(platform)
        Logger
            .withTag(StringDecoder.decode("", ""))
            .info(StringDecoder.decode("", "") + name)
        return name
    }

    fun applyStrategy(raw: String) {
        val config = SlotBundleParser.parse(raw)
        if (config != null) {
            currentConfig = config
            applyPlatforms(config.platforms)
            FlagStore.getInstance().putString(storageKey, raw)
            Logger.withTag(StringDecoder.decode("", "")).info(StringDecoder.decode("", "") + raw)
        } else {
            Logger.withTag(StringDecoder.decode("", "")).error(StringDecoder.decode("", ""))
        }
    }

    companion object {
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PlatformRegistry() }
        val instance: PlatformRegistry by instanceLazy
    }
}
