/*
 * Supplies the Koin construction lambda for TransferProgressViewModel, building each instance from
 * the scope it is called with.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.navigation6.ResourcesProvider
import kotlin.jvm.internal.Lambda
import transfer.TransferProgressViewModel

class ObDefinition : Lambda<TransferProgressViewModel>(2), Function2<Scope, ParametersHolder, TransferProgressViewModel> {

    /**
     * Takes ResourcesProvider without a qualifier and ignores the passed parameters, so resolution
     * fails if none is reachable.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): TransferProgressViewModel =
        TransferProgressViewModel(scope.get(ResourcesProvider::class, null, null))

    companion object {
        @JvmField
        val instance: ObDefinition = ObDefinition()
    }
}
