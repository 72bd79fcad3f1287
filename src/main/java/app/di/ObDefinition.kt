package app.di

import Zp.Scope
import Wp.ParametersHolder
import app.navigation6.ResourceProvider2
import kotlin.jvm.internal.Lambda
import transfer.TransferProgressViewModel

class ObDefinition : Lambda<TransferProgressViewModel>(2), Function2<Scope, ParametersHolder, TransferProgressViewModel> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): TransferProgressViewModel =
        TransferProgressViewModel(scope.get(ResourceProvider2::class, null, null))

    companion object {
        @JvmField
        val instance: ObDefinition = ObDefinition()
    }
}
