/*
 * Holds one submitted identity evidence record with its required document data and optional
 * extras.
 */
package address

import java.util.Date

data class IdDocument(
  val evidenceId: String,
  val submitDateTime: Date,
  val type: String,
  val idDocumentData: IdDocumentData,
  val idDocument: IdDocumentData? = null,
  val url: String? = null,
  val evidenceStatus: EvidenceStatus? = null
)
