/*
 * Re-signs a JWT with the given EC key pair and wraps the compact result as a signed scanned page.
 * toCredential pairs such a page with a record id to form migration content.
 */
package lg

import com.nimbusds.jose.crypto.ECDSASigner as EcSigner
import commonmodules.ScannedPage
import migration2.MigrationContent
import java.security.KeyPair
import java.security.interfaces.ECPrivateKey

fun parseSignedJwt(signedJwt: String, keyPair: KeyPair): ScannedPage.Signed {
    val parsed = com.nimbusds.jwt.SignedJWT.parse(signedJwt)
    val jwt = com.nimbusds.jose.JWSObject(parsed.header, parsed.payload)
    // Only the parsed header and payload are kept, so the old signature is dropped. The cast
    // throws if the private key is not an EC key.
    jwt.sign(EcSigner(keyPair.private as ECPrivateKey))
    return ScannedPage.Signed(jwt.serialize())
}

fun toCredential(page: ScannedPage.Signed, recordId: String): MigrationContent {
    return MigrationContent(page.content, recordId)
}
