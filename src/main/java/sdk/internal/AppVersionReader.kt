package sdk.internal

import android.content.Context
import app.version.Version

/**
 * Where SdkSettings reads the app's own version from (VersionProvider: the installed package's
 * version name and code).
 */
interface AppVersionReader {
    fun readField(context: Context): Version
}
