/*
 * Supplies the Koin construction lambda for ConnectionSnackbarController, resolving its only
 * dependency from the scope it is called with.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.navigation6.ResourcesProvider
import kotlin.jvm.internal.Lambda
import ui.snackbar.ConnectionSnackbarController

class GfDefinition : Lambda<ConnectionSnackbarController>(2), Function2<Scope, ParametersHolder, ConnectionSnackbarController> {

    /**
     * Takes ResourcesProvider without a qualifier and ignores the passed parameters, so resolution
     * fails if no such definition is reachable.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ConnectionSnackbarController =
        ConnectionSnackbarController(scope.get(ResourcesProvider::class, null, null))

    companion object {
        @JvmField
        val instance: GfDefinition = GfDefinition()
    }
}
