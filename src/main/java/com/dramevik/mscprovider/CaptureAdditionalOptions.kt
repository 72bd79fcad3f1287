package com.dramevik.mscprovider

/**
 * Null options mean the option is not set. The timeout is always required.
 */
data class CaptureAdditionalOptions(val timeout: Int, val minDPI: Int?, val ocr: CredentialDeleter?, val rectification: CredentialDeleter?, val shootStill: CredentialDeleter?, val qualityLevel: QualityLevel?)
