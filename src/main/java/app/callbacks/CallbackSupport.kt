package app.callbacks

/** The companion that [CallbackInvoker] loads before it runs its action; it holds nothing. */
class CallbackSupport {
    companion object
}
