/*
 * Abstract, not sealed, and unrelated to `VideoRecordOutcome`'s failure and success types.
 */
package app.video.result

internal abstract class VideoRecordResult
