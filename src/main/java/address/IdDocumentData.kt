/*
 * Carries the details of one identity document: five required fields, and optional issuer,
 * address, MRZ, metadata and barcode details.
 */
package address

import java.util.Date

/**
 * Optional fields default to null, so callers may omit them; equality compares all constructor
 * values.
 */
data class IdDocumentData(
  val idDocumentType: String,
  val idDocumentNumber: String,
  val issuingCountry: String,
  val expiryDate: Date,
  val personalAttributes: AttributesData,
  val issuingState: String? = null,
  val supportDocumentIssuerCountry: String? = null,
  val issuingAuthority: String? = null,
  val issuingDate: Date? = null,
  val entryReason: String? = null,
  val address: AddressData? = null,
  val mrz: Collection<String>? = null,
  val metadata: Collection<Metadata>? = null,
  val barcode: String? = null
)
