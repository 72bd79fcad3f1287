package app.callback

import app.element2.ReaderAuthStatus
import app.engagement.model.DeviceEngagementSession
import app.listener2.PresentmentError
import app.readerauth.DeviceRequest
import app.status.ConnectionMode

/**
 * Interface define the structure to callback the progress of session
 */
interface SessionHandler {

    /**
     * Triggered when session start
     */
    fun onStart()

    /**
     * Triggered each time a request was received
     * @param session The engagement session
     * @param request The request to process
     * @param readerAuths List of reader auth statuses
     */
    fun process(session: DeviceEngagementSession, request: DeviceRequest, readerAuths: List<ReaderAuthStatus>?)

    /**
     * Triggered once session was complete (without any error)
     */
    fun onComplete()

    /**
     * Triggered each time data need to be written
     * @param session The engagement session
     * @param data The data to write in ByteArray
     */
    fun write(session: DeviceEngagementSession, data: ByteArray)

    /**
     * Triggered in case of error
     * @param connectionMode Specify the kind of connection
     */
    fun onError(connectionMode: ConnectionMode)

    /**
     * Callback due to presentment error
     * @param error SDK defined error
     */
    fun setCallback(error: PresentmentError)
}
