package app.intent

import android.content.pm.PackageManager

class IntentResolver(
    private val packageManager: PackageManager
)
