package talverio.provider

import app.consent.attribute.ShareIdPrivacyContext
import app.navigation6.StoreService
import app.privacy.di.PrivacyContextCatalog
import com.dramevik.mobileid.shareid.talverio.configuration.data.PrivacyContextType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import privacy.PrivacyAttributes

/** A share-ID privacy context becomes the consent category the request screens show. */
@RunWith(RobolectricTestRunner::class)
class PrivacyContextLocalizedProviderTest {

    @Test
    fun contextBecomesCategoryWithIconAndFieldsOnlyWhenAsked() {
        val context = RuntimeEnvironment.getApplication()
        val resolver = StoreService(context)
        val provider = PrivacyContextLocalizedProvider(PrivacyAttributes(resolver), PrivacyContextCatalog(context, resolver))
        val shared = ShareIdPrivacyContext("proveMyAge", true, listOf("age_over_21", "portrait"))

        val withFields = provider.buildPrivacyContext(shared, withFields = true)
        assertEquals(PrivacyContextType.PROVE_MY_AGE, withFields.id)
        assertTrue(withFields.supportsAutoConsent)
        assertNotNull(withFields.icon)
        assertEquals(setOf("age_over_21", "portrait"), withFields.fields.keys)

        val withoutFields = provider.buildPrivacyContext(shared, withFields = false)
        assertTrue(withoutFields.fields.isEmpty())
        assertNotNull(withoutFields.icon)
    }
}
