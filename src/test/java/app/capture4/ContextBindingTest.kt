package app.capture4

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import license.BioSdkLicense
import license.Lkms
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A document scan starts only with an active capture licence: a refused one is reported as 70201. */
@RunWith(RobolectricTestRunner::class)
class ContextBindingTest {

    @Test
    fun aRefusedLicenceStopsTheScanBeforeTheCamera() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val licence = BioSdkLicense(context, Lkms("https://lkms.example", "key", "profile"))
        val binding = ContextBinding(context, CaptureConfig(), licence)
        val errors = mutableListOf<Int>()
        var ended = false

        binding.captureWithCallbacks({ ended = true }, { errors += it }, { ended = true })

        assertEquals(listOf(70201), errors)
        assertFalse(ended)
    }
}
