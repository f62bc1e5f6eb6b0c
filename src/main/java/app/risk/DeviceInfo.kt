package app.risk

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.Process
import android.os.SystemClock
import android.provider.Settings
import android.telephony.TelephonyManager
import app.util.AppContextHolder
import java.net.NetworkInterface
import java.util.Locale
import java.util.UUID
import storage.FlagStore

/** Facts about this device and install that the app reports (request common params, crash reports). */
@SuppressLint("HardwareIds", "MissingPermission")
object DeviceInfo {
    private const val deviceIdKey = "device_id"

    private val context: Context
        get() = AppContextHolder.appContext!!

    /** This install's device id: made once and kept in the store. */
    @JvmStatic
    fun getDeviceId(): String {
        val store = FlagStore.getInstance()
        store.getString(deviceIdKey, null)?.takeIf { it.isNotEmpty() }?.let { return it }
        val id = UUID.randomUUID().toString()
        store.putString(deviceIdKey, id)
        return id
    }

    /** Whether the app may run its flows on this device: not while the install is marked as a risk. */
    @JvmStatic
    fun isEligible(): Boolean = !ConsentChecker.isRiskBlocked()

    /** Whether crash reporting may start on this device (the same rule as [isEligible]). */
    @JvmStatic
    fun shouldInitCrash(): Boolean = isEligible()

    @JvmStatic
    fun isChinaRegion(): Boolean = countryCode().equals("cn", ignoreCase = true)

    /** The SIM's country (ISO code), else the locale's. */
    @JvmStatic
    fun countryCode(): String {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        val sim = tm?.simCountryIso
        return if (!sim.isNullOrEmpty()) sim else Locale.getDefault().country
    }

    @JvmStatic
    fun anid(): String = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /** The hardware serial, when the app may read it. */
    @JvmStatic
    fun serial(): String? = try {
        Build.getSerial()
    } catch (e: SecurityException) {
        null
    }

    /** The IMEI, when the app may read it. */
    @JvmStatic
    fun imei(): String? = try {
        (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?)?.imei
    } catch (e: SecurityException) {
        null
    }

    /** The Wi-Fi MAC address, when the system shows it. */
    @JvmStatic
    fun mac(): String? {
        val bytes = NetworkInterface.getByName("wlan0")?.hardwareAddress ?: return null
        return bytes.joinToString(":") { String.format("%02x", it) }
    }

    /** The advertising id (OAID): nothing in the app fetches one yet, so none. */
    @JvmStatic
    fun oaid(): String? = null

    @JvmStatic
    fun romName(): String = Build.MANUFACTURER

    @JvmStatic
    fun romVersion(): String = Build.DISPLAY

    /** When this process started, in ms since the epoch. */
    @JvmStatic
    fun launchTime(): Long =
        System.currentTimeMillis() - (SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime())

    /** The active network's ConnectivityManager type (TYPE_WIFI, TYPE_MOBILE...), or -1 when offline. */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun networkType(): Int =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?)?.activeNetworkInfo?.type ?: -1

    /** The mobile data network type (TelephonyManager.NETWORK_TYPE_*), when the app may read it. */
    @JvmStatic
    fun cellNetType(): Int = try {
        (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?)?.dataNetworkType
            ?: TelephonyManager.NETWORK_TYPE_UNKNOWN
    } catch (e: SecurityException) {
        TelephonyManager.NETWORK_TYPE_UNKNOWN
    }
}
