/*
 * Holds the settings an enrollment client needs as one immutable value: API key, endpoints,
 * encryption flag, identifiers, level of assurance and action.
 */
package app.capture3

data class EnrollmentConfiguration(
    val apiKey: String,
    val baseUrl: String,
    val messageLevelEncryption: Boolean,
    val registrationId: String,
    val audienceID: String,
    val serviceProvider: String,
    val clientVersion: String,
    val businessId: String,
    val loa: Int,
    val source: String,
    val action: String,
    val otpHost: String
) {
    /**
     * Replaces the generated toString, printing all twelve fields in declared order under the
     * label EnrollmentServiceConfiguration.
     */
    override fun toString(): String =
        "EnrollmentServiceConfiguration(apiKey=$apiKey, baseUrl=$baseUrl, " +
            "messageLevelEncryption=$messageLevelEncryption, registrationId=$registrationId, " +
            "audienceID=$audienceID, serviceProvider=$serviceProvider, clientVersion=$clientVersion, " +
            "businessId=$businessId, loa=$loa, source=$source, action=$action, otpHost=$otpHost)"
}
