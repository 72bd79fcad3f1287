/*
 * Builds the send-application view model for Koin. Unlike the object factories, this is a class,
 * so the RealIDConfiguration is fixed when the factory is constructed and reused for every view
 * model it creates.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.model.RealIDConfiguration
import com.dramevik.mobileid.realid.ui.flow.sendapplication.RealIDSendApplicationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SendApplicationFactory(
    private val configuration: RealIDConfiguration
): (Scope, ParametersHolder) -> RealIDSendApplicationViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = createSendApplicationFlow(scope, params)
    private fun createSendApplicationFlow(scope: Scope, params: ParametersHolder) : RealIDSendApplicationViewModel {
        return RealIDSendApplicationViewModel(
            scope.get(),
            configuration,
            scope.get(),
            scope.get()
        )
    }

}
