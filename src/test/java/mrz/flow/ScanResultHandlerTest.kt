package mrz.flow

import android.app.Activity
import app.mrz.MrzOutcome
import com.dramevik.mobileid.sdk.features.enrollment.mrz.api.CaptureMrzActivity
import di.DependenciesStore
import kotlinx.coroutines.runBlocking
import navigation4.CredentialType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.koin.dsl.koinApplication
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A failed MRZ scan ends the capture screen with the error type that the tutorial reads. */
@RunWith(RobolectricTestRunner::class)
class ScanResultHandlerTest {

    @Before
    fun setUp() {
        DependenciesStore.koin = koinApplication { }.koin
    }

    @After
    fun tearDown() {
        DependenciesStore.koin = null
    }

    private fun errorTypeAfter(outcome: MrzOutcome): CredentialType? {
        val activity = Robolectric.buildActivity(CaptureMrzActivity::class.java).get()
        runBlocking { runScanResultHandler(outcome, activity) }
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        @Suppress("DEPRECATION")
        return shadowOf(activity).resultIntent.getParcelableExtra("MRZ_ERROR_TYPE")
    }

    @Test
    fun errorOutcomesFinishWithTheirErrorType() {
        assertEquals(CredentialType.SignatureCredentialType,
            errorTypeAfter(MrzOutcome.MrzErrorResult(CredentialType.SignatureCredentialType)))
        assertEquals(CredentialType.FaceCredentialType, errorTypeAfter(MrzOutcome.Unknown))
    }
}
