package neo.android.ctscroge.tjb

import android.content.ComponentName
import android.content.pm.PackageManager
import androidx.startup.InitializationProvider

/**
 * Robolectric uses this class (named `Test` + the manifest's Application, same package) in place of [RemoteApp] for
 * every test and the start command. Robolectric installs no content provider, so it first does what the device does
 * with the manifest's androidx.startup InitializationProvider (it starts ProcessLifecycleOwner, which then follows
 * the screens), then runs the app's own start.
 */
class TestRemoteApp : RemoteApp() {
    override fun onCreate() {
        InitializationProvider().attachInfo(this, packageManager.getProviderInfo(
            ComponentName(this, InitializationProvider::class.java), PackageManager.GET_META_DATA))
        super.onCreate()
    }
}
