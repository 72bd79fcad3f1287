package realid.expiry

import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.featureregistry.RealIDFeature
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import realid.RealIdTrackers
import resources.ResourceProvider
import storage.KeyValueStore
import testing.unused

@RunWith(RobolectricTestRunner::class)
class ExpiryViewModelTest {

    @Test
    fun theTimeOutLastsTheResourcesMinutes() {
        val app = RuntimeEnvironment.getApplication()
        val model = ExpiryViewModel(
            unused(KeyValueStore::class.java), unused(RealIDFeature::class.java),
            unused(RealIdTrackers::class.java), ResourceProvider(app)
        )

        val minutes = app.resources.getInteger(R.integer.real_id_application_expiration_time_minutes)
        assertEquals(TimeUnit.MINUTES.toMillis(minutes.toLong()), model.timeoutMillis)
    }
}
