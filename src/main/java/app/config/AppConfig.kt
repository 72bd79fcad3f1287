package app.config

import android.content.Context
import settings.StoreConfigSource

/** The app configuration as the configuration bundle holds it: the Android context and the stored configuration values. */
class AppConfig(val context: Context, val storeConfig: StoreConfigSource)
