package core

/**
 * The ISO 18013-5 draft that a device engagement follows; [version] is the structures' version
 * text (a device engagement's or a device response's "version"). The transfer's cipher suite
 * (app.crypto.CipherSuite) and the response encoding (app.presentment.DataGroupRow) name the same
 * draft.
 */
enum class IsoVersion(val version: String) {
    N1985("1.0")
}
