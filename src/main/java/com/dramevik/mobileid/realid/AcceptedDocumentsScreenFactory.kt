/*
 * Builds a RealIDConfigViewModel from the configuration given when this factory is constructed,
 * ignoring the Koin scope and parameters passed in.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.model.RealIDConfiguration
import com.dramevik.mobileid.realid.ui.RealIDConfigViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AcceptedDocumentsScreenFactory(private val configuration: RealIDConfiguration) :
    (Scope, ParametersHolder) -> RealIDConfigViewModel {
    /**
     * Each call returns a new view model that shares the same configuration.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = RealIDConfigViewModel(configuration)
}
