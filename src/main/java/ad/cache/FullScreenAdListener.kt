package ad.cache

/** 标记：全屏类广告（全屏视频、全屏插屏） */
interface FullScreenAdListener
