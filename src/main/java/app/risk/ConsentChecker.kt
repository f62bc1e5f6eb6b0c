package app.risk

import app.analytics.AnalyticsCore
import app.launch.LaunchPolicy
import app.util.AppContextHolder
import java.util.UUID
import storage.FlagStore

/**
 * The user's consent and the risk and attribution state of this install. Consent is the flag LaunchPolicy sets when
 * the user agrees at start; the risk status and attribution are read from the store (nothing in the app writes them yet).
 */
object ConsentChecker {
    private const val riskKey = "risk_status"
    private const val hidKey = "risk_hid"
    private const val atmKey = "risk_atm"
    private const val atrbKey = "risk_atrb"

    /** This process's session id. */
    private val sessionId: String by lazy { UUID.randomUUID().toString() }

    /** Whether the user has agreed to the terms (set by LaunchPolicy.markLaunched). */
    @JvmStatic
    fun isConsentGiven(): Boolean = FlagStore.getInstance().getBoolean(LaunchPolicy.preferenceKey, false)

    /** The app key the analytics were started with (AppInitializer gives it the channel); null before that. */
    @JvmStatic
    fun currentKey(): String? = AnalyticsCore.config?.appKey

    /** When this app was last installed or updated, in ms. */
    @JvmStatic
    fun lastUpdated(): Long = packageInfo()?.lastUpdateTime ?: 0L

    /** When this app was first installed on this device, in ms. */
    @JvmStatic
    fun getLocalAppInstallTimestamp(): Long = packageInfo()?.firstInstallTime ?: 0L

    /** The risk status of this install: 0 is none; anything else keeps ads and rewards away. */
    @JvmStatic
    fun getStatus(): Int = FlagStore.getInstance().getInt(riskKey, 0)

    @JvmStatic
    fun isRiskBlocked(): Boolean = getStatus() != 0

    @JvmStatic
    fun hid(): String = FlagStore.getInstance().getString(hidKey, "")

    @JvmStatic
    fun sid(): String = sessionId

    /** Attribution time, in seconds. */
    @JvmStatic
    fun atm(): Long = FlagStore.getInstance().getLong(atmKey, 0L)

    @JvmStatic
    fun atrb(): String = FlagStore.getInstance().getString(atrbKey, "")

    private fun packageInfo() = AppContextHolder.appContext?.let {
        it.packageManager.getPackageInfo(it.packageName, 0)
    }
}
