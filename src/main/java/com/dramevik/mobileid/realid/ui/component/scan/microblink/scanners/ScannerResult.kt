package com.dramevik.mobileid.realid.ui.component.scan.microblink.scanners

/**
 * @param data Data from the scan wrapped in [ScannerData]
 */
class ScannerResult(
    val data: ScannerData
) : ScannerResultBase()
