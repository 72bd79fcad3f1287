package sdk.internal

import activation.EnrollmentController
import activation.EnrollmentSession
import activation.Preparable
import activation.ProbeSource
import enrollment.nfc.api.NfcEnrollmentListener
import org.koin.core.module.Module

internal val dependenciesModule: Module.() -> Unit = {
    single<EnrollmentCandidatesProvider>(definition = ClaimsHandlerFactory)
    single<Preparable> { EnrollmentFactory(this, it) as Preparable }
    single<ProbeSource> { ComponentFactory.FIRST(this, it) as ProbeSource }
    single<EnrollmentController> { MidEnrollmentMachineFactory(this, it) as EnrollmentController }
    // The MRZ and NFC screens' listeners are the same enrollment machine.
    single<draroren.EnrollmentController> { get<EnrollmentController>() as MidEnrollmentMachine }
    single<NfcEnrollmentListener> { (get<EnrollmentController>() as MidEnrollmentMachine).nfcListener }
    // The SDK's enrollment session: each of its three parts is looked up when first used.
    single<EnrollmentSession> { SessionDelegate(ManagerProvider(this), { get<ProbeSource>() }, ProviderFactory(this)) }
}
