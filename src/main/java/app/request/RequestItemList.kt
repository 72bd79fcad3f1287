/*
 * Wraps a response handler, exposing its requested element names plus a settable scan status.
 */
package app.request

import mdoc.session.SessionManager.ResponseHandler

class RequestItemList(val request: ResponseHandler) {

    var status: ScanStatus? = null

    fun getItems(): List<String> {
        return request.elements.map() { it.name }
    }

}
