/*
 * Creates IsoSessionViewModel only from two string parameters and resolves nothing from the scope.
 */
package app.di2

import iso.ui.IsoSessionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ShareKeyFactory : Function2<Scope, ParametersHolder, IsoSessionViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): IsoSessionViewModel {
        // Both values are Strings, so position alone tells them apart: the document type is at
        // index 0 and the jurisdiction id at index 1.
        val docType = parameters.get<String>(0)
        val jurisdiction = parameters.get<String>(1)
        return IsoSessionViewModel(documentType = docType, jurisdictionId = jurisdiction)
    }
}
