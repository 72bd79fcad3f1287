package app.credentials.cancel

import app.wallet.Credential
import credentials.CredentialsAdapter
import events.EventType2
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class CancellationEventsStreamUseCaseTest {

    private fun credential(id: String, state: Credential.CredentialState): Credential =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Credential::class.java)) { _, method, _ ->
            when (method.name) {
                "getId" -> id
                "status" -> state
                else -> throw UnsupportedOperationException(method.name)
            }
        } as Credential

    /** An adapter whose events are [events] and whose credentials are available while [available] says so. */
    private fun adapter(events: Flow<EventType2>, available: () -> Boolean): CredentialsAdapter =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CredentialsAdapter::class.java)) { _, method, _ ->
            when (method.name) {
                "getEvents" -> events
                "isStateGranted", "isCredentialAvailable" -> available()
                else -> throw UnsupportedOperationException(method.name)
            }
        } as CredentialsAdapter

    @Test
    fun theDetailsScreenHearsOnlyTheCancellationOfItsOwnCredentialWhileCredentialsAreAvailable() = runBlocking {
        val events = flowOf(
            EventType2.CancellationEvent(credential("other", Credential.CredentialState.CANCELLED)),
            EventType2.CredentialUpdated(credential("mine", Credential.CredentialState.ACTIVE)),
            EventType2.CancellationEvent(credential("mine", Credential.CredentialState.ACTIVE)),
            EventType2.CancellationEvent(credential("mine", Credential.CredentialState.CANCELLED)),
        )
        val heard = CancellationEventsStreamUseCase(adapter(events) { true })("mine").toList()
        assertEquals(listOf(listOf("mine")), heard.map { event -> event.credentials.map { it.id } })

        assertEquals(0, CancellationEventsStreamUseCase(adapter(events) { false })("mine").toList().size)
    }
}
