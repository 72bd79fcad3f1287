/*
 * Reads the running package's metadata from the PackageManager and packs it into an App.
 */
package com.dramevik.fentavik.nfc.reader.analytics.event

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

class AppInfo(context: Context) {

    internal val packageManger: PackageManager = context.getPackageManager()
    internal val packageName: String = context.getPackageName()

    fun getApp(): App {
        // Flag 0 requests no optional fields, and an unknown package name throws
        // NameNotFoundException.
        val packageInfo: PackageInfo =
            packageManger.getPackageInfo(packageName, 0) as PackageInfo
        // The !! here and on versionName throws if either is null, and the label cast throws
        // unless the label is a String.
        val app: ApplicationInfo = packageInfo.applicationInfo!!
        val applicationName: String = packageManger
            .getApplicationLabel(app) as String
        return App(packageInfo.packageName, applicationName, packageInfo.versionName!!)
    }
}
