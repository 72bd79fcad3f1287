package app.intent

import android.content.pm.PackageManager

internal class IntentResolver(
    private val packageManager: PackageManager
)
