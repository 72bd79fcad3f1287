/*
 * Holds an Android PackageManager as a public read-only property, with no other state or behavior.
 */
package app.intent

import android.content.pm.PackageManager

class IntentResolver(
    val packageManager: PackageManager
)
