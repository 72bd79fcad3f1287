/*
 * Creates a DocumentsLoaderViewModel, resolving its credentials adapter and display-name use case
 * from the Koin scope by type.
 */
package app.di2

import app.documents.listeners.DocumentsLoaderViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val MainServiceFactory: (Scope, ParametersHolder) -> DocumentsLoaderViewModel = { scope, _ ->
    DocumentsLoaderViewModel(credentialsAdapter = scope.get(), getCredentialDisplayNameUseCase = scope.get())
}
