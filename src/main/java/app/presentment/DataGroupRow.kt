package app.presentment

/** The encoding of a device response: the ISO 18013-5 draft it follows. */
typealias DataGroupRow = core.IsoVersion
