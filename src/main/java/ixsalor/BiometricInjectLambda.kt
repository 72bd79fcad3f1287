/*
 * Resolves a ConnectionSnackbarController from Koin through the component callbacks. It works as a
 * zero-argument lambda, so the lookup runs only when the lambda is invoked, not when it is
 * constructed.
 */
package ixsalor

import android.content.ComponentCallbacks
import ui.snackbar.ConnectionSnackbarController
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Koin injection initializer resolving a [ConnectionSnackbarController].
 */
class BiometricInjectLambda(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        // Forwards the qualifier and parameters captured at construction unchanged on every call.
        return callbacks.get<ConnectionSnackbarController>(qualifier, parameters)
    }
}
