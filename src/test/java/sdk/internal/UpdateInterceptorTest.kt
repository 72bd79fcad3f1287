package sdk.internal

import app.credential2.Credential
import app.credential2.CredentialPackage
import app.credential2.CredentialStore
import app.credentials.update.CredentialIssuer
import app.wallet2.CredentialType
import credential.Notification
import credential.RequestData
import java.util.Date
import jose.assertion.SignedAssertion
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import systemevents.EnvironmentProvider
import systemevents.EventRetryTrigger
import testing.unused

/** The inbox's interceptor that applies update notifications to the stored credential of their MID. */
class UpdateInterceptorTest {

    private fun update(id: String, midUid: String, created: Long) =
        Notification(id = id, status = Notification.DocumentStatus.NEW, docType = Notification.DocumentType2.Update,
            created = Date(created), updated = Date(created), title = id, midUid = midUid,
            requestData = RequestData.Update(SignedAssertion("jws"), null, midUid, false))

    @Test
    fun aMidWithoutStoredCredentialDoesNotStopTheOtherMids() = runBlocking {
        val looked = mutableListOf<String>()
        val store = object : CredentialStore {
            override suspend fun findByMidUid(midUid: String): Credential? {
                looked += midUid
                return null
            }
            override suspend fun getAll(): List<Credential> = throw UnsupportedOperationException()
            override suspend fun findByType(type: CredentialType): List<Credential> = throw UnsupportedOperationException()
            override suspend fun revokeCredential(credential: CredentialPackage): Unit = throw UnsupportedOperationException()
        }
        val input = listOf(update("a", "gone", 1), update("b", "held", 2))

        val output = UpdateInterceptor(store, unused(CredentialIssuer::class.java), unused(EventsRegistry::class.java),
            unused(EventRetryTrigger::class.java), unused(EnvironmentProvider::class.java)).process(input)

        assertEquals(listOf("gone", "held"), looked)
        assertEquals(input, output)
    }
}
