package features

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import settings.SettingsStorage

/** A feature is on only when the stored configuration lists its key; nothing stored switches none on. */
@RunWith(RobolectricTestRunner::class)
class AppFeaturesTest {

    @Test
    fun featureIsEnabledByTheStoredConfigurationsKeys() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val storage = SettingsStorage(context, Json)
        val features = AppFeatures(storage)
        assertFalse(features.isEnabled(AppFeatureFlags.Feature.ACCESSIBILITY))

        context.getSharedPreferences("configuration", Context.MODE_PRIVATE).edit().putString(
            "configuration",
            """{"features":{"enabledKeys":["accessibility","realId"]},"screenPlugins":["documents","more"]}"""
        ).commit()

        assertTrue(features.isEnabled(AppFeatureFlags.Feature.ACCESSIBILITY))
        assertTrue(features.isFeatureEnabled(AppFeatureFlags.RealId.REAL_ID))
        assertFalse(features.isEnabled(AppFeatureFlags.Feature.DOCUMENT_PREVIEW))
        assertEquals(listOf("documents", "more"), storage.load().config.screenPlugins)
    }
}
