/*
 * Passes the view model's own credential id to applyContext.
 */
package privacy.barcode

internal suspend fun BarcodeViewModel.loadValues() {
    applyContext(credentialId)
}
