package neo.android.ctscroge.tjb

import android.app.Application
import ElvoTra.AppContextHolder
import app.config.AppConfigManager
import app.strings.AppInitializer

/** The app's Application: fills the context holders, then runs the start sequence and fetches the app config. */
open class RemoteApp : Application() {
    override fun onCreate() {
        super.onCreate()
        AppContextHolder.instance().context = this
        app.util.AppContextHolder.setAppContext(this)
        val initializer = AppInitializer()
        initializer.init(this)
        initializer.getSdk(this)
        initializer.destroy(this)
        AppConfigManager.fetchConfig()
    }
}
