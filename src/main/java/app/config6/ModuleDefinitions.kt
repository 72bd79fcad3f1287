/*
 * Registers eleven bindings on the module it is given and serves as the declaration block of
 * MiviNixModule. Four types are singletons, created once and then shared. The seven view-model
 * types are factories, built anew on each lookup. Each definition object constructs its instance
 * and resolves its own dependencies from the scope.
 */
package app.config6

import org.koin.core.module.Module
import app.mivinix.MiviNixRequests
import app.navigation7.NavigationViewModel
import com.dramevik.mobileid.mivinix.ui.address.MiviNixAddressViewModel
import app.model.ApplicationData
import mivinix.MiviNixRepository
import mivinix.ui.MiviNixDataTransferViewModel
import navigation2.EnrollmentViewModel
import navigation3.SettingsViewModel
import renewal.MiviNixPaymentEntryViewModel
import app.mivinix.MiviNixModule as MiviNixFeatureModule
import ui.settings.SettingsViewModel as SampleViewModel

internal object ModuleDefinitions : (Module) -> Unit {
    override fun invoke(module: Module): Unit = module.run {
        single<MiviNixRepository>(definition = RenewalRepositoryDefinition)
        single<MiviNixFeatureModule>(definition = RenewalUseCaseDefinition)
        factory<MiviNixDataTransferViewModel>(definition = RenewalViewModelDefinition)
        single<MiviNixRequests>(definition = RenewalControllerDefinition)
        single<ApplicationData>(definition = RenewalStorageDefinition)
        factory<MiviNixPaymentEntryViewModel>(definition = RenewalNavigationDefinition)
        factory<EnrollmentViewModel>(definition = RenewalSessionDefinition)
        factory<NavigationViewModel>(definition = RenewalHelperDefinition)
        // Two different SettingsViewModel classes are bound here, and the alias keeps the
        // ui.settings one apart from navigation3's.
        factory<SampleViewModel>(definition = MiviNixDependencyFactory)
        factory<SettingsViewModel>(definition = CoreServiceDefinition)
        factory<MiviNixAddressViewModel>(definition = AddressDefinition)
    }
}
