/*
 * Keeps the callbacks that StepListener notifications hand in and passes each event to the ones of
 * the matching listener type. Started and skipped steps add a callback, while completed and failed
 * steps remove it. The suspend publishers switch to Dispatchers.Main before delivering, but
 * dispatchEvent and broadcastMap run on the caller's thread. Every path reads the same `listeners`
 * list.
 */
package sdk.internal

import activation.AppStatus
import activation.Quota
import activation.StepListener
import app.auth3.PendingRequestsResult
import app.credential.CallbackBase
import app.credential.CredentialActionListener
import app.credential.CredentialInfo
import app.credential.CredentialInfosListener
import app.credential.ErrorListener
import app.credential.EventListener
import app.credential2.Credential
import app.credentials.update.PackageDiff
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EventsRegistry : StepListener {
    val logger by LogProvider.topicLogger()

    // Registered listeners; each event is delivered to those of the matching listener type.
    val listeners = ArrayList<CallbackBase>()

    private fun filterReceivers(): List<CredentialActionListener> = listeners.filterIsInstance(CredentialActionListener::class.java)

    /**
     * The filter runs again on each read, so the result follows the current registrations.
     */
    internal val receivers: List<CredentialActionListener> get() = filterReceivers()

    override fun onStepStarted(listener: CallbackBase) {
        logger.d("onStepStarted(${listener.javaClass.simpleName})")
        // Nothing checks for duplicates, so a callback added twice gets each event twice.
        listeners.add(listener)
    }

    override fun onStepCompleted(listener: CallbackBase) {
        logger.d("onStepCompleted(${listener.javaClass.simpleName})")
        // ArrayList.remove drops only the first equal entry, so a callback added twice stays
        // registered once.
        listeners.remove(listener)
    }

    override fun onStepFailed(listener: CallbackBase) {
        // A failed step unregisters its callback just as a completed one does.
        onStepCompleted(listener)
    }

    override fun onStepSkipped(listener: CallbackBase) {
        // A skipped step registers its callback like a started one.
        onStepStarted(listener)
    }

    suspend fun publishMap(statusMap: Map<Credential, Quota>) {
        withContext(Dispatchers.Main) { KeyRotationRequiredContinuation(this@EventsRegistry, statusMap)() }
    }

    suspend fun publishList(notificationList: List<Credential>) {
        // The block built by notifyCancellationStateCoroutine runs on the main dispatcher.
        withContext(Dispatchers.Main, notifyCancellationStateCoroutine(this, notificationList))
    }

    suspend fun msoUpdateReceived(credential: Credential) {
        withContext(Dispatchers.Main) {
            logger.d("MSO update received for ${credential.id}")
            // Each listener gets its own adapter wrapping the same credential.
            filterReceivers().forEach { it.onCredentialRemoved(OfficialCredentialAdapter(credential)) }
        }
    }

    suspend fun handleMsoUpdate(credential: Credential, packageDiff: PackageDiff) {
        withContext(Dispatchers.Main) { sdk.internal.handleMsoUpdate(this@EventsRegistry, credential, packageDiff) }
    }

    suspend fun notificationReceived(notification: PendingRequestsResult.InboxNotification) {
        withContext(Dispatchers.Main) {
            logger.d("Notify listeners of notification")
            for (listener in listeners)
                if (listener is EventListener)
                    listener.onEvent(notification)
        }
    }

    fun dispatchEvent(error: AppStatus) {
        logger.d("dispatchEvent($error)")
        // filterIsInstance returns a new list, so callbacks added or removed inside onError don't
        // change this loop.
        for (listener in filterErrorListeners())
            listener.onError(error)
    }

    private fun filterErrorListeners(): List<ErrorListener> {
        return listeners.filterIsInstance(ErrorListener::class.java)
    }

    private fun filterInfosListeners(): List<CredentialInfosListener> {
        return listeners.filterIsInstance(CredentialInfosListener::class.java)
    }

    fun broadcastMap(credentialIds: Map<String, Map<String, String>>) {
        logger.d("broadcastMap($credentialIds)")
        // With an empty map, listeners are not called at all.
        if (credentialIds.isEmpty()) return
        val infos = ArrayList<CredentialInfo>(credentialIds.size)
        for ((key, value) in credentialIds) {
            // For example, {"a" -> {"k" -> "v"}} yields one CredentialInfo("a", {"k" -> "v"}).
            infos.add(CredentialInfo(key, value))
        }
        for (listener in filterInfosListeners())
            // All listeners receive the same list instance.
            listener.onCredentialInfos(infos)
    }
}
