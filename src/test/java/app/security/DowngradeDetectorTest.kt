package app.security

import app.di.common.CommonModule
import app.di2.CacheMigrationModule
import app.di2.configurationModule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import storage.KeyValueStore
import testing.FakeAndroidKeyStore
import testing.startSdk
import testing.stopSdk

/** The start's downgrade check, from the app's modules, over the SDK's secret store. */
@RunWith(RobolectricTestRunner::class)
class DowngradeDetectorTest {
    @get:Rule
    val keyStore = FakeAndroidKeyStore()

    @After
    fun stop() {
        stopKoin()
        stopSdk()
    }

    @Test
    fun anAppOlderThanTheLastStartedOneIsADowngradeALowerBuildIsNot(): Unit = runBlocking {
        startSdk()
        val koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(configurationModule, CommonModule.module, CacheMigrationModule.module())
        }.koin
        val store = koin.get<KeyValueStore>()
        val detector = koin.get<DowngradeDetector>()

        store.put("last_version", "1.0.0.9")
        assertFalse(detector.check().apply { join() }.isCancelled)
        assertEquals("1.0.0.1", store.get("last_version"))

        store.put("last_version", "1.2.0")
        // The check throws into the global handler (it runs on GlobalScope), which ends the app: here it is taken.
        val uncaught = ArrayList<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught += e }
        try {
            assertTrue(detector.check().apply { join() }.isCancelled)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        assertTrue(uncaught.single() is DowngradeDetector.DowngradeException)
        assertEquals("1.2.0", store.get("last_version"))
    }
}
