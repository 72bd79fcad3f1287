package com.dramevik.mobileid.enrollment.ui.inperson.qrscanner

import android.app.AlertDialog
import android.content.DialogInterface
import android.net.ConnectivityManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import app.di2.ScannerModule
import app.network.ConnectivityChecker
import com.dramevik.mobileid.R
import com.dramevik.mobileid.qrscanner.ScannerFragment.ScannerState
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import testing.unused

/** A code scanned with no connection is not sent: the no-internet dialog shows, and closing it turns scanning on again. */
@RunWith(RobolectricTestRunner::class)
class InPersonScanFragmentTest {

    @Before
    fun koin() {
        startKoin {
            modules(module(moduleDeclaration = ScannerModule), module {
                single { ConnectivityChecker(ApplicationProvider.getApplicationContext()) }
                single { unused(app.midsdk.MidSdkEnrollment::class.java, strings = true) }
                single { unused(app.navigation6.ResourcesProvider::class.java, strings = true) }
                single { unused(settings.Settings::class.java, strings = true) }
            })
        }
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun aCodeScannedOfflineShowsTheNoInternetDialog() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        // Its view (fragment_scan's LoaderView) goes on only through a hidden class name, so the fragment stays viewless.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = InPersonScanFragment()
        host.supportFragmentManager.beginTransaction().add(fragment, null)
            .setMaxLifecycle(fragment, Lifecycle.State.CREATED).commitNow()
        fragment.startScanning()

        fragment.onBarcodeScanned(BarcodeResult(Result("https://issuer.test/a?x=1", null, null, BarcodeFormat.QR_CODE), null))

        assertEquals(ScannerState.DISABLED, fragment.scannerState)
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals(context.getString(R.string.mid_wl_network_disconnect_warning), shadowOf(dialog).message)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(ScannerState.ENABLED, fragment.scannerState)
    }
}
