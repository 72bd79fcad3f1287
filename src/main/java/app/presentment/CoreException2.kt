package app.presentment

import co.nstant.`in`.cbor.model.Map

/**
 * Errors raised while reading CBOR items; each keeps its numeric code.
 */
sealed class CoreException2(code: Int, reason: String) : EngagementError(code, reason) {

    class CborParseException(code: Int = -1, why: String) : CoreException2(code, why)

    class MissingMapKeyException(code: Int, map: Map, key: String) :
        CoreException2(code, "Map $map doesn't contain key $key")
}
