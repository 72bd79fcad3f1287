/*
 * Drives the ISO engagement screen. It loads the chosen credential's name, image, message and icon
 * into observable state, asks the SDK integration for a SessionManager, and creates an ISO session
 * on the shared IsoSessionViewModel. The session's listener turns each outgoing engagement message
 * into a square QR bitmap for qrCode. startEngagement shows the required order:
 * refreshCredentials, then prepareEngagement, then observeSessions, because createSession reads
 * the lateinit engagementConfig. Navigation calls are passed through to one NavigationEvents
 * instance, and failures while starting end the flow by posting the session result.
 */
package com.dramevik.mobileid.shareid.iso.ui.engagement

import com.dramevik.mobileid.R
import com.dramevik.mobileid.ui.errors.ErrorDialogVariant
import com.dortavan.eid.utils.barcode.QrCodeBarcode
import credentials.CredentialsAdapter
import credentials.CredentialsProvider
import credentials.DocumentInfo
import app.events3.ConsumableEvent
import app.request.IsoPreparationException.PreparationException
import app.request.IsoPreparationException.PreparationException.QrPreparationException
import app.lifecycle3.LoaderLiveData
import app.logging.LoggerProvider
import app.documents.listeners.CredentialInfo
import app.documents.listeners.CredentialMediaState
import app.documents.listeners.DocumentItemProvider
import navigation.ActionDispatcher
import navigation.NavigationCommand
import navigation.NavigationEvents
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel as QrCorrectionLevel
import app.navigation6.ResourcesProvider as ResourceProvider
import sdk.MidSdkIntegration
import iso.ui.IsoSessionViewModel
import mdoc.session.SessionException
import mdoc.session.SessionManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** The ISO engagement screen's view model; StartEngagementCoroutine and HandleErrorResultCoroutine name it IsoEngagementViewModel. */
typealias IsoEngagementViewModel = EngagementViewModel

/**
 * The first three constructor values are shared with the engagement and error coroutines, which is
 * why they are internal rather than private.
 */
class EngagementViewModel(
    private val isoSessionViewModel: IsoSessionViewModel,
    private val resourcesProvider: ResourceProvider,
    internal val credentialBaseInfo: CredentialInfo,
    private val credentialsAdapter: CredentialsAdapter,
    internal val credentialsProvider: CredentialsProvider,
    internal val midSdkIntegration: MidSdkIntegration,
) : ViewModel(), ActionDispatcher {

    companion object {
        /**
         * L is ZXing's lowest error-correction level, so a given payload yields the fewest QR
         * modules.
         */
        private val qrCorrectionLevel = QrCorrectionLevel.L
    }

    private val navigator = NavigationEvents()

    private val log by LoggerProvider.logger()

    /**
     * Runs only after observeSessions registers it. onMessage and onError both end in
     * QrPreparationException, and any encoding error is logged before it is rethrown.
     */
    private val engagementListener = object : SessionManager.EngagementListener.TransferListener {
        override fun onMessage(outgoingMessage: String) {
            log.debug { "" }
            try {
                QrCodeBarcode(
                    outgoingMessage,
                    qrCorrectionLevel
                ).apply {
                    // The bitmap is square and uses the display height on both sides, so a
                    // 2400-pixel-tall screen gives a 2400×2400 image. screenHeightPixels is
                    // declared further down, but it is already set by the time a message arrives.
                    width = screenHeightPixels
                    height = screenHeightPixels
                }
                    .bitmap.also(qrCodeState::setValue)
            } catch (e: Exception) {
                log.error(e) { "" }
                throw QrPreparationException()
            }
        }

        override fun onError(sessionException: SessionException) {
            throw QrPreparationException()
        }
    }

    /**
     * Assigned only in prepareEngagement. Reading it before that, as in observeSessions, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var engagementConfig: SessionManager

    /** Set while the engagement (re)starts, before the session is prepared (StartEngagementCoroutine). */
    internal val _disconnectTriggered = MutableStateFlow(false)

    /**
     * Set to false only after startSessionAsync returns without a PreparationException. It is
     * exposed unchanged as errorChannel.
     */
    private val settingsDelegate = LoaderLiveData()
    val errorChannel = settingsDelegate

    private val messageState = MutableLiveData<String>()
    val message = messageState

    private val drawableState = MutableLiveData<Drawable>()

    val drawable =
        drawableState

    private val engagementStateFlow =
        MutableStateFlow(CredentialMediaState())
    val engagementState = engagementStateFlow.asStateFlow()

    /**
     * Read once when the view model is built, so later display changes do not resize the QR code.
     */
    private val screenHeightPixels =
        resourcesProvider.getDisplayMetrics().heightPixels
    private val qrCodeState = MutableLiveData<Bitmap>()

    val qrCode = qrCodeState

    override fun navigate(directions: NavDirections) = navigator.navigate(directions)

    override fun openUrl(url: String) = navigator.openUrl(url)

    override val events: MutableLiveData<ConsumableEvent<NavigationCommand>>
        get() = navigator.events

    override fun emitEvent(command: NavigationCommand) = navigator.emitEvent(command)

    /**
     * Logs and posts the session result. The chosen dialog variant is not read here.
     */
    private suspend fun handleErrorResult(action: ErrorDialogVariant) {
        log.error { "" }
        isoSessionViewModel.postResult()
    }

    internal suspend fun prepareEngagement(activity: FragmentActivity) {
        // Both lookups use the same credentialId, so this credential and the one in
        // refreshCredentials refer to the same entry.
        val credential = credentialsProvider.getMobileCredential(credentialBaseInfo.credentialId)
        engagementConfig =
            midSdkIntegration.prepareEngagement(
                activity,
                credential
            )
    }

    fun launchErrorAction(action: ErrorDialogVariant) =
        viewModelScope.launch(block = HandleErrorResultCoroutine(this, action))

    fun launchActivity(activity: FragmentActivity) =
        viewModelScope.launch(block = StartEngagementCoroutine(this, activity))

    private suspend fun startEngagement(activity: FragmentActivity) {
        refreshCredentials()
        prepareEngagement(activity)
        observeSessions()
    }

    internal suspend fun observeSessions() {
        // The session must exist before startSessionAsync. Only PreparationException is caught; it
        // is logged and the result is posted instead of the loader state being updated.
        isoSessionViewModel.createSession(engagementConfig, listOf(engagementListener))
        try {
            isoSessionViewModel.startSessionAsync()
            settingsDelegate.setValue(false)
        } catch (e: PreparationException) {
            log.error { "" }
            isoSessionViewModel.postResult()
        }
    }

    internal suspend fun refreshCredentials() {
        log.debug { "" }
        val credential = credentialsAdapter.getCredential(credentialBaseInfo.credentialId)
        val documentInfo = DocumentInfo.from(credential.documentType)
        val documentTypeName = documentInfo.displayName()
        // The index is (size - 1) / 2: four images pick index 1, and five pick index 2.
        val specificAttributes = credential.images.load()
        // The middle image is shown; without any images a single empty one is used.
        val attributes = listOf(
            if (specificAttributes.isNotEmpty()) specificAttributes[(specificAttributes.size - 1) / 2]
            else ByteArray(0)
        )
        // The state carries the document type's display name, a one-element image list, and false
        // for its last flag.
        engagementStateFlow.value =
            CredentialMediaState(
                documentTypeName, attributes,
                false
            )

        // The message is formatted with the credential's name, not the document type.
        resourcesProvider.getFormattedString(
            R.string.ci_engagement_retrievingIdentityDocument,
            credentialBaseInfo.credentialName
        ).also {
            messageState.setValue(it)
        }
        // The icon comes from the document category. It is posted only when the converter returns
        // a non-null icon, so drawable may never receive a value.
        DocumentItemProvider(
            resourcesProvider
        )
            .convert(documentInfo.category).icon?.also(drawableState::setValue)
    }

}
