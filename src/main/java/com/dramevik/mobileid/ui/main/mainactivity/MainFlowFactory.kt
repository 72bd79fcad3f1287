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

/**
 * Koin definition lambda building a DialogCenter; every other dependency must already be
 * resolvable in the given scope, or get fails.
 */
object MainFlowFactory : Function2<Scope, ParametersHolder, DialogCenter> {
    override fun invoke(scope: Scope, params: ParametersHolder): DialogCenter {
        // The renderer is the only collaborator taken from the call's parameters rather than the
        // scope, so the caller must pass it as the first parameter.
        val renderer = params.elementAt<DialogsRenderer>(0, DialogsRenderer::class)
        return DialogCenter(
            connectivity = scope.get<ConnectivityChecker>(),
            statusBar = scope.get<StatusBarNotificationDialog>(),
            appRating = scope.get<AppRatingHelper>(),
            renderer = renderer,
            credentials = scope.get<CredentialsAdapter>(),
            welcomeDialogCriteria = scope.get<WelcomeDialogCriteriaHolder>(),
        )
    }
}
