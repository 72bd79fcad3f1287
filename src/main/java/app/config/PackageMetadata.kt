package app.config

import android.content.Context

/** The app's package as the configuration bundle holds it: read from the Android context. */
class PackageMetadata(val context: Context)
