/*
 * Rewrites captured JPEG pages so each carries a JSON user comment in its EXIF data describing the
 * capture session. Callers fill the mutable session state, chiefly frameList, regionList and
 * sessionId, before calling addExifToImages, which pairs each scanned page with the frame and
 * security-check entry at the same index. For each page it gathers a persisted device id, a
 * display name for the device, the app's id, label and version, and attempt data from
 * SharedState.currentState, serializes them with Gson and writes them into the image. Pages are
 * returned as new ScannedDocument objects in input order.
 */
package com.dramevik.mscprovider

import android.os.Build
import app.capture5.DocumentPageConfiguration
import app.document3.ScannedDocument
import app.log2.AndroidLogger
import app.usecase.CaptureConfig
import com.google.gson.Gson
import com.dramevik.capture.document.analytics.event.DeviceSpecification
import com.dramevik.capture.document.analytics.event.MigrationToFhdReason
import com.dramevik.capture.document.analytics.event.Resolution
import org.apache.commons.imaging.ImageReadException
import org.apache.commons.imaging.ImageWriteException
import org.apache.commons.imaging.formats.jpeg.exif.ExifRewriter
import org.apache.commons.imaging.formats.tiff.constants.ExifTagConstants
import org.apache.commons.imaging.formats.tiff.write.TiffOutputSet
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.Calendar
import java.util.UUID

class CaptureMetadataBuilder(
    internal val imageSource: CaptureConfig,
    private val imageIds: List<String>,
    private val isExifEnabled: Boolean,
    private val appEnvironment: AppEnvironment,
    private val captureConfig: LicenseInfo,
) {
    var pageIndex: Int = 1

    /**
     * Read by index in addExifToImages, so entry i must describe the same page as frameList[i] and
     * captureDataList[i].
     */
    val regionList: ArrayList<SecurityCheck> = arrayListOf()

    /**
     * Stores information about current frames
     */
    var frameList: ArrayList<CaptureInfo> = arrayListOf()

    /**
     * Saves start time of the session
     */
    var startTimeMillis: Long = 0

    lateinit var sessionInfo: DocumentPageConfiguration

    /**
     * Device information
     */
    var deviceSpec = DeviceSpecification()

    var resolution: Resolution = Resolution.UNKNOWN

    /**
     * Migration reason information
     */
    var migrationReason: MigrationToFhdReason? = null

    /**
     * Denotes flash is enabled session
     */
    var flashEnabled: Boolean = false

    /**
     * Denotes compression is enabled session
     */
    var isCompressed: Boolean = false

    /**
     * Denotes side of the captured image
     */
    var isFrontSide: Boolean = false

    /**
     * Empty until set; its value goes into NativeSdkInfo in every page's user comment.
     */
    var sessionId: String = ""

    /**
     * frameList and regionList must each hold at least captureDataList.size entries, otherwise
     * indexing them throws IndexOutOfBoundsException; an empty captureDataList returns an empty
     * list.
     */
    fun addExifToImages(
        captureDataList: List<ScannedDocument>,
        captureStatus: CaptureStatus,
        isFlashEnabled: Boolean
    ): ArrayList<ScannedDocument> {
        val newList = arrayListOf<ScannedDocument>()
        // Taken once before the loop, so every page in one call carries the same timestamp.
        val date = Calendar.getInstance().time
        for ((captureIndex, scannedDocument) in captureDataList.withIndex()) {
            var imageData = scannedDocument.data
            val captureInfo = frameList[captureIndex]
            val region = regionList[captureIndex]

            // Device id is generated once and persisted in the preferences
            val preferences = appEnvironment.preferences
            // A fresh UUID is only the fallback when nothing is stored; after the first page
            // stores it, later pages and later calls read the same id.
            val deviceId = preferences.getString("DEVICE_ID", UUID.randomUUID().toString()) as String
            if (!preferences.contains("DEVICE_ID")) {
                preferences.edit().putString("DEVICE_ID", deviceId).apply()
            }

            val deviceName = deviceName(Build.MODEL)

            val packageManager = appEnvironment.packageManager
            val applicationName = appEnvironment.applicationInfo.loadLabel(packageManager).toString()
            val applicationId = appEnvironment.context.applicationContext.packageName
            // Flag 0 requests no extra package details; only versionName and longVersionCode are
            // used below.
            val packageInfo = packageManager.getPackageInfo(applicationId, 0)

            val userComment =
                UserComment(
                    status = captureStatus,
                    stillShot = isExifEnabled,
                    datetime = date,
                    rules = captureInfo.rules,
                    attemptGroupUuid = SharedState.currentState.key,
                    duration = captureInfo.duration,
                    attemptNumber = SharedState.currentState.attempts,
                    datFiles = imageIds,
                    deviceInfo =
                    DeviceInfo(
                        id = deviceId,
                        name = deviceName
                    ),
                    app = AppInformation(
                        id = applicationId,
                        name = applicationName,
                        version = packageInfo.versionName,
                        build = packageInfo.longVersionCode.toString()
                    ),
                    license = captureConfig,
                    nativeSDK = NativeSdkInfo(sessionId),
                    securityCheck = region,
                    captureBeforeTimeout = isFlashEnabled
                )

            //Add exif information to the image data
            try {
                val outputStream = ByteArrayOutputStream(imageData.size)
                val outputSet = TiffOutputSet()
                // The output set is created empty for each page, so it carries only the user
                // comment tag with the JSON text.
                outputSet.getOrCreateExifDirectory().add(ExifTagConstants.EXIF_TAG_USER_COMMENT, Gson().toJson(userComment))
                ExifRewriter().updateExifMetadataLossless(imageData, outputStream, outputSet)
                outputStream.flush()
                //replace original data with modified byte array
                imageData = outputStream.toByteArray()
            } catch (e: ImageWriteException) {
                // On any of these failures imageData keeps the original bytes, so that page is
                // returned without the comment rather than dropped.
                AndroidLogger.e("ExifUtils", "Cannot add Exif data to image: $e", e)
            } catch (e: ImageReadException) {
                AndroidLogger.e("ExifUtils", "Cannot read image: $e", e)
            } catch (e: IOException) {
                AndroidLogger.e("ExifUtils", e.toString(), e)
            }

            // Side and document type are copied from the input page; only the image bytes may
            // differ.
            newList.add(ScannedDocument(imageData, scannedDocument.side, scannedDocument.documentType))

        }
        return newList
    }

}

/**
 * The device name that captures and the adjudication settings request report.
 */
internal fun deviceName(model: String): String {
    // Example: manufacturer "acme" and model "acme X1" give "Acme" and "Acme X1"; the model
    // already starts with the manufacturer, so the result is "Acme X1", while model "X1" would
    // give "Acme X1" by prefixing.
    val manufacturer = Build.MANUFACTURER.replaceFirstChar(Char::titlecase)
    var deviceName = model.replaceFirstChar(Char::titlecase)
    // The manufacturer is prefixed only when the model does not already start with it.
    if (!deviceName.startsWith(manufacturer)) {
        // The comparison is case-sensitive after capitalizing only the first character, so a model
        // such as "ACME X1" still gets the prefix, giving "Acme ACME X1".
        deviceName = "$manufacturer $deviceName"
    }
    return deviceName
}
