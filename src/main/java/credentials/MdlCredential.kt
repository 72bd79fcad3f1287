package credentials

import commonmodules.PlainTextValue
import commonmodules.ScannedPage
import json.JsonParser

/**
 * A held credential read as an mDL: [alvonorData] is its issuer data, its documents as JSON (the
 * form PresentmentUtils.parseIssuerData reads).
 */
interface MdlCredential : Credential {
    val alvonorData: ScannedPage get() = PlainTextValue(JsonParser().toJson(document))
}
