package com.dramevik.mobileid.sdk.features.enrollment.mrz.internal

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import di.DependenciesStore
import com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.NfcFailedCaptureErrorFragment
import com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.NfcIssuesWithRestartErrorFragment
import com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.NfcNoConnectionErrorFragment
import draroren.EnrollmentController
import enrollment.nfc.api.NfcEnrollmentListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The MRZ and NFC error screens: back asks to cancel, and confirming ends the enrollment through the SDK's own controller. */
@RunWith(RobolectricTestRunner::class)
class MrzErrorScreensTest {

    private var completed = 0
    private val controller = object : EnrollmentController {
        override fun onActivityReady(activity: Activity) {}
        override fun onComplete() { completed++ }
        override fun retry() {}
    }
    private val nfcListener = object : NfcEnrollmentListener {
        override fun onComplete() { completed++ }
        override fun onActivityReady(activity: Activity) {}
        override fun onError(exception: Exception) {}
    }

    @Before
    fun sdkKoin() {
        DependenciesStore.koin = koinApplication { modules(module { single<EnrollmentController> { controller }; single<NfcEnrollmentListener> { nfcListener } }) }.koin
    }

    @After
    fun clear() {
        DependenciesStore.koin = null
    }

    private fun pressBackAndConfirm(fragment: Fragment) {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        activity.onBackPressedDispatcher.onBackPressed()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun noConnectionScreenCancelsEnrollment() {
        pressBackAndConfirm(MrzNoConnectionErrorFragment())
        assertEquals(1, completed)
    }

    @Test
    fun issuesScreenCancelsEnrollment() {
        pressBackAndConfirm(MrzIssuesErrorFragment().apply { arguments = bundleOf("errorCode" to "E42") })
        assertEquals(1, completed)
    }

    @Test
    fun nfcNoConnectionScreenCancelsEnrollment() {
        pressBackAndConfirm(NfcNoConnectionErrorFragment())
        assertEquals(1, completed)
    }

    @Test
    fun nfcIssuesWithRestartScreenBackEndsTheFlow() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = NfcIssuesWithRestartErrorFragment().apply { arguments = bundleOf("errorCode" to "E42") }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, completed)
    }

    @Test
    fun nfcFailedCaptureScreenShowsAndBackEndsTheFlow() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = NfcFailedCaptureErrorFragment().apply { arguments = bundleOf("errorCode" to "E42", "renewToken" to true) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(1, completed)
    }
}
