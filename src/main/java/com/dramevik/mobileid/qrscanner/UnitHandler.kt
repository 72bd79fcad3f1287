/*
 * Ignores its Unit argument and tells the fragment the scan finished.
 */
package com.dramevik.mobileid.qrscanner

class UnitHandler(
    val scanner: ScannerFragment
) : (Unit) -> Unit {
    override fun invoke(notUsed: Unit) = scanner.onScanFinished()
}
