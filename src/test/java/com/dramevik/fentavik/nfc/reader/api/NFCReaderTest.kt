package com.dramevik.fentavik.nfc.reader.api

import androidx.appcompat.app.AppCompatActivity
import com.dramevik.fentavik.nfc.reader.api.result.LocationFetchFailure
import com.dramevik.fentavik.nfc.reader.api.result.TutorialFailure
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NFCReaderTest {

    @Test
    fun phoneWithoutNfcGetsNoAntennaLocation() = runBlocking {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        val reader = NFCReader(
            NFCConfiguration(serverApiKey = "key", sdkExperience = SDKExperience(apiKey = "key")),
            activity
        )
        // The device check comes before the zone is parsed or the tutorial service is asked.
        val result = reader.getNFCLocation(
            "P<UTOERIKSSON<<ANNA<MARIA<<<<<<<<<<<<<<<<<<<\nL898902C36UTO7408122F1204159ZE184226B<<<<<10"
        )
        assertEquals(TutorialFailure.UNSUPPORTED_DEVICE, (result as LocationFetchFailure).type)
    }
}
