/*
 * Builds the wallet cancellation service from two views passed as Koin parameters. It resolves the
 * credentials-locked service, and it gets a snackbar controller through CancellationViewProvider,
 * which forwards the same views in the same order.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import android.view.View
import com.dramevik.mobileid.credentialslocked.CredentialsLockedService
import com.dramevik.mobileid.credentialslocked.WalletCancellationService
import com.dramevik.mobileid.credentialslocked.WalletCredentialsLockedSnackBarController
import org.koin.core.definition.Definition

val WalletCancellationDefinition: Definition<WalletCancellationService> =
    { (firstView: View, secondView: View) ->
        val credentialsLockedService = get<CredentialsLockedService>()
        val snackBarController =
            get<WalletCredentialsLockedSnackBarController>(parameters = CancellationViewProvider(firstView, secondView))

        WalletCancellationService(
            credentialsLockedService = credentialsLockedService,
            snackBarController = snackBarController
        )
    }
