/*
 * Koin definition function that builds a BarcodeViewModel from two caller-supplied parameters and
 * two dependencies resolved in the calling scope.
 */
package app.di2

import privacy.barcode.BarcodeViewModel
import app.credentials.CredentialsAdapter
import app.document.DocumentService
import cards.CardItemModel
import kotlinx.coroutines.flow.Flow
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FlowStringFactory : Function2<Scope, ParametersHolder, BarcodeViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): BarcodeViewModel {
        // Parameters are read by position: index 0 must be the Flow and index 1 the String. Only
        // the raw Flow class is given, so erasure leaves the CardItemModel? element type unchecked
        // at runtime.
        val flow = parametersHolder.elementAt<Flow<CardItemModel?>>(0, Flow::class)
        val string = parametersHolder.elementAt<String>(1, String::class)
        val documentService = scope.get<DocumentService>()
        val credentialsAdapter = scope.get<CredentialsAdapter>()
        // The constructor takes the String first and the Flow third, not in the order the
        // parameters were read.
        return BarcodeViewModel(
            string,
            documentService,
            flow,
            credentialsAdapter
        )
    }
}
