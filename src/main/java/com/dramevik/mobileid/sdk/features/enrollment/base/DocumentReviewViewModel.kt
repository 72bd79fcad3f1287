/*
 * Backs the review screen for one captured document side. It reads base64 images and a JSON
 * capture-feedback record from the session's image map, and decodes them lazily into bitmaps and a
 * DocumentCaptureFeedback. The feedback's sharpness chooses the title and description strings,
 * while side chooses the example drawable and the per-side strings. Property initialisers run in
 * declaration order, so showsFeedback, title and description make the feedback get parsed while
 * the view model is being built. sendFeedback navigates to the feedback destination that matches
 * side, and network results flow from networkEventChannel out through networkEvents.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.capture4.DocumentCaptureFeedback
import app.capture4.ReviewStatus
import app.config5.SettingsProvider
import app.auth2.DocumentSide
import app.result.decodeBase64
import enrollment.Destination
import enrollment.EnrollmentNavigator
import enrollment.IpvEngine
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import app.logging.LoggerProvider
import execution.ApiGateway
import network.ExecutionResult
import registration.DocumentImagesStore
import app.accessibility.ResourceResolver
import json.JsonParser

internal class DocumentReviewViewModel(
    settings: SettingsProvider,
    internal val captureUseCase: EnrollmentNavigator,
    private val serializer: JsonParser,
    private val imageStore: IpvEngine,
    internal val resources: ResourceResolver,
    internal val eventFactory: ApiGateway,
    internal val side: DocumentSide,
    internal val session: DocumentImagesStore,
) : ViewModel() {

    /**
     * Default capacity is rendezvous, so a send here suspends until a collector of networkEvents
     * takes the value.
     */
    internal val networkEventChannel = Channel<ExecutionResult<Unit>>()

    /**
     * Each collection reads from this one shared channel, so any single result reaches only one
     * collector.
     */
    val networkEvents = flow { emitAll(networkEventChannel) }.buffer(Channel.RENDEZVOUS)

    /**
     * Cached bitmap of the document image
     */
    internal var cachedImage: Bitmap? = null

    /**
     * The full image of the captured document side
     */
    internal val frontImage by lazy {
        // The key is picked by side, so on the back side this property holds the back image
        // despite its name. A missing key becomes an empty string, which skips decoding and yields
        // null.
        val image = when (side) {
            DocumentSide.FRONT -> session.images["FrontImage"] ?: ""
            DocumentSide.BACK -> session.images["BackImage"] ?: ""
        }

        if (image.isNotEmpty()) {
            val bytes = image.decodeBase64()
            // BitmapFactory returns null when the bytes are not a decodable image, so this can
            // still be null for a non-empty string.
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } else {
            null
        }
    }

    /**
     * The cropped image of the Document
     */
    internal val croppedImage by lazy {
        // Same steps as frontImage, but using the cropped-image keys.
        val image = when (side) {
            DocumentSide.FRONT -> session.images["FrontImageCropped"] ?: ""
            DocumentSide.BACK -> session.images["BackImageCropped"] ?: ""
        }

        if (image.isNotEmpty()) {
            val bytes = image.decodeBase64()
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } else {
            null
        }
    }

    /**
     * Whether the review status of the capture is not positive
     */
    private val feedbackFlag by lazy {
        // True for NEUTRAL or NEGATIVE sharpness. Reading it forces captureFeedback to be parsed
        // if that hasn't happened yet.
        MutableLiveData<Boolean>().apply { value = getFeedback().sharpness != ReviewStatus.POSITIVE }
    }

    /**
     * The feedback for the document capture
     */
    private val captureFeedback by lazy {
        // A missing or empty JSON entry falls back to DocumentCaptureFeedback.default instead of
        // being parsed.
        val json = when (side) {
            DocumentSide.FRONT -> session.images["FrontImageFeedback"] ?: ""
            DocumentSide.BACK -> session.images["BackImageFeedback"] ?: ""
        }
        if (json.isEmpty()) {
            DocumentCaptureFeedback.default
        } else {
            serializer.mapper.fromJson(json, DocumentCaptureFeedback::class.java)
        }
    }

    fun getFeedback(): DocumentCaptureFeedback = captureFeedback

    /**
     * Evaluated at construction, which forces captureFeedback to be parsed before any screen code
     * reads it.
     */
    val showsFeedback = getFeedback().sharpEnough

    /**
     * The image bitmap
     */
    internal val imageLive = MutableLiveData<Bitmap?>()
    /**
     * Read-only view of imageLive; only this class and its module can post to imageLive.
     */
    private val image: LiveData<Bitmap?> = imageLive

    /**
     * The image that represent the document example
     */
    val icon: LiveData<Drawable> = MutableLiveData<Drawable>().apply { value = resources.getDrawable(getExampleImage()) }
    /**
     * Starts enabled; nothing in this class changes it.
     */
    val isEnabled = MutableLiveData<Boolean>().apply { value = true }

    /**
     * Title of the document capture view
     */
    val title = MutableLiveData<String>().apply {
        value = resources.getString(
            when (getFeedback().sharpness) {
                ReviewStatus.POSITIVE -> R.string.mid_sdk_document_capture_review_positive_title
                ReviewStatus.NEUTRAL -> R.string.mid_sdk_document_capture_review_neutral_title
                ReviewStatus.NEGATIVE -> R.string.mid_sdk_document_capture_review_negative_title
            },
        )
    }

    /**
     * Description of the document capture view
     */
    val description = MutableLiveData<String>().apply {
        value = resources.getString(
            when (getFeedback().sharpness) {
                ReviewStatus.POSITIVE -> R.string.mid_sdk_document_capture_review_positive_description
                ReviewStatus.NEUTRAL -> R.string.mid_sdk_document_capture_review_please_review_neutral_description
                ReviewStatus.NEGATIVE -> R.string.mid_sdk_document_capture_review_negative_description
            },
        )
    }

    private val log by LoggerProvider.logger()

    fun getStringForSide(@StringRes frontStringId: Int, @StringRes backStringId: Int): String {
        // Any side other than FRONT uses backStringId.
        val stringId = if (side == DocumentSide.FRONT) frontStringId else backStringId
        return resources.getString(stringId)
    }

    @DrawableRes
    fun getExampleImage(): Int =
        if (side == DocumentSide.FRONT) {
            R.drawable.example_front
        } else {
            R.drawable.example_back
        }

    fun sendFeedback() {
        // Logged at warning level, tagged with the side.
        log.w("Sending feedback for $side")
        when (side) {
            // Both branches pass true to their destination; only the front or back variant
            // differs.
            DocumentSide.FRONT -> captureUseCase.navigate(Destination.Feedback.Front(true))
            DocumentSide.BACK -> captureUseCase.navigate(Destination.Feedback.Back(true))
        }
    }
}
