package privacy.barcode

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.document.DocumentService
import app.log3.LoggerFactory
import cards.CardItemModel
import credentials.CredentialsAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BarcodeViewModel(
    internal val credentialId: String,
    internal val barcodeGenerator: DocumentService,
    internal val privacyContextSelection: Flow<CardItemModel?>,
    internal val credentialAdapter: CredentialsAdapter,
) : ViewModel() {
    /**
     * hasBarcode is true for Hidden and false for Content, as declared here.
     */
    sealed class BarcodeResult(@JvmField val hasBarcode: Boolean) {
        object Hidden : BarcodeResult(true)
        class Content(val barcodeBody: String, val contextName: String) :
            BarcodeResult(false)
    }

    internal val preferences = LoggerFactory.DEFAULT.invoke()
    private val log by preferences
    internal val mutableState = MutableLiveData<BarcodeResult>()
    @JvmField
    val state = mutableState

    /** Counts the fetches started on the main thread; only the latest one may show its content. */
    private var latestFetch = 0

    init {
        // Both coroutines start at once, so the initial empty-name content and the first collected
        // selection may arrive in either order; applyContext shows only the later-started one.
        viewModelScope.launch { loadValues() }
        viewModelScope.launch { registerUpdateListener() }
    }

    private suspend fun registerUpdateListener() {
        // A null item is skipped and the collection goes on.
        privacyContextSelection.collect { item ->
            if (item == null) return@collect
            applyContext(item.title, item.id)
        }
    }

    private suspend fun loadValues() {
        val companyName = ""
        applyContext(companyName)
    }

    internal suspend fun applyContext(companyName: String, contextId: String = "") =
        withContext(Dispatchers.Main) {
            val fetch = ++latestFetch
            val barcodeContent = barcodeGenerator
                .fetchTemplate(contextId)

            // A fetch that a later one overtook is dropped, so its stale content can't replace newer.
            if (fetch == latestFetch) mutableState.value = BarcodeResult.Content(barcodeContent, companyName)
        }
}
