package platform

import android.content.Context

/** The device platform as the app configuration bundle holds it: read from the Android context. */
class PlatformInfo(val context: Context)
