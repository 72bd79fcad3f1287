/*
 * Carries the path of a video produced by a successful recording.
 */
package app.video.result

internal data class VideoRecordSuccess(@JvmField val path: String) : VideoRecordOutcome()
