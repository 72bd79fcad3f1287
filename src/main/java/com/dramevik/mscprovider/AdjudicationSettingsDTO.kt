package com.dramevik.mscprovider

import com.google.gson.annotations.SerializedName

data class AdjudicationSettingsDTO(
    @SerializedName("correlationId")
    var correlationId: String?,
    @SerializedName("urls")
    var urls: Urls?,
    @SerializedName("captureOptions")
    var captureOptions: CaptureOptions2,
    @SerializedName("imageOptions")
    var imageOptions: ImageOptions,
    @SerializedName("recordingOptions")
    var recordingOptions: RecordingOptions2?,
    @SerializedName("documentOptions")
    var documentOptions: DocumentOptions
)
