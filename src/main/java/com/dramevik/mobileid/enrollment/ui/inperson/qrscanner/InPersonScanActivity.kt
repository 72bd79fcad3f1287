package com.dramevik.mobileid.enrollment.ui.inperson.qrscanner

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.dramevik.mobileid.R

/**
 * Hosts the in-person QR scanner (InPersonScanFragment, named by the layout); the fragment shows
 * and hides [loaderView] while a scanned code is processed.
 */
class InPersonScanActivity : AppCompatActivity() {

    val loaderView: Lazy<View> = lazy { findViewById<View>(R.id.in_person_scan_loader) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_in_person_scan)
    }
}
