/*
 * Writes queued log lines to a ProgressListener on an IO coroutine. Callers add lines to
 * pendingLogs, and start runs a loop that passes each line to onMessage between onStart and
 * onFinish until running is set to false.
 */
package com.dramevik.mscprovider

import java.util.concurrent.LinkedBlockingDeque
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LogsToFileWriter(private val fileWriter: ProgressListener) : CoroutineScope {

    override val coroutineContext: CoroutineContext = Dispatchers.IO
    /**
     * Volatile, so the loop sees a false written from another thread.
     */
    @Volatile
    var running = true
    val pendingLogs = LinkedBlockingDeque<String>()

    fun start() {
        launch(coroutineContext) {
            fileWriter.onStart()
            // Drains queued log lines until the writer is stopped.
            while (running) {
                val pendingLog = pendingLogs.poll()
                if (pendingLog != null) {
                    fileWriter.onMessage(pendingLog)
                }
            }
            fileWriter.onFinish()
        }
    }
}
