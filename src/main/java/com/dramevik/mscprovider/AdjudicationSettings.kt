/*
 * Value holder for adjudication: correlation id, capture and swap timeouts, and image, recording,
 * URL, document options.
 */
package com.dramevik.mscprovider

data class AdjudicationSettings(val correlationId: String?, val captureSideTimeout: Int, val swapDocumentTimeout: Int, val imageOptions: DocumentImageOptions, val recordingOptions: RecordingOptions?, val urls: PreSignedUrls?, val documentOptions: DocumentOptions)
