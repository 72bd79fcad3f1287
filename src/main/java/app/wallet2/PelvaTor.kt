/*
 * Models the wallet configuration as read from JSON. Each @SerializedName gives the JSON key, so
 * Kotlin names can differ from the wire names, as with faceCaptureConfiguration and
 * faceCaptureConfigurationURI. Remote credentials carry a document type, a jurisdiction and URIs,
 * which CredentialResolver matches against a CredentialType to find the issuing authority. The pin
 * policy groups length limits, blacklists and retry backoff.
 */
package app.wallet2

import com.google.gson.annotations.SerializedName

/**
 * Contains the wallet configuration.
 */
internal class PelvaTor(
    @SerializedName("tenantID")
    val tenantId: String,
    @SerializedName("termsAndConditionsURI")
    val termsAndConditionsUri: Array<LocalizedUri> = emptyArray(),
    @SerializedName("remoteCredentials")
    val remoteCredentials: Array<RemoteCredential>,
    @SerializedName("pinPolicy")
    val pinPolicy: PinPolicy,
    @SerializedName("faceCaptureConfiguration")
    val faceCaptureConfigurationURI: Url? = Url("")
) {

    /**
     * The Kotlin names differ from the JSON keys: internal fills signedTreeDataGroups and iso
     * fills simpleDataGroups.
     */
    class AcceptedFormats(
        @SerializedName("internal")
        val signedTreeDataGroups: Array<String> = emptyArray(),
        @SerializedName("iso")
        val simpleDataGroups: Array<String> = emptyArray()
    )

    /**
     * Wraps one url string, matching a JSON object with a url key rather than a bare string.
     */
    class Url(@SerializedName("url") val url: String)
    /**
     * Per-credential switches for QR-code activation and remote enrollment.
     */
    class Features(
        @SerializedName("qrCodeActivationEnabled") val qrCodeActivationEnabled: Boolean,
        @SerializedName("remoteEnrollmentEnabled") val remoteEnrollmentEnabled: Boolean
    )

    /**
     * Unlike the localized arrays, issuingAuthority is a single string with no default, and
     * CredentialResolver hands it to the issuance API provider as the credential ID.
     */
    class LocalizedUris(
        @SerializedName("faq") val faq: Array<LocalizedUri> = emptyArray(),
        @SerializedName("help") val help: Array<LocalizedUri> = emptyArray(),
        @SerializedName("about") val about: Array<LocalizedUri> = emptyArray(),
        @SerializedName("privacyPolicy") val privacyPolicy: Array<LocalizedUri> = emptyArray(),
        @SerializedName("termsAndConditions") val termsAndConditions: Array<LocalizedUri> = emptyArray(),
        @SerializedName("issuingAuthority") val issuingAuthority: String
    )

    /**
     * One locale and value pair, used for friendly names as well as for URIs.
     */
    class LocalizedUri(
        @SerializedName("locale") val locale: String,
        @SerializedName("value") val value: String
    )

    class PinPolicy(
        @SerializedName("pinConstraints")
        val pinConstraints: PinConstraints,
        @SerializedName("retryPolicy")
        val retryPolicy: RetryPolicy
    )

    class PinConstraints(
        @SerializedName("minLength")
        val minLength: Int,
        @SerializedName("maxLength")
        val _maxLength: Int?,
        @SerializedName("pinBlacklistRegex")
        val pinBlacklistRegex: Array<String> = emptyArray(),
        @SerializedName("pinBlacklistPatterns")
        val pinBlacklistPatterns: Array<String> = emptyArray()
    ) {

        /**
         * Falls back to DEFAULT_MAX_LENGTH when maxLength is null: a null value gives 64, while 8
         * stays 8.
         */
        val resolvedMaxLength: Int
            get() = _maxLength ?: DEFAULT_MAX_LENGTH

        companion object {
            @Deprecated("")
            const val DEFAULT_MAX_LENGTH: Int = 64
        }
    }

    /**
     * CredentialResolver takes the first entry whose jurisdictionId and documentType both equal
     * those of the CredentialType.
     */
    class RemoteCredential(
        @SerializedName("friendlyName")
        val localizedFriendlyNames: Array<LocalizedUri> = emptyArray(),
        @SerializedName("documentType")
        val documentType: String,
        @SerializedName("jurisdictionId")
        val jurisdictionId: String,
        @SerializedName("allowMultiple")
        val allowMultiple: Boolean = true,
        @SerializedName("businessProcess")
        val businessProcess: String,
        @SerializedName("acceptedFormats")
        val acceptedFormats: AcceptedFormats,
        @SerializedName("credentialScopes")
        val scopes: Array<String> = emptyArray(),
        @SerializedName("credentialAcrValues")
        val acrValues: Array<String> = emptyArray(),
        @SerializedName("URIs")
        val uris: LocalizedUris,
        @SerializedName("features")
        val features: Features,
        @SerializedName("technical")
        val technical: Boolean = false
    ) {

        /**
         * Transform [localizedFriendlyNames] in a [Map<String, String>] of locale to friendlyName
         */
        val friendlyNameMap: Map<String, String>
            get() = localizedFriendlyNames.map {
                // toMap keeps the last pair for a repeated locale, so en to A followed by en to B
                // gives en to B.
                Pair(
                    it.locale,
                    it.value
                )
            }.toMap()
    }

    /**
     * Backoff periods as a plain list of integers.
     */
    class RetryPolicy(
        @SerializedName("backoffPeriod")
        val backoffPeriod: Array<Int> = emptyArray()
    )
}
