/*
 * Lists the cache keys that the schema 2.5 migration copies from the legacy encrypted store. It
 * includes three IssuanceKeyStore keys, one for each KeyPurpose value that is used.
 */
package app.cache

import app.keystore.KeyPurpose

class CacheKeys {
    companion object {
        @JvmStatic
        val keys = listOf<String>(
            "SCIM_ID",
            "FULL_BARCODE",
            "FrontImage",
            "MOBILE_ID_TOKEN",
            "MOBILE_ID_URL",
            "managementLastUpdate",
            "IssuanceKeyStore${KeyPurpose.iso.value}",
            "IssuanceKeyStore${KeyPurpose.auth.value}",
            "IssuanceKeyStore${KeyPurpose.enc.value}",
            "REG_ENROLLMENTCD",
            "RENDER_TIMESTAMP",
            "REG_UID",
            "SERVER_TIMESTAMP",
            "SelfieImage",
            "FrontImageFeedback",
            "PIN"
        )
    }
}
