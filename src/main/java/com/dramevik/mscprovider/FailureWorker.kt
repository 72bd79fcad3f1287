package com.dramevik.mscprovider

/**
 * The debug log session of a capture: hands the wrapper's start, markers and stop to its log
 * writer (a FileSessionLogger writes them to the session's file).
 */
internal class FailureWorker(private val writer: ProgressListener) {
    fun start() = writer.onStart()

    fun addMarker(message: String) = writer.onMessage(message)

    fun stop() = writer.onFinish()
}
