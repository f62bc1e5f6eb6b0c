package ads.mediation

/** 信息流广告渲染完成，可放进第 position 个广告位 */
interface AdRenderCallback {
    fun onRender(position: Int, expressFeed: ExpressFeed<*>)
}
