package enrollment.di

import app.auth2.IpvProvider
import draroren.MrzParser
import enrollment.nfc.api.EnrollmentService
import org.koin.core.module.Module
import org.koin.dsl.bind
import registration.ScanSessionFactory

/**
 * The enrollment's definitions (the SDK's KoinBootstrap loads them): its engine, steps, stores,
 * navigators and the screens' models. Those built from call parameters or for one screen are
 * factories, the rest are singles. DeviceSessionFactory and DocumentSourceFactory are not loaded: their types
 * (DeviceSession, MoreActivityLauncher) exist nowhere and nothing resolves them.
 */
object EnrollmentModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.factory(definition = ActivityEnrollmentFactory)
        // EnrollmentNavigator: ContextServiceFactory's, on the context its callers pass (BindingCompositeFactory, a
        // twin on the application context, is not loaded: a second definition of one type stops the SDK's start).
        module.factory(definition = EnrollmentControllerFactory)
        module.factory(definition = EnrollmentModuleFactory)
        // The NFC capture's EnrollmentService (ServiceFactory) and the MRZ processing's MrzParser (DraroRenModule).
        module.factory(definition = NfcEnrollmentFactory) bind EnrollmentService::class
        module.factory(definition = SceneContextFactory)
        module.factory(definition = SceneScreenFactory)
        module.factory(definition = ContextServiceFactory)
        module.single(definition = ClientFactory)
        module.single(definition = CompositeServiceFactory)
        module.single(definition = ConfigFactory)
        module.single(definition = NoOpCancelListenerFactory)
        module.single(definition = CredentialStoreFactory)
        module.single(definition = EnrollmentComponentFactory)
        module.single(definition = EnrollmentControllerFactory2)
        module.single(definition = EnrollmentDataFactory)
        module.single(definition = EnrollmentServicesFactory)
        module.single(definition = EnrollmentStateFactory)
        module.single(definition = EnrollmentStoreFactory)
        module.single(definition = EnrollmentUseCaseFactory)
        module.single(definition = RestoreByActivationTokenFactory)
        module.single(definition = FaceCaptureSessionFactory)
        module.single(definition = FlowBuilderFactory)
        module.single(definition = HandlerFactory)
        module.single(definition = BusinessProcessTrackerFactory)
        module.single(definition = LifecycleComponentFactory)
        module.single(definition = LifecycleFactory)
        module.single(definition = LifecycleFinalFactory)
        module.single(definition = LifecycleLightFactory)
        module.single(definition = MrzComponentsFactory) bind MrzParser::class
        module.single(definition = NetworkClientFactory)
        // The IPV client: the session factory's own (one per factory, reused by every flow it builds).
        module.single<IpvProvider> { get<ScanSessionFactory>().gateway }
        module.single(definition = NetworkServiceFactory)
        module.single(definition = NfcSessionFactory)
        module.single(definition = ProfileStoreFactory)
        module.single(definition = ProviderFactory)
        module.single(definition = QrCodeSessionStoreFactory)
        module.single(definition = ProviderFactory3)
        module.single(definition = ReaderFactory)
        module.single(definition = SecureChannelFactory)
        module.single(definition = ReflectiveResultFactory)
        module.single(definition = RepositoryFactory)
        module.single(definition = RequestFactory)
        module.single(definition = ResourceFactory)
        module.single(definition = ResultFactory)
        module.single(definition = ResultSourceFactory)
        module.single(definition = ServiceBundleFactory)
        module.single(definition = SessionFactory)
        module.single(definition = SessionHandlerFactory)
        module.single(definition = StorageFactory)
        module.single(definition = ValidatorFactory)
        module.single(definition = WrappedLifecycleFactory)
        module.single(definition = WrapperFactory)
    }
}
