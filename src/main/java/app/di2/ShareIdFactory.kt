/*
 * Builds a ShareIdViewModel from three positional caller parameters and a StatusSource resolved
 * from the scope.
 */
package app.di2

import app.bluetooth.StatusSource
import app.documents.listeners.CredentialInfo
import com.dramevik.mobileid.shareid.ui.ShareIdViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ShareIdFactory : Function2<Scope, ParametersHolder, ShareIdViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ShareIdViewModel {
        val credentialBaseInfo = parameters.get<CredentialInfo>(0)
        // Indexes 1 and 2 are both Strings, so swapping the document type and the jurisdiction id
        // in parametersOf still compiles and resolves without error.
        val documentType = parameters.get<String>(1)
        val jurisdictionId = parameters.get<String>(2)
        val bluetoothStatus = scope.get<StatusSource>()
        return ShareIdViewModel(bluetoothStatus, credentialBaseInfo, documentType, jurisdictionId)
    }
}
