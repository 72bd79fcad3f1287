/*
 * Sets the action bar title from each PinState received. A missing action bar is skipped, and a
 * host that is not an AppCompatActivity throws ClassCastException.
 */
package com.dramevik.mobileid.ui.dalviria.updatepin

import androidx.appcompat.app.AppCompatActivity
import ixsalor.PinState

internal class SetupActionBarCoroutine(
    private val fragment: DalviRiaUpdatePinFragment
) : suspend (PinState) -> Unit {
    override suspend fun invoke(state: PinState) {
        (fragment.requireActivity() as AppCompatActivity).supportActionBar?.title =
            state.title
    }
}
