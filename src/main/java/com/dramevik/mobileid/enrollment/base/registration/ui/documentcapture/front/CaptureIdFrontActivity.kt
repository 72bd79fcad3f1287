package com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.front

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dramevik.mobileid.sdk.features.enrollment.base.R

/**
 * The capture of the identity document's front: CaptureIdFrontModel and the enrollment navigator open it, the back
 * capture's result handler goes back to it (IntentNavigator.popBackStackTo). A plain screen: the document camera
 * (the Morpho capture surface of activity_capture_id_front) is a device SDK that this build does not hold.
 */
class CaptureIdFrontActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_capture_id_front_screen)
    }
}
