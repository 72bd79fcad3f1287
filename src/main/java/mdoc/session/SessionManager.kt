/*
 * Defines the session flow: createSession takes engagement listeners and transfer methods, uses
 * the first transport by default, and may return null. The controller can start with or without a
 * listener and can be closed. The listener's onStopped hands over a ResponseHandler, whose
 * handleResponse takes an Accepted or Rejected status and may return a TransferHandler. That
 * handler reports TransferProgress or a SessionException.
 */
package mdoc.session

interface SessionManager {
    // Create new session
    suspend fun createSession(
        deviceEngagementListeners: Collection<EngagementListener>,
        transferMethods: Collection<TransferMethod> = listOf(TransferMethod.Transport.FirstTransport)
    ): SessionController?

    interface SessionController {
        // Start successfully create session
        suspend fun start()

        // Start successfully create session and set listener
        suspend fun startWith(listener: SessionListener)

        // Ends the session and its transport
        suspend fun close()

        interface SessionListener {
            fun onStarted()

            fun onFinished()

            fun onStopped(responseHandler: mdoc.session.SessionManager.ResponseHandler)

            fun onError(cause: SessionException)
        }
    }

    // Implementation of interface query data from response status
    interface ResponseHandler {
        suspend fun handleResponse(response: ResponseStatus): TransferHandler?

        val elements: Collection<DataElement>
        val errorDetails: ErrorDetails?
    }

    //User Consent Decision
    sealed class ResponseStatus {
        object Accepted : ResponseStatus()
        object Rejected : ResponseStatus()
    }

    interface TransferHandler {
        suspend fun transfer(listener: ProgressListener)

        interface ProgressListener {
            fun onProgress(progress: TransferProgress)

            fun onError(cause: SessionException)
        }

        class TransferProgress(val itemsSent: Int, val itemsTotal: Int) {
            /**
             * Gives the fraction sent, e.g. 3 of 4 gives 0.75; with itemsTotal 0 the double
             * division yields NaN rather than throwing.
             */
            val progress get() = itemsSent.toDouble() / itemsTotal

            /**
             * Requires itemsSent above zero, so EMPTY (0 of 0) is never complete even though 0 >=
             * 0, while 5 of 4 counts as complete.
             */
            val isComplete get() = itemsSent >= itemsTotal && itemsSent > 0

            companion object {
                /**
                 * Shared zero-progress instance: its progress is NaN and isComplete is false.
                 */
                val EMPTY = TransferProgress(0, 0)
            }
        }
    }

    // Data element with its namespace and retention flags
    class DataElement(
        val name: String,
        val namespace: String,
        val intentToRetain: Boolean,
        val shouldExplainMapping: Boolean
    )

    class Payload(val data: ByteArray)

    // Transport method alias
    sealed class TransferMethod {
        sealed class Transport : TransferMethod() {
            object FirstTransport : Transport()
            object SecondTransport : Transport()
        }
    }

    // Error details (name)
    class ErrorDetails(val name: String)

    interface EngagementListener {
        fun onError(cause: SessionException)

        interface TransferListener : EngagementListener {
            fun onMessage(message: String)
        }
    }
}
