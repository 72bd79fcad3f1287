/*
 * Sealed parent, so a `when` over its subclasses can be exhaustive.
 */
package app.video.result

internal sealed class VideoRecordOutcome
