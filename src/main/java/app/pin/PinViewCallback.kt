/*
 * Host callbacks for a cancelled PIN view or a failure described by accepted-documents data.
 */
package app.pin

import com.dramevik.mobileid.authentication.error.AcceptedDocumentsContract

interface PinViewCallback {
    fun onCancel()

    fun onFailure(acceptedDocumentsContract: AcceptedDocumentsContract)
}
