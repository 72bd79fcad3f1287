/*
 * A single shared instance stands for the idle recorder state.
 */
package app.video.result

internal object VideoRecordIdle : VideoRecordResult()
