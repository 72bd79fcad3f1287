package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.model.RealIDConfiguration
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * The Real ID feature's definitions, for [RealIDModule.buildModule]: its screens' view models (some
 * take the strings of [configuration]) and its stores, trackers and repositories.
 */
internal class ModuleDefinition(private val configuration: RealIDConfiguration) : (Module) -> Unit {
    override fun invoke(module: Module) {
        with(module) {
            viewModel(definition = AcceptedDocumentsScreenFactory(configuration))
            viewModel(definition = AcceptedDocumentsViewModelFactory(configuration))
            viewModel(definition = CompleteDataFactory)
            viewModel(definition = CompleteDataViewModelFactory)
            viewModel(definition = CongratulationsFactory())
            viewModel(definition = DeveloperSettingsFactory)
            viewModel(definition = DocumentInformationViewModelFactory)
            single(definition = DocumentProcessorFactory)
            single(definition = DocumentRepositoryFactory)
            single(definition = FeatureRegistryFactory())
            single(definition = RealIdFeatureFactory)
            single(definition = FlowDocumentFactory)
            viewModel(definition = GettingReadyViewModelFactory(configuration))
            single(definition = IcDataSourceFactory)
            viewModel(definition = IneligibleForSsaFactory)
            single(definition = LocalStoreFactory)
            single(definition = RealIdDatabaseFactory)
            viewModel(definition = NaturalizationFactory)
            viewModel(definition = OtherFlowFactory)
            viewModel(definition = PassportCompleteDataFactory())
            viewModel(definition = ProofOfNameChangeCompleteDataFactory())
            viewModel(definition = RealIdControllerFactory)
            viewModel(definition = RemovedDocumentsViewModelFactory)
            viewModel(definition = RequirementsPresenterFactory)
            viewModel(definition = ReviewDocumentFactory())
            viewModel(definition = ReviewPresenterFactory)
            viewModel(definition = ScanComponentFactory())
            viewModel(definition = ScreenModelFactory)
            viewModel(definition = SendApplicationFactory(configuration))
            viewModel(definition = SendApplicationStateFactory)
            viewModel(definition = SignatureFactory)
            viewModel(definition = SocialSecurityCardFactory())
            viewModel(definition = SurveyScreenViewModelFactory)
            viewModel(definition = SurveyViewModelFactory)
            viewModel(definition = TransferPresenterFactory)
            viewModel(definition = TwoProofsCompleteDataFactory())
            // The stores and services the screens above take, each built once.
            single(definition = DocumentStoreFactory)
            single(definition = LegalPresenceAcceptedDocumentsFactory)
            single(definition = NameChangeAcceptedDocumentsFactory)
            single(definition = SocialSecurityNumberAcceptedDocumentsFactory)
            single(definition = ProofStoreFactory)
            single(definition = RealIdApiServiceFactory)
            single(definition = RealIdPreferencesFactory)
            single(definition = RealIdServiceFactory)
            single(definition = RequirementsFactory)
            single(definition = ReviewFactory)
            single(definition = SurveyFactory)
            single(definition = TwoProofsResidencyFactory)
        }
    }
}
