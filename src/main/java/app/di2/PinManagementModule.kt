package app.di2

import org.koin.core.module.Module
import app.credential.CredentialRepository
import app.pin.PinViewModel
import app.pin2.PinStorage
import com.dramevik.mid.unlock.pinface.PinFaceViewModel
import com.dramevik.mid.unlock.pinface.PinUnlockViewModel
import com.dramevik.mobileid.ui.pinupdate.UpdatePinController
import ixsalor.PinErrorFlow
import app.pin.policy.PinLockDuration
import sdk.core.time.ServerTimeSource
import clock.ServerClock
import app.time.TimeUpdater
import org.koin.core.qualifier.named
import time.TimeProvider
import ixsalor.IxsaLorContext
import ixsalor.IxsaLorViewModel
import di.DependenciesStore
import mdoc.pin.PinController
import org.koin.androidx.viewmodel.dsl.viewModel

/**
 * Applying this object to a module runs every PIN management registration; it returns Unit and
 * keeps no state, so applying it twice registers each type twice.
 */
object PinManagementModule : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        definePinManagementBeans(module)
    }

    /**
     * Registers PIN management beans, among them
     * {@link com.dramevik.mobileid.ui.pinupdate.UpdatePinController} and {@link
     * com.dramevik.mid.unlock.pinface.PinFaceViewModel}.
     *
     * @param module Koin module receiving PIN management singletons and factories.
     */
    private fun definePinManagementBeans(module: Module) {
        // The mid SDK's PIN manager and PIN store, which CredentialRepository, UpdatePinController and
        // the PIN screens' view models take, are the SDK's own (its Koin, DependenciesStore).
        module.single<PinController> { DependenciesStore.resolve() }
        module.single<PinStorage> { DependenciesStore.resolve() }
        // PinErrorFlow's and UpdatePinController's lockout counts on the SDK's server clock, which its PIN backoff uses.
        module.single<PinLockDuration> { PinLockDuration(DependenciesStore.resolve<ServerTimeSource>()) }
        // The "SERVER_TIME" clock (the inbox's PIN lockout, the onboarding timeout, MainViewModel's update), on the same
        // server clock; one instance under each type the callers get it by.
        module.single<ServerClock>(named("SERVER_TIME")) { ServerClock(DependenciesStore.resolve<ServerTimeSource>()) }
        module.single<TimeUpdater>(named("SERVER_TIME")) { get<ServerClock>(named("SERVER_TIME")) }
        module.single<TimeProvider>(named("SERVER_TIME")) { get<ServerClock>(named("SERVER_TIME")) }
        module.viewModel<PinViewModel> { PinViewModel(get()) }

        module.single<CredentialRepository>(
            qualifier = null,
            definition = PinManagerFactory
        )

        module.single<PinErrorFlow>(
            qualifier = null,
            definition = PinViewModelFactory
        )

        module.single<IxsaLorContext>(
            qualifier = null,
            definition = PinSetupFactory
        )

        // A factory, unlike the singletons here, hands out a new IxsaLorViewModel on each lookup,
        // so no flow state carries over between screens.
        module.factory<IxsaLorViewModel>(
            qualifier = null,
            definition = WalletSetupFactory
        )

        module.single<UpdatePinController>(
            qualifier = null,
            definition = PinUpdateFactory
        )

        module.single<PinFaceViewModel>(
            qualifier = null,
            definition = PinFaceFactory
        )

        // Each PinUnlockViewModel lookup gets a fresh instance, while PinFaceViewModel above
        // stays shared.
        module.factory<PinUnlockViewModel>(
            qualifier = null,
            definition = PinUnlockFactory
        )
    }
}
