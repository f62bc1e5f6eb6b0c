/*
 * Builds a fresh Common.CommonParams protobuf message on each call from package, channel, build,
 * device, consent and A/B values. Calls to AnalyticsCore.session() ensureReady or touch sit
 * between the reads, and nothing they return is used. Nothing is cached, so every call rereads
 * every source.
 */
package D309ee3Deee

import app.analytics.AnalyticsCore
import android.os.Build
import androidx.core.app.proto.Common
import app.channel.ChannelInfo
import app.channel.ChannelKind
import com.b.w.mobile.ui.core.AbConfig
import app.util.AppConfig
import app.risk.ConsentChecker
import app.risk.DeviceInfo

object CommonParamsProvider {

    /**
     * Each !! on AppConfig.appContext throws if the context has not been set before this is
     * called.
     */
    fun getCommonParams(): Common.CommonParams {
        val builder = Common.CommonParams.newBuilder()

        /* 采集数据 */
        AnalyticsCore.session().ensureReady()
        // Uses DeviceInfo.serial() when it is non-null; otherwise it falls back to the package
        // name, so pkgname and fpkgname can end up equal.
        builder.pkgname = DeviceInfo.serial() ?: AppConfig.appContext!!.packageName
        builder.fpkgname = AppConfig.appContext!!.packageName
        builder.apkchn = ChannelInfo.getChannelFor(ChannelKind.Apk)
        builder.ovcode = Build.VERSION.SDK_INT
        builder.avcode = AppConfig.appContext!!.packageManager.getPackageInfo(AppConfig.appContext!!.packageName, 0).versionCode
        // Lowercases with the device's default locale, so the result follows that locale's case
        // rules.
        builder.model = Build.MODEL.lowercase(java.util.Locale.getDefault())
        builder.maker = android.os.Build.BRAND.lowercase(java.util.Locale.getDefault())
        AnalyticsCore.session().ensureReady()
        builder.ldid = DeviceInfo.getDeviceId()
        AnalyticsCore.session().ensureReady()
        // Integer division truncates; for example, 12345 becomes 12.
        builder.litm = DeviceInfo.launchTime() / 1000
        AnalyticsCore.session().touch()
        builder.hid = ConsentChecker.hid()
        AnalyticsCore.session().touch()
        builder.sid = ConsentChecker.sid()
        AnalyticsCore.session().touch()
        builder.atm = ConsentChecker.atm()
        AnalyticsCore.session().touch()
        builder.atrb = ConsentChecker.atrb()
        // oaid is set only on SDK 28 or higher and when oaid() is non-null. Otherwise the field
        // keeps its builder default. The value written comes from the second oaid() call.
        if (Build.VERSION.SDK_INT >= 28) {
            AnalyticsCore.session().ensureReady()
            if(DeviceInfo.oaid() != null){
                AnalyticsCore.session().ensureReady()
                builder.oaid = DeviceInfo.oaid() ?: ""
            }
        }
        AnalyticsCore.session().ensureReady()
        builder.romn = DeviceInfo.romName()
        AnalyticsCore.session().ensureReady()
        builder.romver = DeviceInfo.romVersion()
        AnalyticsCore.session().ensureReady()
        // Null mac or imei is replaced by an empty string, because protobuf setters reject null.
        builder.mac = DeviceInfo.mac() ?: ""
        AnalyticsCore.session().ensureReady()
        builder.anid = DeviceInfo.anid()
        AnalyticsCore.session().ensureReady()
        builder.imei = DeviceInfo.imei() ?: ""
        AnalyticsCore.session().ensureReady()
        builder.ntv = DeviceInfo.networkType()
        AnalyticsCore.session().ensureReady()
        builder.cntv = DeviceInfo.cellNetType()
        AnalyticsCore.session().ensureReady()
        builder.cc = DeviceInfo.countryCode()
        // ab is set only when abInfo() returns non-null.
        AbConfig.abInfo()?.let { builder.ab = it }
        return builder.build()
    }
}
