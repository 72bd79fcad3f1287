/*
 * Creates a ChooseDocumentViewModel entirely from the Koin scope, resolving each of its six
 * dependencies by expected type and ignoring any injection parameters.
 */
package app.di2

import chooseDocument.ChooseDocumentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val PreenrollmentStepFactory: (Scope, ParametersHolder) -> ChooseDocumentViewModel = { scope, _ ->
    ChooseDocumentViewModel(
        enrollmentController = scope.get(),
        midSdkEnrollment = scope.get(),
        enrollmentCandidateProvider = scope.get(),
        settings = scope.get(),
        resourcesProvider = scope.get(),
        settingsPluginsObjects = scope.get()
    )
}
