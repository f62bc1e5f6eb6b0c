package app.settings

import android.app.Application
import app.config.StringViewModel

/** The "my remotes" page's view model. */
class SettingsViewModel(application: Application) : StringViewModel(application)
