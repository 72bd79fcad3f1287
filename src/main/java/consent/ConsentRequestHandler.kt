package consent

import mso.MsoParser

/** Reads the MSO of a stored credential (ValidityInfoService asks it for validity). */
interface ConsentRequestHandler {
    suspend fun readMso(credentialId: String): MsoParser
}
