package app.mdoc.session

/** The parts of an EC COSE key: its curve (label -1), key type (label 1) and coordinates. */
class CoseKeyData(
    val curve: Int,
    val keyType: Int,
    val x: ByteArray,
    val y: ByteArray,
)
