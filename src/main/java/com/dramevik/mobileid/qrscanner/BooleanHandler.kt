/*
 * Passes each scanning flag straight to ScannerFragment.onScanningChanged.
 */
package com.dramevik.mobileid.qrscanner

class BooleanHandler(val scanner: ScannerFragment) : (Boolean) -> Unit {
    override fun invoke(scanning: Boolean) = scanner.onScanningChanged(scanning)
}
