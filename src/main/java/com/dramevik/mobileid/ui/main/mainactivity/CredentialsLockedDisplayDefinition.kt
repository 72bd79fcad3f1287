/*
 * Builds the credentials-locked snackbar controller from two views passed as parameters, the
 * locale config and the resources provider; the same views are forwarded through
 * SnackBarViewProvider to resolve the MessageSnackBarPresenter it receives.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import android.view.View
import com.dramevik.mobileid.credentialslocked.WalletCredentialsLockedSnackBarController
import app.locale.LocaleConfig
import org.koin.core.definition.Definition
import app.navigation6.ResourcesProvider as ResourceProvider
import app.ui.main.MessageSnackBarPresenter

/**
 * Parameters are destructured by position, so the two views must come in this order.
 */
val CredentialsLockedDisplayDefinition: Definition<WalletCredentialsLockedSnackBarController> =
    { (firstView: View, secondView: View) ->
        val localeFromResources = get<LocaleConfig>()
        val snackBarController =
                get<MessageSnackBarPresenter>(parameters = SnackBarViewProvider(firstView, secondView))
        val resources = get<ResourceProvider>()

        WalletCredentialsLockedSnackBarController(
            localeFromResources = localeFromResources,
            snackBarController = snackBarController,
            resourcesProvider = resources
        )
    }
