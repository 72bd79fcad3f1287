package core

/** The ISO 18013-5 draft that a device engagement follows. */
enum class IsoVersion {
    N1985
}
