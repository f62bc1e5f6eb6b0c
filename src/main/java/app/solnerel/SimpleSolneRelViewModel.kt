package app.solnerel

import android.app.Application
import app.config.StringViewModel

class SimpleSolneRelViewModel(application: Application) : StringViewModel(application)
