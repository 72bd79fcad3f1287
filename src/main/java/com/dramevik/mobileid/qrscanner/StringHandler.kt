/*
 * Passes non-null error messages to onResultReceived and skips null values.
 */
package com.dramevik.mobileid.qrscanner

class StringHandler(val scanner: ScannerFragment) : (String?) -> Unit {
    override fun invoke(qrData: String?) {
        qrData?.let {
            scanner.onResultReceived(it)
        }
    }
}
