/*
 * Holds four text values describing a signed update, with a factory that builds a placeholder
 * instance from a resource provider.
 */
package jaldalor

import com.dramevik.mobileid.R
import app.navigation6.ResourcesProvider as ResourceProvider

class SignedUpdateInfo(
    val signed: String,
    val lastUpdated: String,
    val validUntil: String,
    val nextUpdate: String?
) {
    companion object {
        /**
         * Typed as a plain function, so callers write FACTORY(resources) without referring to
         * Creator.
         */
        val FACTORY: (ResourceProvider) -> SignedUpdateInfo = Creator
    }

    // Fills every field, including nextUpdate, with the same resource string.
    object Creator : (ResourceProvider) -> SignedUpdateInfo {
        override fun invoke(resources: ResourceProvider): SignedUpdateInfo {
            // Looked up once per call.
            val unknown = resources.getString(R.string.unknown)
            return SignedUpdateInfo(
                signed = unknown,
                lastUpdated = unknown,
                validUntil = unknown,
                nextUpdate = unknown
            )
        }
    }
}
