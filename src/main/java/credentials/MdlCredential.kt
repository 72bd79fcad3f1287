package credentials

import commonmodules.PlainTextValue
import commonmodules.ScannedPage
import json.JsonParser

/**
 * A held credential read as an mDL: [aamvaData] is its issuer data, its documents as JSON (the
 * form PresentmentUtils.parseIssuerData reads).
 */
interface MdlCredential : Credential {
    val aamvaData: ScannedPage get() = PlainTextValue(JsonParser().toJson(document))
}
