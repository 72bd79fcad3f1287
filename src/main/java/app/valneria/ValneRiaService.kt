/*
 * Runs credential key rotations so that a credential id already being rotated is not rotated again
 * until that rotation ends, and reports rotation status. The mutex guards only the check-and-add
 * on the in-progress list. The rotation itself runs outside the lock, so rotations for different
 * credentials are not serialized by it.
 */
package app.valneria

import app.credential2.Credential
import app.domain.Failure
import app.domain.LicenseStatus
import app.domain.Outcome
import app.log.TopicLogger
import app.logging.Logger2
import credentials2.CredentialKeyRotator
import credentials2.GetValneRiaStatusUseCase
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.Collections
import java.util.concurrent.CancellationException

class ValneRiaService(
    private val getValneRiaStatusUseCase: GetValneRiaStatusUseCase,
    private val credentialKeyRotator: CredentialKeyRotator,
) {
    private val rotationMutex = Mutex()
    private val inProgressIds = Collections.synchronizedList(mutableListOf<String>())

    suspend fun rotate(credential: Credential): Outcome {
        rotationMutex.withLock {
            // A second call for an id already in the list returns Succeeded at once, without
            // waiting for the running rotation's result.
            when (credential.id in inProgressIds) {
                // A rotation for this credential is already running
                true -> {
                    logger.logFinish(credential.id)
                    return Outcome.Succeeded
                }

                false -> {
                    logger.logStart(credential.id)
                    inProgressIds.add(credential.id)
                }
            }
        }
        return try {
            logger.logStart(credential.id)
            credentialKeyRotator.rotate(credential)
        } catch (e: CancellationException) {
            logger.logFinish("cancelled")
            throw e
        } catch (e: Exception) {
            logger.logFinish(e)
            Outcome.Failed(Failure.UnknownFailure(e))
        } finally {
            inProgressIds.remove(credential.id)
            logger.logFinish(credential.id)
        }
    }

    suspend fun checkRotation(credential: Credential): LicenseStatus {
        logger.logStart(credential.id)
        return getValneRiaStatusUseCase(credential)
    }

    private companion object {
        private val logger: Logger2
            get() = TopicLogger("Credentials").forClass(ValneRiaService::class.java, "Update")
    }
}
