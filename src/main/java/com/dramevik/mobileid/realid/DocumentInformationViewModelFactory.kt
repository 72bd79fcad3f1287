/*
 * Creates a RealIDInformationViewModel from four positional injection parameters and two
 * dependencies resolved from the Koin scope.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.component.information.RealIDInformationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DocumentInformationViewModelFactory : (Scope, ParametersHolder) -> RealIDInformationViewModel {
    /**
     * Indexes 0 to 2 must hold the Int values for title, subtitle and notes, and index 3 a
     * DocumentInformation. Swapping any of these order-sensitive Ints still compiles.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = RealIDInformationViewModel(
        titleId = params.elementAt(0, Int::class),
        subtitleId = params.elementAt(1, Int::class),
        notesId = params.elementAt(2, Int::class),
        documentInformation = params.elementAt(3, DocumentInformation::class),
        resourcesProvider = scope.get(),
        documentDataService = scope.get()
    )
}
