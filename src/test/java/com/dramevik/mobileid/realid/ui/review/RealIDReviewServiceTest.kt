package com.dramevik.mobileid.realid.ui.review

import app.realid.scan.RealIdScanStore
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
import org.robolectric.RobolectricTestRunner
import storage.InMemoryStore
import testing.FakeResources
import testing.realIdStore

/** The review screen's survey step: done once answers are stored or the application was submitted. */
@RunWith(RobolectricTestRunner::class)
class RealIDReviewServiceTest {

    private val resources = FakeResources()
    private val store = InMemoryStore()
    private val koin = koinApplication {
        modules(realIdStore())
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
