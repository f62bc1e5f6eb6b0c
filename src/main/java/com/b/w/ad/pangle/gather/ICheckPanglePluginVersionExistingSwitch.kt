/*
 * GatherEntry keeps one, set through setCheckPanglePluginVersionExistingSwitch.
 */
package com.b.w.ad.pangle.gather

/** 是否检查穿山甲插件版本已存在 */
interface ICheckPanglePluginVersionExistingSwitch {
    fun isOpen(): Boolean
}
