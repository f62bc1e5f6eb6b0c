package ads.feed

open class PrivacyConfig {
    /**
     * 设备的 imei 信息
     */
    open fun getImei() = ""

    /**
     * 设备的 OAID
     */
    open fun getOaid() = ""

    /**
     * 设备的 android_id 信息
     */
    open fun getAndroidId() = ""

    /**
     * WiFi mac 地址信息
     */
    open fun getMacAddress() = ""

    /**
     * ip 地址
     */
    open fun getIpAddress() = ""

    /**
     * 用户隐私授权等级
     */
    open fun getPrivacyLevel() = 0

    /**
     * 是否允许获取定位信息
     */
    open fun isLocationAllowed() = false

    /**
     * user_agent 信息
     */
    open fun getUserAgent() = ""

    /**
     * 可以使用的包名白名单
     */
    open fun getPackageNames(): MutableList<String>? = null

    /**
     * 广告数据保存天数
     */
    open fun getDataRetentionDays() = 0

    /**
     * 可以使用的国家编码
     */
    open fun getCountryCode() = ""
}
