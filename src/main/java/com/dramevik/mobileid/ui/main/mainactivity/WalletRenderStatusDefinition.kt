/*
 * Builds the render-status service that handles added credentials, from two views passed as Koin
 * parameters. It resolves the credentials-locked service, and it gets a snackbar controller via
 * RenderStatusViewProvider, which forwards those views in the same order.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import android.view.View
import com.dramevik.mobileid.credentialslocked.CredentialsLockedService
import com.dramevik.mobileid.credentialslocked.WalletCredentialsLockedSnackBarController
import com.dramevik.mobileid.credentialslocked.WalletRenderStatusChangedService
import org.koin.core.definition.Definition

val WalletRenderStatusDefinition: Definition<WalletRenderStatusChangedService> =
    { (firstView: View, secondView: View) ->
        val credentialsLockedService = get<CredentialsLockedService>()
        val snackBarController =
            get<WalletCredentialsLockedSnackBarController>(parameters = RenderStatusViewProvider(firstView, secondView))

        WalletRenderStatusChangedService(
            credentialsLockedService = credentialsLockedService,
            snackBarController = snackBarController
        )
    }
