package app.remote.ui

import androidx.viewbinding.ViewBinding
import app.config.BaseBindingFragment
import app.remote.ui.RemoteDeviceFragment as ListModeFragment
import app.strings.StringDecoder
import neo.android.ctscroge.tjb.R

object FunctionFactory {

    /**
     * 构建功能模块列表
     * 将功能代码转换为完整的 TabInfo 对象
     */
    fun buildFunctions(functionCodeList: List<String>): List<TabInfo> {
        return functionCodeList.map { functionName ->
            TabInfo(
                key = functionName,
                titleRes = titleResFor(functionName),
                normalIconRes = iconFor(functionName),
                selectedIconRes = selectedIconFor(functionName),
                tabFragment = fragmentFor(functionName),
                adorn = modeFor(functionName)
            )
        }
    }

    /**
     * 获取功能模块对应的Fragment实例
     */
    fun fragmentFor(functionName: String): BaseBindingFragment<out ViewBinding> {
        return when (functionName) {
            StringDecoder.decode("", "") -> ListModeFragment()
            StringDecoder.decode("", "") -> DeviceListFragment()
            StringDecoder.decode("", "") -> ModeSelectFragment()
            StringDecoder.decode("", "") -> SettingsFragment()
            else -> SettingsFragment()  // 默认返回SettingsFragment
        }
    }

    /**
     * 获取功能模块对应的模式
     */
    fun modeFor(functionName: String): FunctionMode {
        return FunctionMode.NORMAL
    }

    /**
     * 获取功能模块对应的图标资源ID
     */
    fun iconFor(functionName: String): Int {
        return when (functionName) {
            StringDecoder.decode("", "") -> R.drawable.CC5h330hhhh
            StringDecoder.decode("", "") -> R.drawable.Cee679C5eee
            StringDecoder.decode("", "") -> R.drawable.Cddd3dCd767
            StringDecoder.decode("", "") -> R.drawable.C274hhhhC2h
            else -> 0
        }
    }

    /**
     * 获取功能模块对应的选中状态图标资源ID
     */
    fun selectedIconFor(functionName: String): Int {
        return when (functionName) {
            StringDecoder.decode("", "") -> R.drawable.CC711bbbbb3
            StringDecoder.decode("", "") -> R.drawable.Ceeee1Ce969
            StringDecoder.decode("", "") -> R.drawable.CeCe5eee945
            StringDecoder.decode("", "") -> R.drawable.C2ccc681ccC
            else -> 0
        }
    }

    /**
     * 获取功能模块对应的字符串资源ID
     */
    fun titleResFor(functionName: String): Int {
        return when (functionName) {
            StringDecoder.decode("", "") -> R.string.CCsss219ss3
            StringDecoder.decode("", "") -> R.string.Cdd9235ddCd
            StringDecoder.decode("", "") -> R.string.Cbbbb5212bC
            StringDecoder.decode("", "") -> R.string.VelvaVia
            else -> 0
        }
    }
}
