/*
 * A no-argument callback that opens the store through StoreLauncher, passing the activity and its
 * settings.
 */
package com.dramevik.mobileid.error

import app.launcher.StoreLauncher

internal class ForceUpgradeInfoAction internal constructor(private val activity: ForceUpgradeInfoActivity) : () -> Unit {
    override operator fun invoke() {
        StoreLauncher.launchStore(activity, activity.settings)
    }
}
