/*
 * Turns the plugin version check on whenever the cluster config is not marked debug.
 */
package app.strings

import com.b.w.ad.pangle.gather.ICheckPanglePluginVersionExistingSwitch

/** 穿山甲插件版本检查开关：调试包之外开启 */
class PluginVersionSwitchImpl : ICheckPanglePluginVersionExistingSwitch {
    override fun isOpen(): Boolean = !ads.feed.AppEnv.getClusterConfigOrDefault().isDebug
}
