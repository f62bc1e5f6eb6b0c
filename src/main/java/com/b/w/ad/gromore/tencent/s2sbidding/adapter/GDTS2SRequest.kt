package com.b.w.ad.gromore.tencent.s2sbidding.adapter

import app.brand.query.Base64Util as Base64Utils
import ads.feed.AppEnv
import ads.feed.deviceInfo
import app.strings.StringDecoder
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.telephony.TelephonyManager
import android.webkit.WebSettings
import com.qq.e.comm.managers.GDTAdSdk
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import org.json.JSONObject

// 广告平台竞价请求与结果回传
object GDTS2SRequest {
    @JvmField
    val SDK_NAME: String = StringDecoder.decode("", "")

    @JvmField
    val BID_URL: String = StringDecoder.decode(
        "",
        ""
    )

    @JvmField
    val CALLBACK_URL: String = StringDecoder.decode(
        "",
        ""
    )

    /**
     * 向广告平台发起竞价请求
     */
    fun sendBidRequest(bidRequest: BidRequest): BidResponse? {
        var connection: HttpURLConnection? = null
        var bidResponse: BidResponse? = null
        try {
            val url = URL(BID_URL)
            connection = url.openConnection() as HttpURLConnection
            connection.apply {
                requestMethod = StringDecoder.decode("", "")
                doOutput = true
                doInput = true
                useCaches = false
                setRequestProperty(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
                setRequestProperty(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
            }

            // 发送请求数据
            connection.outputStream.use { outputStream ->
                OutputStreamWriter(outputStream, Charsets.UTF_8).use { writer ->
                    writer.write(bidRequest.toJson().toString())
                    writer.flush()
                }
            }

            // 检查响应码
            if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                val response = connection.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
                val bidResponseSource = parseBidResponseSource(JSONObject(response))
                val decode = Base64Utils.decode(bidResponseSource.bid.adm)
                bidResponse = parseFromJson(JSONObject(String(decode, Charsets.UTF_8)))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            connection?.disconnect()
        }
        return bidResponse
    }

    /**
     * 发送竞价结果回传
     */
    fun sendCallback(bidCallbackData: BidCallbackData) {
        var connection: HttpURLConnection? = null
        try {
            val url = URL(CALLBACK_URL)
            connection = url.openConnection() as HttpURLConnection
            connection.apply {
                requestMethod = StringDecoder.decode("", "")
                doOutput = true
                doInput = true
                useCaches = false
                setRequestProperty(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
                setRequestProperty(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
            }

            // 发送请求数据
            connection.outputStream.use { outputStream ->
                OutputStreamWriter(outputStream, Charsets.UTF_8).use {
                    it.write(bidCallbackData.toJson().toString())
                    it.flush()
                }
            }

            // 检查响应码
            if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                connection.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            connection?.disconnect()
        }
    }

    /**
     * 构建完整的竞价请求数据
     */
    fun buildBidRequest(context: Context, positionId: String): BidRequest {
        val requestId = UUID.randomUUID().toString()
            .replace(StringDecoder.decode("", ""), "")
        val impressionId = UUID.randomUUID().toString()
            .replace(StringDecoder.decode("", ""), "")

        val impList = listOf(
            Imp(
                id = impressionId,
                bidfloor = 0f,
                bidfloorCur = StringDecoder.decode("", ""),
                video = null,
                position = positionId,
                secure = 1
            )
        )

        val application = App(
            id = GdtS2SCustomerConfig.APP_ID,
            bundle = context.packageName,
            name = context.packageManager.getApplicationLabel(context.applicationInfo).toString()
        )

        val webViewUa = WebSettings.getDefaultUserAgent(context)
        val connectionType: Int = this.connectionType(context)
        val deviceOsv = androidVersionName()
        val deviceAction = StringDecoder.decode("", "")

        val device = Device(
            userAgent = webViewUa,
            geo = null,
            ip = null,
            width = context.resources.displayMetrics.widthPixels,
            height = context.resources.displayMetrics.heightPixels,
            connectionType = connectionType,
            deviceId = context.deviceImei().toString(),
            language = SecurityUtils.MD5.digest2HEX(context.deviceImei()?.lowercase()),
            ifa = null,
            dnt = Build.BRAND.lowercase(Locale.getDefault()),
            carrier = Build.MODEL.lowercase(Locale.getDefault()),
            os = StringDecoder.decode("", ""),
            ppi = deviceOsv,
            deviceType = 1,
            mccmnc = deviceAction,
            ext = DeviceExt(
                AppEnv.getClusterConfigOrDefault().deviceInfo.devOaid(),
                AppEnv.getClusterConfigOrDefault().deviceInfo.androidId(),
                TimeZone.getDefault().id
            )
        )

        val currency = listOf(StringDecoder.decode("", ""))

        val extBuyerId = GDTAdSdk.getGDTAdManger().getBuyerId(null)

        val supportedLanguages = runCatching {
            context.packageManager.getPackageInfo(
                StringDecoder.decode("", ""),
                0
            )
        }.getOrNull() != null

        val requestExt = Ext(
            name = extBuyerId,
            version = supportedLanguages,
            extra = StringDecoder.decode("", ""),
            flag = true,
            flag2 = false,
            rank = GDTAdSdk.getGDTAdManger().getSDKInfo(positionId)
        )

        return BidRequest(requestId, impList, application, device, currency, requestExt)
    }

    fun androidVersionName(): String {
        return when (Build.VERSION.SDK_INT) {
            24 -> StringDecoder.decode("", "")
            25 -> StringDecoder.decode("", "")
            26 -> StringDecoder.decode("", "")
            27 -> StringDecoder.decode("", "")
            28 -> StringDecoder.decode("", "")
            29 -> StringDecoder.decode("", "")
            30 -> StringDecoder.decode("", "")
            31 -> StringDecoder.decode("", "")
            32 -> StringDecoder.decode("", "")
            33 -> StringDecoder.decode("", "")
            34 -> StringDecoder.decode("", "")
            else -> Build.VERSION.RELEASE
        }
    }

    fun Context.deviceImei(): String? {
        val telephonyManager = getSystemService(
            StringDecoder.decode("", "")
        ) as TelephonyManager
        val sdkInt = Build.VERSION.SDK_INT
        val permission = checkSelfPermission(
            StringDecoder.decode(
                "",
                ""
            )
        )
        var imei: String? = ""
        if (permission == PackageManager.PERMISSION_GRANTED && sdkInt < Build.VERSION_CODES.Q) {
            imei = if (sdkInt >= Build.VERSION_CODES.O) {
                telephonyManager.imei
            } else {
                val getImeiMethod = TelephonyManager::class.java.getDeclaredMethod(
                    StringDecoder.decode("", "")
                )
                getImeiMethod.invoke(telephonyManager) as String
            }
        }
        return imei
    }

    fun connectionType(context: Context): Int {
        val connectivityManager = context.getSystemService(
            StringDecoder.decode("", "")
        ) as ConnectivityManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val network = connectivityManager.activeNetwork
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            when {
                capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true -> 5
                capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true -> cellularNetworkType(context)
                capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true -> 6
                else -> 9
            }
        } else {
            val networkInfo = connectivityManager.activeNetworkInfo
            when {
                networkInfo?.type == ConnectivityManager.TYPE_WIFI -> 5
                networkInfo?.type == ConnectivityManager.TYPE_MOBILE -> cellularNetworkType(context)
                networkInfo?.type == ConnectivityManager.TYPE_ETHERNET -> 6
                else -> 9
            }
        }
    }

    fun cellularNetworkType(context: Context): Int {
        val telephonyManager = context.getSystemService(
            StringDecoder.decode("", "")
        ) as TelephonyManager
        return if (
            context.checkSelfPermission(
                StringDecoder.decode(
                    "",
                    ""
                )
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            when (telephonyManager.networkType) {
                TelephonyManager.NETWORK_TYPE_GPRS,
                TelephonyManager.NETWORK_TYPE_EDGE -> 1
                TelephonyManager.NETWORK_TYPE_UMTS -> 2
                TelephonyManager.NETWORK_TYPE_LTE -> 3
                TelephonyManager.NETWORK_TYPE_NR -> 4
                else -> 9
            }
        } else {
            0
        }
    }
}
