package com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment

import app.credential.CredentialInfo
import json.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import testing.MapStore

class IssuerUnenrollmentStoreTest {

    private val store = IssuerUnenrollmentStore(MapStore(), DeletedCredentialsConverter(JsonParser()))

    @Test
    fun removedCredentialsComeBackWithTheNameOfTheLocale() = runBlocking {
        store.save(listOf(
            CredentialInfo("c1", mapOf("en_US" to "Driver licence", "es_US" to "Licencia")),
            CredentialInfo("c2", mapOf("es_US" to "Tarjeta")),
        ))

        val data = store.getFriendlyNames("en_US")

        assertEquals(listOf("c1", "c2"), data.credentials.map { it.id })
        // A credential with no name in the locale gets an empty one.
        assertEquals(listOf("Driver licence", ""), data.credentials.map { it.friendlyName })
    }

    @Test
    fun nothingSavedGivesNoIssuers() = runBlocking {
        assertEquals(emptyList<IssuerInfo>(), store.getFriendlyNames("en_US").credentials)
    }
}
