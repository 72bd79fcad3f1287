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
        single<MiviNixRepository>(definition = RenewalRepositoryDefinition)
        single<MiviNixFeatureModule>(definition = RenewalUseCaseDefinition)
        factory<MiviNixDataTransferViewModel>(definition = RenewalViewModelDefinition)
        single<MiviNixRequests>(definition = RenewalControllerDefinition)
        single<ApplicationData>(definition = RenewalStorageDefinition)
        factory<RenewalPaymentViewModel>(definition = RenewalNavigationDefinition)
        factory<EnrollmentViewModel>(definition = RenewalSessionDefinition)
        factory<NavigationViewModel>(definition = RenewalHelperDefinition)
        factory<SampleViewModel>(definition = MiviNixDependencyFactory)
        factory<SettingsViewModel>(definition = CoreServiceDefinition)
        factory<MiviNixAddressViewModel>(definition = AddressDefinition)
    }
}
