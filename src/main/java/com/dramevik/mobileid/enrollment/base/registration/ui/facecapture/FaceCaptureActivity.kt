package com.dramevik.mobileid.enrollment.base.registration.ui.facecapture

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dramevik.mobileid.sdk.features.enrollment.base.R

/**
 * The selfie capture on the device (FaceCaptureTutorialActivity opens it for a local liveness check,
 * RemoteFaceCaptureActivity for a remote one; the enrollment navigator for the face matching steps). A plain
 * screen: the face capture engine (the Morpho capture surface) is a device SDK that this build does not hold.
 */
class FaceCaptureActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_face_capture_screen)
    }
}
