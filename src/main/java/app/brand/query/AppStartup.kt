/*
 * Declares a view model that only hands the Application to StringViewModel.
 */
package app.brand.query

import android.app.Application
import app.config.StringViewModel

class AppStartup(application: Application) : StringViewModel(application)
