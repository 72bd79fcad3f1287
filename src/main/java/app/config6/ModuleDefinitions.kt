package app.config6

import org.koin.core.module.Module
import app.mivinix.MiviNixRequests
import mivinix.ui.MiviNixDataTransferViewModel
import app.mivinix.MiviNixModule as MiviNixFeatureModule
import app.ui.settings.SettingsViewModel

/**
 * Registers the feature's bindings; single entries share one instance, factory entries build a new
 * view model per request.
 */
internal object ModuleDefinitions : (Module) -> Unit {
    override fun invoke(module: Module): Unit = module.run {
        // Each binding type can appear once here, so adding a second definition for the same type
        // would clash.
        single<MiviNixRepository>(definition = CredentialSetConverter)
        single<MiviNixFeatureModule>(definition = AnalyticsTracker3)
        factory<MiviNixDataTransferViewModel>(definition = CaptureConfiguration)
        single<MiviNixRequests>(definition = CaptureController)
        single<ApplicationData>(definition = DatabaseWalletAdapter)
        factory<RenewalPaymentViewModel>(definition = RealIdDatabase)
        factory<EnrollmentViewModel>(definition = Integrity)
        factory<NavigationViewModel>(definition = CapturedComponent)
        factory<SampleViewModel>(definition = MiviNixDependencyFactory)
        factory<SettingsViewModel>(definition = AnalyticsTracker2)
        factory<MiviNixAddressViewModel>(definition = AlvonorEncoder)
    }
}
