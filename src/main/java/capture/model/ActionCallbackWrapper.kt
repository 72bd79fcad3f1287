package capture.model

import app.contract.ViewAttacher
import app.document.PageAction

/** Hands each page action that a rendered page's element raises to [callback]. */
class ActionCallbackWrapper(private val callback: (PageAction) -> Unit) : ViewAttacher {
    override fun attach(pageAction: PageAction) {
        callback(pageAction)
    }
}
