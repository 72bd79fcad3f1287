/*
 * Holds the adjudication settings that Gson maps from the JSON keys in the annotations. The
 * correlation id, urls and recording options may be null, while the capture, image and document
 * options may not.
 */
package com.dramevik.mscprovider

import com.google.gson.annotations.SerializedName

data class AdjudicationSettingsDTO(
    @SerializedName("correlationId")
    var correlationId: String?,
    @SerializedName("urls")
    var urls: Urls?,
    @SerializedName("captureOptions")
    var captureOptions: CaptureOptionsDTO,
    @SerializedName("imageOptions")
    var imageOptions: ImageOptions,
    @SerializedName("recordingOptions")
    var recordingOptions: RecordingOptionsDTO?,
    @SerializedName("documentOptions")
    var documentOptions: DocumentOptions
)
