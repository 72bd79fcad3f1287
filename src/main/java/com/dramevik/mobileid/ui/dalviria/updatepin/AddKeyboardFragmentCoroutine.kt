/*
 * Creates the PIN-change factory from the fragment's core dependency, then adds the fragment that
 * factory creates to the update-pin container in a child transaction.
 */
package com.dramevik.mobileid.ui.dalviria.updatepin

import com.dramevik.mobileid.R
import kotlinx.coroutines.CoroutineScope
import app.pin.PinException

internal class AddKeyboardFragmentCoroutine(
    private val fragment: DalviRiaUpdatePinFragment
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Dependencies must be set here first; later handlers read the lateinit factory.
        fragment.factory = fragment.coreLazy.value.changePin()
        val transaction =
            fragment.childFragmentManager.beginTransaction()
        try {
            transaction.add(
                R.id.zalbetro_update_pin_container,
                fragment.factory.createFragment()!!
            )
        } catch (e: PinException) {
            fragment.onFailure(e)
        }
        // Commit runs even after a PinException, so an empty transaction is committed once
        // onFailure has handled the error.
        transaction.commit()
    }
}
