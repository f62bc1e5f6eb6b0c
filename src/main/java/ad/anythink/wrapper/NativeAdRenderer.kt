package ad.anythink.wrapper

import ads.feed.AppEnv
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * 用于处理TopOn原生广告视图渲染的基类
 */
abstract class NativeAdRenderer {

    /**
     * 为广告创建视图
     */
    abstract fun createAdView():View

    /**
     * 绑定TopOn提供的广告数据至rootview上
     */
    abstract fun bindNativeData(container: View?, topOnNativeData: PromoItem?)

    /**
     * 广告视图中可点击的视图集合
     */
    val clickableViews: MutableList<View> = mutableListOf()

    /**
     * 广告视图的布局id
     */
    abstract fun getLayoutId():Int

    /**
     * 广告视图对象的集合
     */
    val adViews: MutableList<View> = mutableListOf()

    /**
     * 将布局加载到rootView中并绑定广告数据
     * @param rootView 布局的父容器
     * @param nativeData 原生广告的素材数据
     */
    fun renderAd(rootView: ViewGroup, nativeData: PromoItem) {
        val view = LayoutInflater.from(AppEnv.getContext()).inflate(getLayoutId(), rootView)
        bindNativeData(view, nativeData)
    }

}
