/*
 * The singleton that GenericScanner puts under "mrz_data" when a scan fails or saving throws.
 */
package com.dramevik.mobileid.realid.ui.component.scan.microblink.scanners

object MrzUnavailable : SerializableScannerBase()
