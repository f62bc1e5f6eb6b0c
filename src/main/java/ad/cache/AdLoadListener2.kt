package ad.cache

/** 标记：信息流/模板类广告 */
interface AdLoadListener2 {
    /** 宿主页面恢复时回调（原生视频广告续播） */
    fun onActivityResume() {}
}
