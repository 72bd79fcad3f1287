/*
 * Resolves a DialogsRenderer from the Koin scope of the given component callbacks, passing the
 * optional qualifier and parameters through. No result is cached here, so each call performs a new
 * lookup.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import android.content.ComponentCallbacks
import dialogs.DialogsRenderer
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectDialogsRenderer(
    private val callbacks : ComponentCallbacks,
    private val qualifier : Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> DialogsRenderer {

    /**
     * Retrieves the requested property from the DI.
     */
    override
    fun invoke() : DialogsRenderer =
        callbacks.getKoinScope()
            .get(DialogsRenderer::class, qualifier, parameters)

}
