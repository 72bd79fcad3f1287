/*
 * Flow and document names that RealIdDocumentScanningTracker sends; as a data class, two events
 * with the same names compare equal.
 */
package realid

data class DocumentScanningEvent(val flowName: String, val documentName: String)
