package app.presentment

/**
 * The type and the id that name an ISO 18013-5 auxiliary data NDEF record (for example
 * "iso.org:18013:deviceengagement" with "mdoc"); the record's payload is the CBOR it carries.
 */
class AuxiliaryDataHeader(val type: String, val data: String)
