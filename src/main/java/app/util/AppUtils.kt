package app.util

import app.withdraw.AdLogTags as LogLevel
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.TouchDelegate
import android.view.View
import android.view.WindowManager
import androidx.annotation.RequiresApi
import ads.log.AdLogHub.Logger
import app.report.ErrorReporter
import app.strings.StringDecoder
import java.io.File
import java.io.FileInputStream
import java.util.concurrent.Executors
import java.util.regex.Pattern
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

object AppUtils {
	private val poolDispatcherLazy = lazy {
		Executors.newFixedThreadPool(8).asCoroutineDispatcher()
	}
	val poolDispatcher: ExecutorCoroutineDispatcher by poolDispatcherLazy

	@JvmStatic
	fun readProcessName(): String {
		return FileInputStream(
			StringDecoder.decode(
				"",
				""
			)
		).buffered().use { stream ->
			val byte = stream.readBytes()
			// strip the trailing zero bytes
			val data = byte.dropLastWhile { it == 0.toByte() }
			String(data.toByteArray())
		}
	}

	@JvmStatic
	fun openAppDetails(context: Context, pkgName: String) {
		try {
			val uri = Uri.fromParts(
				StringDecoder.decode(
					"",
					""
				), pkgName, null
			)
			context.startActivity(
				Intent(
					StringDecoder.decode(
						"",
						""
					), uri
				)
			)
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	fun copyToClipboard(context: Context, message: String) {
		val clipMan = context.getSystemService(
			StringDecoder.decode(
				"",
				""
			)
		) as ClipboardManager
		clipMan.setPrimaryClip(
			ClipData.newPlainText(
				null,
				message
			)
		)
		Logger.log(
			"g9XT1JW8gb/VhO7RhuuT3O2whamO\n",
			"ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n",
			LogLevel.DEFAULT
		)
	}

	fun getScreenHeight(context: Context): Int {
		var size = 0
		if (Build.VERSION.SDK_INT >= 30) {
			val WindowMetrics = (context.getSystemService(
				StringDecoder.decode(
					"",
					""
				)
			) as WindowManager).currentWindowMetrics
			size = WindowMetrics.bounds.height()
		} else {
			val displayMetrics = DisplayMetrics()
			val windowsManager = context.getSystemService(
				StringDecoder.decode(
					"",
					""
				)
			) as WindowManager
			windowsManager.defaultDisplay.getMetrics(displayMetrics)
			size = displayMetrics.heightPixels
		}
		return size
	}

	fun getScreenWidth(context: Context): Int {
		var size = 0
		if (Build.VERSION.SDK_INT >= 30) {
			val WindowMetrics = (context.getSystemService(
				StringDecoder.decode(
					"",
					""
				)
			) as WindowManager).currentWindowMetrics
			size = WindowMetrics.bounds.width()
		} else {
			val displayMetrics = DisplayMetrics()
			val windowsManager = context.getSystemService(
				StringDecoder.decode(
					"",
					""
				)
			) as WindowManager
			windowsManager.defaultDisplay.getMetrics(displayMetrics)
			size = displayMetrics.widthPixels
		}
		return size
	}

	@JvmStatic
	fun isMainProcess(context: Context): Boolean {
		return readProcessName() == context.packageName
	}

	fun isActivityGone(act: Activity?): Boolean {
		return act == null || act.isDestroyed || act.isFinishing
	}

	@Throws(PackageManager.NameNotFoundException::class)
	fun checkPackageInfo(context: Context): Boolean {
		context.packageManager.getPackageInfo(
			StringDecoder.decode(
				"",
				""
			), 0
		)
		return true
	}

	@JvmStatic
	fun launchApp(pkgName: String, context: Context) {
		val pkManager = context.packageManager
		val app_intent = pkManager.getLaunchIntentForPackage(pkgName)
		if (app_intent != null) {
			app_intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
			context.startActivity(app_intent)
		}
	}

	fun isPackageInstalled(context: Context, packageName: String): Boolean {
		val pm: PackageManager = context.getPackageManager()
		val packageList: List<PackageInfo> = pm.getInstalledPackages(0)
		for (packageInfo in packageList) if (packageInfo.packageName == packageName) return true
		return false
	}

	fun expandTouchAreaDefault(view: View) {
		val size = dpToPx(20)
		expandTouchAreaSymmetric(view, size)
	}

	fun expandTouchAreaSymmetric(view: View, sizePx: Int = 10) {
		val parentView = view.parent as View
		parentView.post {
			val hitRect = Rect()
			view.getHitRect(hitRect)

			hitRect.top -= sizePx
			hitRect.bottom += sizePx
			hitRect.left -= sizePx
			hitRect.right += sizePx

			parentView.touchDelegate = TouchDelegate(hitRect, view)
		}
	}

	fun dpToPx(dp: Int): Int {
		val density = Resources.getSystem().displayMetrics.density
		return (dp * density + 0.5f).toInt()
	}

	@JvmStatic
	fun getSourceApkPath(context: Context): String? =
		try {
			context.applicationInfo?.sourceDir
		} catch (th: Throwable) {
			null
		}

	fun getApkPackageName(
		apkFile: File,
		context: Context
	): String {
		val packageArchiveInfo =
			context.packageManager.getPackageArchiveInfo(apkFile.absolutePath, 0)
		return if (packageArchiveInfo == null) "" else packageArchiveInfo.packageName
	}

	@Throws(PackageManager.NameNotFoundException::class)
	fun getAppIcon(
		context: Context,
		packageName: String
	): Drawable {
		return context.packageManager.getApplicationIcon(packageName)
	}

	@Throws(PackageManager.NameNotFoundException::class)
	fun getAppName(
		context: Context,
		packageName: String
	): String {
		val packageManager = context.packageManager
		val applicationInfo =
			packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
		return packageManager.getApplicationLabel(applicationInfo).toString()
	}

	fun launchAppIfInstalled(context: Context, packageName: String) {
		val packageManager: PackageManager = context.getPackageManager()

		// Check if the package is installed
		try {
			packageManager.getPackageInfo(packageName, 0)
		} catch (e: Exception) {
			ErrorReporter.report(
				StringDecoder.decode(
					"",
					""
				)
			)
			return
		}

		// Get the launch intent for the package
		val intent: Intent? = context.getPackageManager().getLaunchIntentForPackage(packageName)
		if (intent != null) {
			// Start the activity using the intent
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
			try {
				context.startActivity(intent)
			} catch (e: Exception) {
				e.printStackTrace()
			}
		}
	}

	fun openAppSettings(context: Context) {
		val intent = Intent(
			StringDecoder.decode(
				"",
				""
			)
		)
		val uri: Uri = Uri.fromParts(
			StringDecoder.decode(
				"",
				""
			), context.getPackageName(), null
		)
		intent.setData(uri)
		context.startActivity(intent)
	}

	@RequiresApi(Build.VERSION_CODES.R)
	fun openAppManageSettings(context: Context) {
		try {
			val intent = Intent(
				StringDecoder.decode(
					"",
					""
				)
			).setData(Uri.parse("package:" + context.packageName))
			context.startActivity(intent)
		} catch (_: Exception) {
		}
	}

	fun isValidIpv4(ip: String): Boolean {
		if (!ip.length.let { it in 7..15 }) return false
		val split = ip.split(
			Regex(
				StringDecoder.decode(
					"",
					""
				)
			)
		)
		return (split.size == 4
			&& split.all { s ->
			TextUtils.isDigitsOnly(s)
				&& s.isNotEmpty()
				&& s.toInt() <= 255 && s.toInt() >= 0
		})
	}

	fun matchesPattern(input: String): Boolean {
		val pattern = Pattern.compile(
			StringDecoder.decode(
				"",
				""
			)
		)
		val matcher = pattern.matcher(input)
		return matcher.matches()
	}

	// Makes the view's touch area extend by 15dp around its own bounds
	fun applySelfTouchDelegate(view: View) {
		val context = view.context
		val size = DensityUtils.dpToPx(15.0f, context).toInt()
		expandTouchAreaSymmetric(view, size)
	}

}
