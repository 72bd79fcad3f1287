package app.crypto

/** The cipher suite of a transfer: the ISO 18013-5 draft it follows. */
typealias CipherSuite = core.IsoVersion
