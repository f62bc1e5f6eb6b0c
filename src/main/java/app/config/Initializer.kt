/*
 * A contract pairing init and destroy on the Application with getSdk, which returns a
 * RequestManager.
 */
package app.config

import android.app.Application
import android.content.Context
import app.network.RequestManager

interface Initializer {
    fun init(application: Application)
    fun getSdk(context: Context): RequestManager
    fun destroy(application: Application)
}
