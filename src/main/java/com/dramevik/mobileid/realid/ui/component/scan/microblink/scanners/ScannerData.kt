package com.dramevik.mobileid.realid.ui.component.scan.microblink.scanners

import java.io.Serializable

/**
 * Wrapped in [ScannerResult], which is put into Intent extras,
 * so it must implement the [Serializable] interface.
 */
abstract class ScannerData : Serializable
