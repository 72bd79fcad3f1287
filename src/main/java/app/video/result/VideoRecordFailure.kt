/*
 * Holds a recording failure's nullable error text, defaulting to a generic message.
 */
package app.video.result

internal data class VideoRecordFailure(@JvmField val error: String? = "Cannot generate video") :
  VideoRecordOutcome()
