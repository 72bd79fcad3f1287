/*
 * Creates the missing-required-document view model from caller data plus the scope's
 * DocumentItemFactory and MidSdkEnrollment.
 */
package app.di2

import chooseDocument.DocumentItemFactory
import com.dramevik.mobileid.ui.inbox.item.details.error.missing.MissingRequiredDocumentsData
import app.midsdk.MidSdkEnrollment
import missing.document.compose.MissingRequiredDocumentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MissingDocumentsViewModelFactory : Function2<Scope, ParametersHolder, MissingRequiredDocumentViewModel> {
    /**
     * If no parameters are supplied, the first-component lookup fails, so this definition must be
     * requested with the documents data; any extra parameters are not read.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): MissingRequiredDocumentViewModel {
        // The documents data is the first injection parameter
        return MissingRequiredDocumentViewModel(params.component1<MissingRequiredDocumentsData>(), scope.get<DocumentItemFactory>(), scope.get<MidSdkEnrollment>())
    }
}
