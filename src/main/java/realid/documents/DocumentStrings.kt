package realid.documents

import com.dramevik.mobileid.R
import app.navigation6.ResourcesProvider as ResourceProvider

/** What FlowDocumentFactory returns for a flow name: the same strings under the holder's name. */
typealias DocumentStringsHolder = DocumentStrings

/**
 * The titles of a Real ID document's complete-data screen: the save and complete titles are the
 * same for every document, the complete subtitle is the document's own.
 */
abstract class DocumentStrings(resourceProvider: ResourceProvider, completeSubtitleId: Int) {
    val completeTitle: String = resourceProvider.getString(R.string.mid_wl_real_id_complete_document_information_title)
    val completeSubtitle: String = resourceProvider.getString(completeSubtitleId)
    val saveTitle: String = resourceProvider.getString(R.string.mid_wl_real_id_save_document_information_title)
    val saveSubtitle: String = resourceProvider.getString(R.string.mid_wl_real_id_save_document_information_subtitle)
}

class PayStubDocumentStrings(resourceProvider: ResourceProvider) :
    DocumentStrings(resourceProvider, R.string.mid_wl_real_id_pay_stub_complete_document_information_subtitle)

class SchoolRecordsDocumentStrings(resourceProvider: ResourceProvider) :
    DocumentStrings(resourceProvider, R.string.mid_wl_real_id_school_records_complete_document_information_subtitle)

class W2FormDocumentStrings(resourceProvider: ResourceProvider) :
    DocumentStrings(resourceProvider, R.string.mid_wl_real_id_w2_form_complete_document_information_subtitle)

class SsaFormDocumentStrings(resourceProvider: ResourceProvider) :
    DocumentStrings(resourceProvider, R.string.mid_wl_real_id_ssa_form_complete_document_information_subtitle)

class MarriageCertificateDocumentStrings(resourceProvider: ResourceProvider) :
    DocumentStrings(resourceProvider, R.string.mid_wl_real_id_marriage_certificate_complete_document_information_subtitle)

class SocialSecurityCardDocumentStrings(resourceProvider: ResourceProvider) :
    DocumentStrings(resourceProvider, R.string.mid_wl_real_id_social_security_card_complete_document_information_subtitle)

class DissolutionDocumentStrings(resourceProvider: ResourceProvider) :
    DocumentStrings(resourceProvider, R.string.mid_wl_real_id_dissolution_of_marriage_complete_document_information_subtitle)

class AdoptionDocumentStrings(resourceProvider: ResourceProvider) :
    DocumentStrings(resourceProvider, R.string.mid_wl_real_id_adoption_documents_complete_document_information_subtitle)

class DomesticPartnershipDocumentStrings(resourceProvider: ResourceProvider) :
    DocumentStrings(resourceProvider, R.string.mid_wl_real_id_domestic_partnership_certificate_complete_document_information_subtitle)

class VehicleRegistrationCardDocumentStrings(resourceProvider: ResourceProvider) :
    DocumentStrings(resourceProvider, R.string.mid_wl_real_id_vehicle_registration_card_complete_document_information_subtitle)

class HomeUtilityBillDocumentStrings(resourceProvider: ResourceProvider) :
    DocumentStrings(resourceProvider, R.string.mid_wl_real_id_home_utility_bill_complete_document_information_subtitle)

class PropertyIncomeTaxStatementDocumentStrings(resourceProvider: ResourceProvider) :
    DocumentStrings(resourceProvider, R.string.mid_wl_real_id_property_income_tax_statement_complete_document_information_subtitle)

class MortgageStatementDocumentStrings(resourceProvider: ResourceProvider) :
    DocumentStrings(resourceProvider, R.string.mid_wl_real_id_mortgage_statement_complete_document_information_subtitle)
