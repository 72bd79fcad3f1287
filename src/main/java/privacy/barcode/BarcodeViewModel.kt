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

    init {
        // Both coroutines start at once, so the initial empty-name content and the first collected
        // selection may arrive in either order.
        viewModelScope.launch { loadValues() }
        viewModelScope.launch { registerUpdateListener() }
    }

    private suspend fun registerUpdateListener() {
        // A null item or a null title throws inside the collector, which ends this collection.
        privacyContextSelection.collect { applyContext(it!!.title!!, it.id) }
    }

    private suspend fun loadValues() {
        val companyName = ""
        applyContext(companyName)
    }

    internal suspend fun applyContext(companyName: String, contextId: String = "") =
        withContext(Dispatchers.Main) {
            val barcodeContent = barcodeGenerator
                .fetchTemplate(contextId)

            mutableState.value = BarcodeResult.Content(barcodeContent, companyName)
        }
}
