package issuance.attestation

import com.google.gson.annotations.SerializedName
import com.nimbusds.jose.jwk.Curve
import com.nimbusds.jose.jwk.ECKey
import com.nimbusds.jose.util.Base64URL
import java.security.interfaces.ECPublicKey

/**
 * One public EC key of the issuing authority's key set, as the JWKS endpoint sends it.
 */
class JsonWebKey(
    @JvmField @SerializedName("kid") val keyId: String,
    @SerializedName("use") val use: String?,
    @SerializedName("crv") val curve: String,
    @SerializedName("x") val x: String,
    @SerializedName("y") val y: String,
) {
    val publicKey: ECPublicKey
        get() = ECKey.Builder(Curve.parse(curve), Base64URL(x), Base64URL(y)).build().toECPublicKey()
}
