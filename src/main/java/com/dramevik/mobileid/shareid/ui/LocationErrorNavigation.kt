/*
 * Callback taking Unit that, when invoked, has the activity's talveRioViewModel navigate to
 * LocationDisabledErrorActivity with the current credential's screen details.
 */
package com.dramevik.mobileid.shareid.ui

import com.dramevik.mobileid.shareid.location.LocationDisabledErrorActivity
import kotlin.jvm.internal.Lambda

public class LocationErrorNavigation(private val activity: ShareIdActivity) : Lambda<Unit>(1), (Unit) -> Unit {
    public override fun invoke(value: Unit) {
        // Reads the logger; no message is written.
        activity.log
        activity.talveRioViewModel.navigateToCredentialScreen(LocationDisabledErrorActivity::class.java)
    }
}
