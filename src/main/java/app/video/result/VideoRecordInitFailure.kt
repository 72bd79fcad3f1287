/*
 * Reports that the recorder could not be created, with default non-null text.
 */
package app.video.result

internal data class VideoRecordInitFailure(@JvmField val message: String = "Can not create video recorder") :
  VideoRecordResult()
