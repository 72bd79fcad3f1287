package registration

import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Looper
import app.accessibility.ResourceResolver
import app.auth2.DocumentSide
import app.config5.SettingsProvider
import com.dramevik.mobileid.sdk.features.enrollment.base.DocumentReviewViewModel
import enrollment.EnrollmentNavigator
import enrollment.IpvEngine
import execution.ApiGateway
import java.io.ByteArrayOutputStream
import java.util.Base64
import json.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import storage.InMemoryStore
import testing.unused

@RunWith(RobolectricTestRunner::class)
class InitializeReviewCoroutineTest {

    @Test
    fun theReviewLoadsOnTheIoDispatcherAndEndsLoading() {
        val png = ByteArrayOutputStream()
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png)
        val image = Base64.getEncoder().encodeToString(png.toByteArray())
        val store = InMemoryStore().apply { put("FrontImage", image); put("FrontImageCropped", image) }
        val resources = object : ResourceResolver {
            override fun getString(id: Int) = ""
            override fun getDrawable(id: Int): Drawable = ColorDrawable()
        }
        val model = DocumentReviewViewModel(
            unused(SettingsProvider::class.java), unused(EnrollmentNavigator::class.java), unused(JsonParser::class.java),
            unused(IpvEngine::class.java), resources, unused(ApiGateway::class.java), DocumentSide.FRONT, DocumentImagesStore(store)
        )

        // As DocumentReviewActivity runs it: on the IO dispatcher.
        runBlocking(Dispatchers.IO) { InitializeReviewCoroutine(model).run() }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(false, model.isEnabled.value)
    }
}
