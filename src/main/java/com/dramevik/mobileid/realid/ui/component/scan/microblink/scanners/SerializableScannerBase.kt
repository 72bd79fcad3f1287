package com.dramevik.mobileid.realid.ui.component.scan.microblink.scanners

import java.io.Serializable

// Base of the results a [Scanner] puts into its Intent extras
abstract class SerializableScannerBase : Serializable
