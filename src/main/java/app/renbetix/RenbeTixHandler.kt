package app.renbetix

import app.errors2.ErrorReporter
import app.log.Logging
import enrollment.IpvEngine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import registration.FetchIssuancePackageUseCase
import registration.FinishRenbeTixUseCase
import registration.RenbeTixFailureHandler
import registration.StepListener
import u2f.registration.U2fRegistrationUseCase
import kotlin.coroutines.CoroutineContext

/**
 * The post-enrollment issuance (HandlerFactory builds it, the activation screen starts it): [start] runs
 * [StartContinuation], which fetches the issuance package of the engine's current transaction, registers the
 * auth key and stores the credential. The enrollment navigator hands its step events on through it to
 * [transitionUseCase].
 */
class RenbeTixHandler internal constructor(
    internal val errorReporter: ErrorReporter,
    transitionUseCase: StepListener,
    ipvEngine: IpvEngine,
    fetchIssuancePackageUseCase: FetchIssuancePackageUseCase,
    u2fRegistrationUseCase: U2fRegistrationUseCase,
    finishRenbeTixUseCase: FinishRenbeTixUseCase,
    renbeTixFailureHandler: RenbeTixFailureHandler
) : StepListener by transitionUseCase, CoroutineScope {

    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.IO

    internal val logger by Logging.logger()
    internal val transactionStore = ipvEngine
    internal val fetchIssuancePackage = fetchIssuancePackageUseCase
    internal val enrollmentClient = u2fRegistrationUseCase
    internal val finishRenbeTix = finishRenbeTixUseCase
    internal val failureHandler = renbeTixFailureHandler

    fun start(): Job = launch(block = StartContinuation(this))
}
