package com.dramevik.mobileid.realid.ui

import activation.AttributeSet
import activation.SignedContent
import activation.SlotStore
import credentials.CredentialContent
import credentials.CredentialsAdapter
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class RealIDCredentialViewModelTest {

    private class Attributes(private val values: Map<String, String>) : AttributeSet {
        override fun lookup(key: String): String? = values[key]
        override fun toMap(): Map<String, String> = values
        override fun filter(selection: AttributeSet.Selection): AttributeSet = Attributes(values.filterKeys { it in selection.keys })
        override val descriptor: SignedContent get() = throw UnsupportedOperationException()
    }

    private val media = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SlotStore::class.java)) { _, _, _ ->
        throw UnsupportedOperationException()
    } as SlotStore

    private fun adapter(fetch: (String) -> CredentialContent): CredentialsAdapter =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CredentialsAdapter::class.java)) { _, method, args ->
            if (method.name == "fetchCredential") fetch(args[0] as String) else throw UnsupportedOperationException(method.name)
        } as CredentialsAdapter

    @Test
    fun loadsTheCredentialsPersonalDataOnceAndKeepsIt() = runBlocking {
        val fetched = mutableListOf<String>()
        val attributes = Attributes(
            mapOf("firstName1" to "Ana", "lastName1" to "Reyes", "birthDate" to "04/1990", "gender" to "F", "state" to "AZ")
        )
        val viewModel = RealIDCredentialViewModel("cred-1", adapter { fetched += it; CredentialContent(it, attributes, media, java.util.Date(0), app.document2.DocumentSet(null, emptyMap())) })

        val data = viewModel.getRealIDCredentialData()

        assertEquals("Reyes", data.realIDFormat.lastName)
        assertEquals("Ana Reyes", data.realIDFormat.name)
        assertEquals("04/1990", data.realIDFormat.dateOfBirth)
        assertEquals("F", data.realIDFormat.gender)
        assertEquals("AZ", data.summary)
        assertSame(media, data.media)
        assertSame(data, viewModel.getRealIDCredentialData())
        assertEquals(listOf("cred-1"), fetched)
    }

    @Test
    fun aFailedFetchIsTriedAgainOnTheNextCall() = runBlocking {
        var calls = 0
        val viewModel = RealIDCredentialViewModel("cred-1", adapter {
            calls++
            if (calls == 1) throw IllegalStateException("offline")
            CredentialContent("cred-1", Attributes(mapOf("lastName1" to "Reyes")), media, java.util.Date(0), app.document2.DocumentSet(null, emptyMap()))
        })

        val first = runCatching { viewModel.getRealIDCredentialData() }

        assertEquals("offline", first.exceptionOrNull()?.message)
        assertNull(viewModel.realIDData)
        assertEquals("Reyes", viewModel.getRealIDCredentialData().realIDFormat.lastName)
        assertEquals(2, calls)
    }
}
