package com.dramevik.mobileid.enrollment.base.registration.ui.facecapture

import android.Manifest
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import com.dramevik.mobileid.enrollment.base.registration.ui.facecapture.tutorial.FaceCaptureTutorialActivity
import enrollment.EnrollmentNavigator
import enrollment.IpvEngine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import registration.SelfieMatchingResult
import registration.StepListener
import testing.unused

/** The navigator's face step opens the selfie capture, which asks for the camera; a refusal goes back to the face tutorial. */
@RunWith(RobolectricTestRunner::class)
class FaceCaptureActivityTest {

    @Test
    fun theFaceStepAsksForTheCameraAndARefusalGoesBackToTheTutorial() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        EnrollmentNavigator(app, unused(IpvEngine::class.java), unused(StepListener::class.java)).navigate(SelfieMatchingResult())
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(FaceCaptureActivity::class.java.name, intent.component?.className)

        val activity = Robolectric.buildActivity(FaceCaptureActivity::class.java, intent).setup().get()
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).lastRequestedPermission.requestedPermissions.single())

        activity.onRequestPermissionsResult(100, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_DENIED))
        val back = shadowOf(activity).nextStartedActivity
        assertEquals(FaceCaptureTutorialActivity::class.java.name, back.component?.className)
        assertTrue(back.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        assertTrue(activity.isFinishing)
    }
}
