/*
 * Builds a DialogCenter when Koin resolves it. The DialogsRenderer comes from the parameters given
 * at resolution time, and the connectivity, notification, rating, credentials and welcome-dialog
 * collaborators come from the resolving scope.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import credentials.CredentialsAdapter
import app.dialog2.AppRatingHelper
import app.dialog2.WelcomeDialogCriteriaHolder
import dialogs.DialogCenter
import dialogs.DialogsRenderer
import app.network.ConnectivityChecker
import notifications.StatusBarNotificationDialog
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MainFlowFactory : Function2<Scope, ParametersHolder, DialogCenter> {
    override fun invoke(scope: Scope, params: ParametersHolder): DialogCenter {
        // The DialogsRenderer must be supplied as parameter 0, or resolution fails.
        val renderer = params.elementAt<DialogsRenderer>(0, DialogsRenderer::class)
        // Each invocation constructs a new DialogCenter. The five scoped dependencies are fetched
        // from the scope on every call.
        return DialogCenter(
            connectivityService = scope.get<ConnectivityChecker>(),
            statusBarNotificationDialog = scope.get<StatusBarNotificationDialog>(),
            appRatingHelper = scope.get<AppRatingHelper>(),
            dialogsRenderer = renderer,
            credentialsAdapter = scope.get<CredentialsAdapter>(),
            welcomeDialogSelector = scope.get<WelcomeDialogCriteriaHolder>(),
        )
    }
}
