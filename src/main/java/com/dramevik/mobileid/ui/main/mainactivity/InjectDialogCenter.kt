/*
 * Resolves a DialogCenter from the Koin scope of the given component callbacks, forwarding the
 * optional qualifier and parameters. Each call repeats the lookup; instance reuse depends on the
 * definition.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import android.content.ComponentCallbacks
import dialogs.DialogCenter
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectDialogCenter(
    private val callbacks : ComponentCallbacks,
    private val qualifier : Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> DialogCenter {

    /**
     * Retrieves the requested property from the DI.
     */
    override
    fun invoke() : DialogCenter =
        callbacks.getKoinScope()
            .get(DialogCenter::class, qualifier, parameters)

}
