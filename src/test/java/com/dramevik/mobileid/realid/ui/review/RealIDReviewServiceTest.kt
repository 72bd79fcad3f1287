package com.dramevik.mobileid.realid.ui.review

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.realid.scan.RealIdScanStore
import com.dramevik.mobileid.realid.DocumentRepositoryFactory
import com.dramevik.mobileid.realid.LocalStoreFactory2
import com.dramevik.mobileid.realid.database.RealIdDatabase
import com.dramevik.mobileid.realid.model.MelsaTixStore
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import settings.Settings
import settings.Settings2
import storage.InMemoryStore
import storage.KeyValueStore
import testing.FakeResources

/** The review screen's survey step: done once answers are stored or the application was submitted. */
@RunWith(RobolectricTestRunner::class)
class RealIDReviewServiceTest {

    private val resources = FakeResources()
    private val store = InMemoryStore()
    private val koin = koinApplication {
        modules(module {
            single<Context> { ApplicationProvider.getApplicationContext() }
            single<KeyValueStore> { InMemoryStore() }
            single<Settings2> { Settings() }
            single(definition = LocalStoreFactory2)
            single(definition = DocumentRepositoryFactory)
        })
    }
    private val service = RealIDReviewService(
        resources,
        DocumentDataService(koin.koin.get(), RealIdScanStore(store), MelsaTixStore(store)),
        store
    )

    @After
    fun close() {
        koin.koin.get<RealIdDatabase>().close()
        koin.close()
    }

    private fun surveyDone() = runBlocking { service.getApplicationReview()[1].status }

    @Test
    fun surveyStepIsDoneOnlyWithAnAnsweredSurveyOrASubmittedApplication() {
        assertEquals(false, surveyDone())

        val survey = DocumentInformation.survey().fileName
        store.put(survey, """{"surveyResponses":[{"questionId":"q1","question":"Q","answerDateTime":"t"}]}""")
        assertEquals(false, surveyDone())

        store.put(survey, """{"surveyResponses":[{"questionId":"q1","question":"Q","answer":["yes"],"answerDateTime":"t"}]}""")
        assertEquals(true, surveyDone())

        store.remove(survey)
        store.put("is_application_submitted", "true")
        assertEquals(true, surveyDone())
    }
}
