package app.capture4

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.documentimage.DocumentImageProvider
import capture.view.LegacyDocumentCaptureView
import kotlinx.coroutines.coroutineScope
import license.ActivationOutcome
import license.LicenseSession

/**
 * The document scan of one caller's context (app.fentavik.di.ContextFactory builds it as its
 * [CaptureCallbacks]): activates the capture licence, opens the legacy document capture view with
 * [captureListener]'s settings, starts its preview and capture, and hands the scan's codes, results
 * and timeout to the callbacks of the running capture.
 */
class ContextBinding(
    private val callerContext: Context,
    private val captureListener: CaptureConfigBase,
    private val licenseActivationJob: LicenseSession,
) : CaptureCallbacks {

    private val mainHandler = Handler(Looper.getMainLooper())

    /** Whether a document has been read (CaptureMrzViewModel's documentReadObserver). */
    private val documentRead = MutableLiveData<Boolean>()

    private var scanner: LegacyDocumentCaptureView? = null

    /** The result callback of [captureSuspending]: the read lines with the captured images. */
    var resultCallback: ((List<String>, DocumentImageProvider) -> Unit)? = null

    /** The result callback of [captureWithCallbacks]: the read lines only. */
    var resultsListener: ((List<String>) -> Unit)? = null

    /** Receives the scan's error codes. */
    var eventListener: ((Int) -> Unit)? = null

    private var timeoutListener: (() -> Unit)? = null

    /** The lines read in the running scan. */
    val pendingItems: MutableList<String> = mutableListOf()

    override fun observeReady(owner: Observer<Boolean>) {
        documentRead.observeForever(owner)
    }

    override suspend fun captureWithCallbacks(
        onSuccess: (List<String>) -> Unit,
        onError: (Int) -> Unit,
        onTimeout: () -> Unit
    ) {
        resultsListener = onSuccess
        resultCallback = null
        eventListener = onError
        timeoutListener = onTimeout
        checkToStartPreviewAndCapture()
    }

    override suspend fun captureSuspending(
        onSuccess: (List<String>, DocumentImageProvider) -> Unit,
        onError: (Int) -> Unit,
        onTimeout: () -> Unit
    ) {
        resultCallback = onSuccess
        resultsListener = null
        eventListener = onError
        timeoutListener = onTimeout
        checkToStartPreviewAndCapture()
    }

    /**
     * Starts the preview and the capture once the licence is active; a refused licence is reported
     * under 70201, the code of a capture that could not start.
     */
    suspend fun checkToStartPreviewAndCapture() {
        when (licenseActivationJob.activate()) {
            is ActivationOutcome.ActivationFailure -> {
                eventListener?.invoke(70201)
                return
            }
            ActivationOutcome.ActivationSuccess -> Unit
        }
        val view = scanner ?: LegacyDocumentCaptureView(callerContext, captureListener).also { scanner = it }
        pendingItems.clear()
        documentRead.postValue(false)
        coroutineScope { StartPreviewCoroutine(this@ContextBinding, view).invoke(this) }
        view.captureDocument()
    }

    /** Runs [action] on the main thread; if it fails, [code] goes to the event listener. */
    fun execute(code: Int, action: () -> Unit) {
        mainHandler.post {
            try {
                action()
            } catch (e: Exception) {
                eventListener?.invoke(code)
            }
        }
    }

    /** The scan found no document in time: the capture stops and the caller's timeout runs. */
    fun onScanTimeout() {
        pause()
        timeoutListener?.invoke()
    }

    override fun pause() {
        scanner?.let { ScanStopAction(this, it).invoke() }
        documentRead.postValue(false)
    }

    /** No action of the binding is reached through this entry. */
    override fun invoke(action: Int, vararg args: Any?): Any? = null
}
