/*
 * Builds the MainActivityEventsHandler for Koin by combining four caller-supplied parameters with
 * scope lookups. The navigation controller and ConfigRepository go straight to the handler. The
 * two views are wrapped in three provider objects, which serve as the parameters for resolving
 * WalletRenderStatusChangedService, MessageSnackBarPresenter and WalletCancellationService. The
 * remaining dependencies are resolved with no qualifier and no parameters.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import android.view.View
import androidx.navigation.NavController
import com.dramevik.mobileid.credentialslocked.WalletCancellationService
import com.dramevik.mobileid.credentialslocked.WalletRenderStatusChangedService
import com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment.MainFlowIssuerUnenrollmentController
import navigation5.ConfigRepository
import app.inbox.InboxStateHolder
import certificates.CertificateStore
import app.locale.LocaleConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.ui.main.MessageSnackBarPresenter

object MainActivityViewFactory : Function2<Scope, ParametersHolder, MainActivityEventsHandler> {
    override operator fun invoke(s: Scope, p: ParametersHolder): MainActivityEventsHandler {
        // Injected parameters: navigation controller, config repository and two views
        val controller = p.elementAt<NavController>(0, NavController::class)
        val configRepository = p.elementAt<ConfigRepository>(1, ConfigRepository::class)
        // Indexes 0 to 3 must match the order in which the caller passes parameters. Both views
        // are read with type View, so only their index tells them apart.
        val firstView = p.elementAt<View>(2, View::class)
        val secondView = p.elementAt<View>(3, View::class)
        return MainActivityEventsHandler(
            controller,
            s.get(InboxStateHolder::class, null, null),
            s.get(LocaleConfig::class, null, null),
            configRepository,
            s.get(WalletRenderStatusChangedService::class, null,
                DisplayViewProvider(firstView,
                    secondView)),
            s.get(MessageSnackBarPresenter::class,
                null,
                LockedViewProvider(firstView,
                    secondView)),
            s.get(WalletCancellationService::class,
                null,
                UnlockedViewProvider(firstView,
                    secondView)),
            s.get(MainFlowIssuerUnenrollmentController::class, null, null),
            s.get(CertificateStore::class, null, null))
    }
}
