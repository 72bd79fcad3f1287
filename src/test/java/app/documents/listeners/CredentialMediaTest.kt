package app.documents.listeners

import activation.AttributeSet
import activation.Exportable
import activation.SlotStore
import credentials.Credential
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class CredentialMediaTest {

    private class Part(private val bytes: ByteArray) : Exportable {
        override val id: String get() = "part"
        override suspend fun exportBytes(): ByteArray = bytes
        override fun describe(): String = "part"
    }

    private fun credential(media: Map<String, Array<Exportable>>): Credential = object : Credential {
        override val credentialId = "cred-1"
        override val attributes = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AttributeSet::class.java)) { _, method, args ->
            if (method.name == "lookup") mapOf("firstName1" to "Ana", "lastName1" to "Reyes")[args[0]] else throw UnsupportedOperationException(method.name)
        } as AttributeSet
        override val documentSession = object : SlotStore {
            override val all get() = media
            override fun lookup(name: String) = media[name]
        }
        override val lastUpdated get() = throw UnsupportedOperationException()
        override val document get() = throw UnsupportedOperationException()
    }

    @Test
    fun loadsTheHoldersInitialsAndStoredPortraitsAndEndsLoading() = runBlocking {
        val media = CredentialMedia()

        media.loadMedia(credential(mapOf("frontPortrait" to arrayOf<Exportable>(Part(byteArrayOf(1, 2)), Part(byteArrayOf(3))))))

        val state = media.stateFlow.value
        assertEquals("AR", state.initials)
        assertEquals(2, state.portrait.size)
        assertArrayEquals(byteArrayOf(1, 2), state.portrait[0])
        assertFalse(state.loading)
    }

    @Test
    fun aCredentialWithoutPortraitEndsWithNoImagesInsteadOfTheDefault() = runBlocking {
        val media = CredentialMedia()

        media.loadMedia(credential(emptyMap()))

        assertEquals(0, media.stateFlow.value.portrait.size)
        assertFalse(media.stateFlow.value.loading)
    }
}
