/*
 * Callback taking Unit that, when invoked, has the activity's talveRioViewModel navigate to
 * BluetoothConnectionDisabledErrorActivity with the current credential's screen details.
 */
package com.dramevik.mobileid.shareid.ui

import com.dramevik.mobileid.shareid.bluetooth.BluetoothConnectionDisabledErrorActivity
import kotlin.jvm.internal.Lambda

public class BluetoothErrorNavigation(private val activity: ShareIdActivity) : Lambda<Unit>(1), (Unit) -> Unit {
    public override fun invoke(value: Unit) {
        // Reads the logger; no message is written.
        activity.log
        activity.talveRioViewModel.navigateToCredentialScreen(BluetoothConnectionDisabledErrorActivity::class.java)
    }
}
