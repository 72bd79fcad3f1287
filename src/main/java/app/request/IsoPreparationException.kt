/*
 * Exceptions for failures while preparing an ISO exchange, split into QR and NFC cases with fixed
 * messages.
 */
package app.request

sealed class IsoPreparationException(message: String) : Exception(message) {
    sealed class PreparationException(message: String) : IsoPreparationException(message) {
        class QrPreparationException() : PreparationException("QR Code preparation error")

        class NfcPreparationException() : PreparationException("NFC preparation error")
    }
}
