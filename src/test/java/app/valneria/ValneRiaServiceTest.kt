package app.valneria

import app.credential2.Credential
import app.domain.Outcome
import credentials2.CredentialKeyRotator
import credentials2.GetValneRiaStatusUseCase
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.unused

@RunWith(RobolectricTestRunner::class)
class ValneRiaServiceTest {

    private fun credential(id: String) = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(Credential::class.java),
    ) { _, method, _ -> if (method.name == "getId") id else throw UnsupportedOperationException(method.name) } as Credential

    @Test
    fun rotationsEndingOnManyThreadsEachFreeTheirCredential() = runBlocking {
        // a rotator made without its use cases fails at once, so each rotation ends as soon as it starts
        val service = ValneRiaService(unused(GetValneRiaStatusUseCase::class.java), unused(CredentialKeyRotator::class.java))
        val ids = (0 until 20_000).map { "c$it" }
        withContext(Dispatchers.Default) { ids.forEach { launch { service.rotate(credential(it)) } } }

        // none is left marked as running: a second rotation of each runs the rotator again
        ids.forEach { assertTrue(it, service.rotate(credential(it)) is Outcome.Failed) }
    }
}
