/*
 * Carries app settings: an idle hold time, ad flags, an ecpm threshold, ids and keys, and nested
 * reward, recall and widget configs. Every field is nullable, so callers must handle absent
 * values.
 */
package app.config

/**
 * Only the hold time, both pure-version ad flags and the reward system are var and can be replaced
 * after construction.
 */
data class AppConfigData(
    var stayHoldTime: Long?,                                            //待机时间
    var pureAdditionalAd: Boolean?,                                     //纯净版附加广告
    var pureShowAd: Boolean?,                                           //纯净版展示广告
    val wechatAppId: String?,                                            //微信AppId
    val mapAppKey: String?,                                              //地图Appkey
    val stdEcpm: Int?,                                                   //ecpm门槛
    var appRewardSystem: AppRewardSystem?,                              //应用奖励系统
    val recallNotificationConfig: RecallNotificationConfigData?,        //召回通知配置
    val recallShortcutConfig: RecallShortcutConfigData?,                //召回快捷方式配置
    val appWidgetConfig: AppWidgetConfig?                               //小组件配置
) {}
