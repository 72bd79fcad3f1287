/*
 * A singleton SerializableScannerBase result that holds no data.
 */
package com.dramevik.mobileid.realid.ui.component.scan.microblink.scanners

object MrzEmpty : SerializableScannerBase()
