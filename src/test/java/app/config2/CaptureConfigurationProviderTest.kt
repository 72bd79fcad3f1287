package app.config2

import app.config3.ConfigLoader
import app.config3.AssetReader
import json.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test

/** The face capture settings of each process come from the core configuration asset, or its defaults when it does not parse. */
class CaptureConfigurationProviderTest {

    private fun provider(asset: () -> String) = CaptureConfigurationProvider(
        ConfigLoader(object : AssetReader { override fun readAsset(fileName: String) = asset() }, JsonParser())
    )

    @Test
    fun settingsAreReadFromTheAsset() {
        val profile = """{"liveness":"PASSIVE","numberOfTargets":0,"securityLevel":"HIGH","numberOfAttempts":5,"threshold":4000,"faceAcquisitionTimeout":20000}"""
        val json = """{"realIDConfiguration":{"stateName":{"enrollment":$profile,"verification":$profile,"unlock":$profile}}}"""
        val unlock = provider { json }.captureConfiguration.unlock
        assertEquals("PASSIVE", unlock.liveness)
        assertEquals("HIGH", unlock.securityLevel)
        assertEquals(5, unlock.numberOfAttempts)
        assertEquals(4000L, unlock.threshold)
    }

    @Test
    fun unreadableAssetGivesTheDefaultCaptureSettings() {
        val enrollment = provider { "[1]" }.captureConfiguration.enrollment
        assertEquals("ACTIVE", enrollment.liveness)
        assertEquals(3, enrollment.numberOfTargets)
        assertEquals("LOW", enrollment.securityLevel)
        assertEquals(30_000L, enrollment.faceAcquisitionTimeout)
    }
}
