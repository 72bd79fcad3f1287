/*
 * Produces the liveness settings, or a failure, for one process.
 */
package app.wallet.facecapture

interface ProcessRunner {
    suspend fun run(process: LivenessProcess): ProcessResult
}
