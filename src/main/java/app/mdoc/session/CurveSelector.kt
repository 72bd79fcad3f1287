package app.mdoc.session

/** The elliptic curves of COSE keys (RFC 8152), by their COSE identifier. */
object CurveSelector {
    val curves = Curves()

    class Curves {
        /** The curve with this COSE identifier; an unknown or missing one is an error. */
        fun lookup(id: Int?): CoseCurve =
            CoseCurve.values().firstOrNull { it.id == id }
                ?: throw IllegalArgumentException("Unsupported COSE curve: $id")
    }

    enum class CoseCurve(val id: Int, val curveName: String) {
        P256(1, "secp256r1"),
        P384(2, "secp384r1"),
        P521(3, "secp521r1"),
    }
}
