package credential

import java.util.Date

/** The status a credential's screens show: its issuer's status, or EXPIRED once its expiry has passed. */
enum class CredentialDetailsData {
    VALID,
    SCANNED,
    EXPIRED,
    INVALID,
    INACTIVE,
    REVOKED,
    SURRENDERED,
    SUSPENDED;

    companion object {
        /** EXPIRED for an expired credential; else the status of that name (in any case), VALID when there is none of that name. */
        fun from(expired: Boolean, status: String?): CredentialDetailsData =
            if (expired) EXPIRED else values().firstOrNull { it.name.equals(status, ignoreCase = true) } ?: VALID

        /** As [from], the credential counting as expired when its expiration date lies before now. */
        fun create(expirationDate: Date?, status: String): CredentialDetailsData =
            from(expirationDate?.before(Date()) ?: false, status)
    }
}
