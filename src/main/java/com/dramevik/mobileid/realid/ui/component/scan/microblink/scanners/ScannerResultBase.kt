package com.dramevik.mobileid.realid.ui.component.scan.microblink.scanners

// base class for results returned by a Scanner
open class ScannerResultBase : SerializableScannerBase()
