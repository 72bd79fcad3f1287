package com.dramevik.mobileid.realid.ui.flow.sendapplication

/**
 * A document entry listed on the send application screen.
 */
data class RealIDScannedDocument(
	val documentTitle: String
)
