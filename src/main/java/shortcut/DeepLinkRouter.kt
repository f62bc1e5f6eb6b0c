package shortcut

import coil.Coil

import coil.request.ImageRequest

import analytics.events.EventTracker

import app.util.AppConfig as AutoRefresh
import app.util.isVip
import app.risk.ConsentChecker as FragmentAdGate
import app.config.AppConfigManager as AppPolicy
import app.config.CoroutineHelper
import app.config.RecallShortcutConfigData
import app.config.GroupEntry as RecallShortcutItem
import app.util.FeatureToggles as AppFlags
import storage.FlagStore
import ads.log.AdLogHub
import app.strings.StringDecoder

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build

import androidx.annotation.RequiresApi
import androidx.core.content.FileProvider
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okio.ByteString

/**
 * 描述：App Shortcuts 动态管理（Android 7.1+）
 */
object DeepLinkRouter {

    private val logTag = StringDecoder.decode(
        "",
        ""
    )

    private val shortcutsSupported: Boolean by lazy {
        AppFlags.isEnabled() && !AutoRefresh.isVip() && !FragmentAdGate.isRiskBlocked()
    }

    private fun createLaunchIntent(
        context: Context,
        target: String,
        launchMode: String,
        extraFlags: Map<String, String>? = null
    ): Intent {
        val intent = if (launchMode == StringDecoder.decode("","")) {
            Intent("${context.packageName}.action.${target.uppercase()}")
        } else {
            Intent(context.packageName + ".action.LAUNCHER")
        }
        intent.addCategory(StringDecoder.decode("",""))
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
            Intent.FLAG_ACTIVITY_FORWARD_RESULT or
            Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra(StringDecoder.decode("",""), "shortcut_$target")
        extraFlags?.forEach { (k, v) -> intent.putExtra(k, v) }
        return intent
    }

    private suspend fun downloadIcon(context: Context, url: String) {
        try {
            val request = ImageRequest.Builder(context)
                .data(url).memoryCachePolicy(coil.request.CachePolicy.DISABLED).build()
            val result = Coil.imageLoader(context).execute(request)
            val drawable = result.drawable
            val bitmap = (drawable as? BitmapDrawable)?.bitmap ?: return
            val file = getIconFile(context, url)
            file.parentFile?.mkdirs()
            file.outputStream().use { bitmap?.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } catch (e: Exception) {
            AdLogHub.Logger.withTag(StringDecoder.decode("","")).error(e)
        }
    }

    /** 本地图标文件 */
    private fun getIconFile(context: Context, url: String): File {
        val name = url.substringAfterLast(StringDecoder.decode("","")).substringBefore(StringDecoder.decode("",""))
        return File(File(context.filesDir, StringDecoder.decode("","")), name)
    }

    private fun getIconUri(context: Context, url: String): Uri {
        return FileProvider.getUriForFile(
            context,
            context.packageName + ".fileprovider",
            getIconFile(context, url)
        )
    }

    /** 功能总开关 */
    fun isEnabled(): Boolean {
        return shortcutsSupported
    }

    // ── 快捷方式点击上报 ──

    /**
     * 上报快捷方式点击，达到 [RecallShortcutItem.clickThreshold] 后删除该快捷方式。
     * 点击计数以 [RecallShortcutItem.target] 为维度独立存储，互不影响。
     * clickThreshold=0 表示不限制
     */
    fun reportShortcutClick(context: Context, target: String) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) return

        EventTracker.trackEvent("shortcut_${target}_clicked")

        val shortcutConfig = AppPolicy.config?.recallShortcutConfig ?: return
        val shortcutItem = shortcutConfig.shortcutList?.firstOrNull { it?.target == target } ?: return
        val storeKey = "shortcut_click_count_$target"
        val currentCount = FlagStore.getInstance().getInt(storeKey, 0) + 1
        FlagStore.getInstance().putInt(storeKey, currentCount)

        if (shortcutItem.clickThreshold == 0) return

        if (currentCount >= shortcutItem.clickThreshold) {
            removeShortcut(context, "${ByteString.of(*shortcutItem.label.toByteArray()).base64()}_${target}")
        }
    }

    /** 判断原始点击是否已达上限（用于 updateShortcuts 构建时过滤，避免已消耗的入口重新注册） */
    private fun isClickLimitReached(item: RecallShortcutItem?): Boolean {
        if (item == null) return false
        val currentCount = FlagStore.getInstance().getInt("shortcut_click_count_" + item.target, 0)
        return item.clickThreshold != 0 && currentCount >= item.clickThreshold
    }

    /** 清空所有动态快捷方式 */
    @RequiresApi(Build.VERSION_CODES.N_MR1)
    private fun removeAllShortcuts(context: Context) {
        (context.getSystemService(ShortcutManager::class.java))?.removeAllDynamicShortcuts()
    }

    /** 按 id 删除单个动态快捷方式 */
    @RequiresApi(Build.VERSION_CODES.N_MR1)
    private fun removeShortcut(context: Context, shortcutId: String) {
        (context.getSystemService(ShortcutManager::class.java))?.removeDynamicShortcuts(listOf(shortcutId))
    }

    fun isShortcutsEnabled(): Boolean = isEnabled()

    fun updateShortcuts(context: Context, shortcutConfig: RecallShortcutConfigData?) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) return
        val manager: ShortcutManager? = context.getSystemService(ShortcutManager::class.java)
        if (!isEnabled() || shortcutConfig == null || shortcutConfig.switchFlag != 1) {
            removeAllShortcuts(context)
            return
        }
        // 在进程生命周期作用域的 IO 线程中构建快捷方式
        val owner: LifecycleOwner = ProcessLifecycleOwner.get()
        CoroutineHelper.scopeOf(
            "",
            "",
            owner, owner
        ).launch(Dispatchers.IO) {
            val list = mutableListOf<ShortcutInfo>()
            shortcutConfig.shortcutList?.forEach { item ->
                if (item == null || isClickLimitReached(item)) return@forEach
                val intent = createLaunchIntent(context, item.target, item.launchMode, item.extraFlags)
                val iconFile = getIconFile(context, item.iconUrl)
                if (!iconFile.exists()) {
                    downloadIcon(context, item.iconUrl)
                }
                if (iconFile.exists()) {
                    val bmp = BitmapFactory.decodeFile(iconFile.absolutePath)
                    if (bmp != null) {
                        val icon = Icon.createWithBitmap(bmp)
                        // id 由标签的 Base64 与 target 拼接而成
                        val id = "${ByteString.of(*item.label.toByteArray()).base64()}_${item.target}"
                        list += ShortcutInfo.Builder(context, id)
                            .setShortLabel(item.label)
                            .setIntent(intent)
                            .setIcon(icon)
                            .build()
                    }
                }
            }
            manager?.setDynamicShortcuts(list)
        }
    }
}
