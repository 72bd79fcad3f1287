package app.extras

import app.di2.CredentialFlowFactory
import app.di2.DeeplinkDefinition
import app.di2.EmptyInstanceFactory
import app.di2.ContextFactory
import app.di2.CredentialAvailabilityChecker
import app.di2.ErrorScreenDefinition2
import app.di2.InboxModuleFactory
import app.di2.MainStorageFactory
import app.di2.SessionDefinition
import app.di2.ShareRequestFactory
import app.di2.UtilsDefinition
import app.di2.UtilsFactory
import app.di2.ViewPairBeanDefinition
import app.di2.appContextDefinition
import app.inbox.InboxStateHolder
import app.inbox.ui.NotificationTextProvider
import com.dortavan.eid.utils.LifecycleListener
import app.network.ConnectivityChecker
import com.dortavan.eid.utils.AccountStatusLifecycleListener
import com.dortavan.eid.utils.MidSdkStatusNavigator
import com.dramevik.mobileid.enrollment.ui.inperson.deeplink.EnrollmentDeeplinkHandler
import com.dramevik.mobileid.ui.errors.AlternatingInvoker
import credentials.CredentialsLockedRepository
import notifications.NotificationDialogStorage
import org.koin.core.module.Module
import session.flags.SessionFlags
import share.ShareRequestRepository
import unenroll.UnenrollService
import unlock.UnlockStorage
import app.ui.main.CredentialSnackBarController as MessageSnackBarPresenterImpl

/**
 * The app's remaining singles and factories: connectivity, inbox state, session flags, lifecycle
 * listeners, snack bars, onboarding navigation and the enrollment deep link handler.
 */
object ExtrasModule {
    val Definition: Module.() -> Unit = {
        single<ConnectivityChecker>(definition = appContextDefinition)
        single<InboxStateHolder>(definition = EmptyInstanceFactory)
        factory<AlternatingInvoker>(definition = ErrorScreenDefinition2)
        single<NotificationTextProvider>(definition = InboxModuleFactory)
        single<CredentialAvailabilityChecker>(definition = MainStorageFactory)
        single<SessionFlags>(definition = SessionDefinition)
        single<ShareRequestRepository>(definition = ShareRequestFactory)
        single<AccountStatusLifecycleListener>(definition = UtilsDefinition)
        // The status screens that the account status listener and the locked-credentials presenter open.
        factory<MidSdkStatusNavigator>(definition = ContextFactory)
        single<LifecycleListener>(definition = UtilsFactory)
        factory<MessageSnackBarPresenterImpl>(definition = ViewPairBeanDefinition)
        single<EnrollmentDeeplinkHandler>(definition = DeeplinkDefinition)
        // The dialog flag store (LifecycleListener, DialogsRenderer) and the unlock store
        // (CredentialFlowFactory's data cleaner) over the default key-value store.
        single<NotificationDialogStorage> { NotificationDialogStorage(get()) }
        single<UnlockStorage> { UnlockStorage(get()) }
        // The unenrollment service (unenroll, re-enroll, pending screens) and the lockout it clears.
        single<UnenrollService>(definition = CredentialFlowFactory)
        single<CredentialsLockedRepository> { CredentialsLockedRepository() }
    }
}
