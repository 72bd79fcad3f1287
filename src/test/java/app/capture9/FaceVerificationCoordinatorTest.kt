package app.capture9

import app.accessibility.ResourceResolver
import app.fentavik.di.ResultCallback
import app.wallet.facecapture.FaceCaptureConfigProcessor
import authentication2.CaptureResult2
import authentication2.ScoreThreshold
import biometric.data.FaceCapture
import com.dramevik.biometricsdkuiextensions.ui.scene.view.SceneView
import face.CaptureHandler
import face.SelfieRepository
import kotlinx.coroutines.runBlocking
import license.LicenseActivator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.MapStore
import testing.unused

/** A face capture verified against the stored selfie. */
@RunWith(RobolectricTestRunner::class)
class FaceVerificationCoordinatorTest {

    @Test
    fun withNoStoredSelfieOnlySelfieUnavailableIsReported() = runBlocking {
        val errors = mutableListOf<CaptureResult2>()
        var released = 0
        val controller = SceneCaptureController(
            this,
            SelfieRepository(MapStore()),
            unused(SceneView::class.java),
            unused(LicenseActivator::class.java),
            unused(FaceCaptureConfigProcessor::class.java),
            object : ResultCallback<ScoreThreshold> {
                override fun onSuccess(result: ScoreThreshold) {}
                override fun onError(result: CaptureResult2) { errors += result }
            },
            object : CaptureHandler { override fun release() { released++ } },
            unused(ResourceResolver::class.java),
        )
        FaceVerificationCoordinator.CaptureSuccessLambda(controller, unused(FaceCapture::class.java)).invoke(this)
        assertEquals(listOf(CaptureResult2.SelfieUnavailable), errors)
        assertEquals(1, released)
    }
}
