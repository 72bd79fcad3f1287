/*
 * Builds the attribute list shown to the user for a credential, either from the stored consent
 * fields alone or from an incoming ISO request, and publishes it through LiveData along with a
 * screen title. Both loads fetch the consent context through fetchPrivacy, drop entries with empty
 * labels, sort by label and replace the whole list. Navigation and messages are forwarded to one
 * NavigationEvents instance, whose event stream is exposed as events.
 */
package app.attributes

import navigation.ActionDispatcher
import navigation.NavigationCommand
import navigation.NavigationEvents
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.dramevik.mobileid.shareid.R
import com.dramevik.mobileid.shareid.talverio.configuration.data.PrivacyContextType
import com.dramevik.mobileid.shareid.iso.ui.request.IsoRequestDirections as IsoRequestFragmentDirections
import app.consent.attribute.ConsentCategory
import app.wallet.config.CredentialIdentifier
import app.events3.ConsumableEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import privacy.PrivacyAttributes
import talverio.provider.PrivacyProvider
import app.request.RequestItemList
import app.navigation6.ResourcesProvider as ResourceProvider

class AttributesResponseViewModel(
    private val privacyProvider: PrivacyProvider,
    private val privacyContextType: PrivacyContextType,
    private val getIsoLabelUseCase: PrivacyAttributes,
    resourcesProvider: ResourceProvider,
    private val documentType: String,
    private val jurisdictionId: String,
) : ViewModel(), ActionDispatcher {

    private val navigator = NavigationEvents()
    /**
     * Starts empty so observers get a non-null list before a load finishes; setValue needs the
     * main thread, which viewModelScope launches on by default.
     */
    private val attributes = MutableLiveData<List<AttributeResponse>>(emptyList())
    private val title = MutableLiveData(resourcesProvider.getString(R.string.request_details_fragment_title))

    val attributesLiveData get() = attributes
    val titleLiveData get() = title
    override val events: MutableLiveData<ConsumableEvent<NavigationCommand>> get() = navigator.events

    override fun handleEvent(event: NavigationCommand) {
        navigator.handleEvent(event)
    }

    override fun showMessage(message: String) {
        navigator.showMessage(message)
    }

    override fun navigate(directions: NavDirections) {
        navigator.navigate(directions)
    }

    fun loadAttributes(): Job =
        viewModelScope.launch {
            val consent = fetchPrivacy()
            // Every stored consent field becomes a selected entry, keyed by the map key and
            // labelled with its value.
            val attributesList = consent.fields.map { it ->
                AttributeResponse(it.key, it.value, true)
            }.filter { it.label.isNotEmpty() }.sortedWith(MapLabelComparator())
            attributes.setValue(attributesList)
        }

    fun loadAttributes(isoRequest: RequestItemList): Job =
        viewModelScope.launch {
            // Elements meant to be retained by the requester show the disclaimer first
            if (isoRequest.request.elements.any { it.intentToRetain }) {
                val action = IsoRequestFragmentDirections.actionIsoRequestDisclaimerFragment()
                handleEvent(NavigationCommand.NavigateEvent(action))
            }
            // Without error details the title keeps the resource string set at construction.
            isoRequest.request.errorDetails?.name?.let {
                title.setValue(it)
            }
            val items = isoRequest.getItems()
            val attributesList = items.map { attribute ->
                val isoLabel = getIsoLabelUseCase.getPrivacyString(attribute)
                // Falls back to the raw attribute name when no ISO label exists, so a row is
                // dropped by the filter only when both are empty.
                val label = if (isoLabel.isNotEmpty()) isoLabel else attribute
                // Runs once per requested item inside the map, so the provider is queried again
                // for every attribute.
                val consent = fetchPrivacy()
                // An attribute starts selected only if the consent fields hold its key.
                val selected = consent.fields.containsKey(attribute)
                AttributeResponse(attribute, label, selected)
            }.filter { it.label.isNotEmpty() }.sortedWith(IsoLabelComparator())

            attributes.setValue(attributesList)
        }

    class IsoLabelComparator : Comparator<AttributeResponse> {
        override fun compare(a: AttributeResponse, b: AttributeResponse): Int = compareValues(a.label, b.label)
    }

    class MapLabelComparator : Comparator<AttributeResponse> {
        override fun compare(a: AttributeResponse, b: AttributeResponse): Int = compareValues(a.label, b.label)
    }

    private suspend fun fetchPrivacy(): ConsentCategory {
        // Both loads use the documentType and jurisdictionId fixed at construction.
        val credentialIdentifier = CredentialIdentifier.create(documentType, jurisdictionId)
        return privacyProvider.getLocalizedContext(credentialIdentifier, privacyContextType, true)
    }
}
