package app.mdoc.session

import cbor.decode
import co.nstant.`in`.cbor.model.DataItem

/** The COSE public key of an ephemeral key pair as one CBOR item; null without a key pair. */
class CoseKeyEncoder(private val keyPair: ECKeyPair?) {

    fun encode(): DataItem? = keyPair?.getCborKey().decode().firstOrNull()
}
