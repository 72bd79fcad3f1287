package execution

import api.ApiClient
import com.dramevik.mobileid.common.encryption.keystorage.KeyStorageStore
import credentials2.PollingGate
import java.io.IOException
import keystore.KeyStorageAdapter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import settings.Settings
import testing.MapStore

class ApiGatewayTest {

    private val store = MapStore()

    private val gateway = ApiGateway(
        ApiClient(KeyStorageAdapter(KeyStorageStore(store, "mid_")), Settings(), store),
        PollingGate(),
    )

    @Test
    fun networkFailuresAreTriedAgainWithinThePolicysAttempts() = runBlocking {
        var calls = 0
        val recovered = gateway.execute {
            calls++
            if (calls < 3) throw IOException("offline")
            "issued"
        }
        assertEquals("issued", (recovered as ExecutionResult.Success).value)
        assertEquals(3, calls)

        calls = 0
        val result = gateway.execute<String> {
            calls++
            throw IOException("offline")
        }
        assertSame(ExecutionResult.NetworkFailure, result)
        assertEquals(3, calls)
    }

    @Test
    fun otherFailuresAreNotTriedAgain() = runBlocking {
        var calls = 0
        val error = IllegalStateException("rejected")
        val result = gateway.execute<String> {
            calls++
            throw error
        }
        assertTrue(result is ExecutionResult.Failure)
        assertSame(error, (result as ExecutionResult.Failure).cause)
        assertEquals(1, calls)
    }
}
