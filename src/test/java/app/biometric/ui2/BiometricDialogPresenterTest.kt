package app.biometric.ui2

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import app.navigation6.ResourcesProvider
import biometric.BiometricAuthenticationDialog
import biometric.BiometricPromptController
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** With no biometrics enrolled the unlock shows a dialog whose positive button leads to the system's security settings. */
@RunWith(RobolectricTestRunner::class)
class BiometricDialogPresenterTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private val resources = Proxy.newProxyInstance(
        ResourcesProvider::class.java.classLoader, arrayOf(ResourcesProvider::class.java)
    ) { _, _, _ -> "text" } as ResourcesProvider

    private val presenter = BiometricDialogPresenter(
        BiometricPromptController(activity), BiometricAuthenticationDialog(activity), resources
    )

    @Test
    fun noBiometricsDialogOpensSecuritySettings() {
        presenter.render(BiometricUnlockViewModel.UnlockState.ShowDialog)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertFalse(shadowOf(dialog).isCancelable)

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Settings.ACTION_SECURITY_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun errorStateShowsTheErrorAlert() {
        presenter.render(BiometricUnlockViewModel.UnlockState.ShowError)
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("text", shadowOf(dialog).title)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
    }
}
