/*
 * Phase and transaction ID that RealIdSendApplicationUploadTracker copies into its events.
 */
package realid

class SendApplicationUploadEvent(val phase: String, val transactionId: String)
