package neo.android.ctscroge.tjb

import android.app.Application
import ElvoTra.AppContextHolder

/** The app's Application: fills the context holders, then runs the start sequence. */
class RemoteApp : Application() {
    override fun onCreate() {
        super.onCreate()
        AppContextHolder.instance().context = this
        app.util.AppContextHolder.setAppContext(this)
    }
}
