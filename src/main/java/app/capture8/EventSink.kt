package app.capture8

/**
 * The receiver of the capture SDK's analytics (AnalyticsReporter.listener): the reporting's success
 * and error callbacks, and the events, each by its name with its data.
 */
interface EventSink {
    fun send(onSuccess: () -> Unit, onError: (Throwable) -> Unit)

    fun put(eventName: String, data: Any)
}
