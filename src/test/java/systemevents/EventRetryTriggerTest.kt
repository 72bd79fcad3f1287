package systemevents

import java.io.IOException
import java.util.Collections
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import lifecycle.LifecycleDispatcher
import lifecycle.RetryPolicy
import org.junit.Assert.assertEquals
import org.junit.Test

class EventRetryTriggerTest {

    /** Records each credential sent; the first send of "a2" fails. */
    private class Server : SystemEventApi {
        val sent: MutableList<String> = Collections.synchronizedList(mutableListOf())
        val a2Failed = CompletableDeferred<Unit>()

        override suspend fun registerCredential(tenantId: String, deviceId: String, credentialData: CredentialReference) {
            sent += credentialData.credentialId
            if (credentialData.credentialId == "a2" && a2Failed.complete(Unit)) throw IOException("unreachable")
        }

        override fun dispatch(opcode: Int, vararg args: Any?): Any? = throw UnsupportedOperationException()
        override suspend fun refreshToken(tenantId: String, deviceId: String, newToken: String) = throw UnsupportedOperationException()
        override suspend fun updateCredential(tenantId: String, deviceId: String, credentialData: CredentialReference) = throw UnsupportedOperationException()
        override suspend fun deleteDevice(tenantId: String, deviceId: String) = throw UnsupportedOperationException()
        override suspend fun registerKeyHandle(tenantId: String, deviceId: String, credentialData: CredentialReference, keyHandle: String) = throw UnsupportedOperationException()
        override suspend fun registerU2fCredential(tenantId: String, deviceId: String, credentialData: CredentialReference, keyHandle: String, attestationCertificate: String, u2fRegistrationToken: String) = throw UnsupportedOperationException()
        override suspend fun finishTransaction(tenantId: String, deviceId: String, transactionId: String, credentialData: CredentialReference) = throw UnsupportedOperationException()
        override suspend fun removeDatagroups(tenantId: String, deviceId: String, correlationId: String, credentialData: CredentialReference, datagroupsRemoved: List<String>) = throw UnsupportedOperationException()
        override suspend fun reportDatagroupsRemoved(tenantId: String, deviceId: String, correlationId: String, credentialData: CredentialReference, datagroupsRemoved: List<String>) = throw UnsupportedOperationException()
    }

    @Test
    fun aBatchSentWhileAnotherWaitsToRetryLeavesTheOthersSentEventsUnsentAgain() = runBlocking {
        val server = Server()
        val trigger = EventRetryTrigger(LifecycleDispatcher(server), RetryPolicy(3, 500L))
        val environment = EnvironmentData("tenant-1", "device-1")
        fun event(id: String) = SystemEvent.CredentialDataEvent(environment, CredentialReference("mid-1", id))

        val first = trigger.sendInBackground(listOf(event("a1"), event("a2")))
        server.a2Failed.await()
        trigger.sendInBackground(listOf(event("b1"))).join()
        first.join()

        assertEquals(listOf("a1", "a2", "a2", "b1"), server.sent.sorted())
    }
}
