package app.cache.key

import android.content.res.Configuration
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import coil.request.Options
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The image cache's keys: a file's key follows its modification when asked to, a resource's the night mode. */
@RunWith(RobolectricTestRunner::class)
class CacheKeyFactoryTest {

    private val options = Options(ApplicationProvider.getApplicationContext())

    @Test
    fun aRewrittenFileGetsANewKeyOnlyWhenTheDateIsPartOfIt() {
        val file = File.createTempFile("image", ".png").apply { deleteOnExit() }
        file.setLastModified(1_000_000L)
        val dated = FileCacheKeyFactory(addLastModifiedToFileCacheKey = true)
        val pathOnly = FileCacheKeyFactory(addLastModifiedToFileCacheKey = false)
        val datedBefore = dated.cacheKey(file, options)
        val pathBefore = pathOnly.cacheKey(file, options)

        file.setLastModified(2_000_000L)

        assertNotEquals(datedBefore, dated.cacheKey(file, options))
        assertEquals(pathBefore, pathOnly.cacheKey(file, options))
        assertEquals(file.path, pathBefore)
    }

    @Test
    fun onlyAResourceUriCarriesTheNightMode() {
        val factory = ResourceCacheKeyFactory()
        val resource = Uri.parse("android.resource://com.dortavan.eid/drawable/1")
        val web = Uri.parse("https://example.invalid/a.png")
        val nightMode = options.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK

        assertEquals("$resource-$nightMode", factory.cacheKey(resource, options))
        assertEquals(web.toString(), factory.cacheKey(web, options))
    }
}
