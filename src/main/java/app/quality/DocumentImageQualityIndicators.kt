/*
 * Groups four document image quality readings (integrity, sharpness, reflections and lighting)
 * into one value, deprecated at warning level so existing uses still compile.
 */
package app.quality

@Deprecated(
    message = "This class has been deprecated. Use new use-case based API",
    replaceWith = ReplaceWith(
        expression = "DocumentCaptureView",
        imports = ["com.dramevik.capture.document.api.DocumentCaptureView"]
    ),
    level = DeprecationLevel.WARNING
)
/**
 * As a data class, equality, hashing and copy cover all four fields.
 */
data class DocumentImageQualityIndicators(
    val integrity: Integrity,
    val sharpness: CaptureOptionsContract,
    val reflections: CaptureConfig,
    val lighting: CapturedComponent
)
