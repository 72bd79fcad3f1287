package app.permission

import android.content.Context

/**
 * What the U2F device info tells the server about the app (app.u2f.DeviceInfo.AppInfo): its id,
 * its version and its bundle id, read from the installed package.
 */
class AppInfoProvider(private val context: Context) {

    /** The app's id (AppInfo's app_id): its application id. */
    fun getVersion(): String = context.packageName

    /** The installed version (AppInfo's app_version is its text). */
    fun getPreferences(): Any =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()

    /** The bundle id (AppInfo's bundle_id): the package name. */
    fun getAppName(): String = context.packageName
}
