/*
 * Supplies the social security step of the Real ID flow with its screen texts and the buttons for
 * the documents it accepts. Six DocumentInformation entries are built once, at construction, from
 * string resources, and all of them share the same requirements text. The documents getter wraps
 * each entry in a RealIDDocumentButtonViewModel whose NavigateEvent carries that entry to its own
 * destination in SocialSecurityAcceptedDocumentsDirections. The resource provider and analytics
 * sender given to the constructor are passed on to every button.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.accepteddocuments

import navigation.NavigationCommand
import realid.RealIdTrackers
import app.navigation6.ResourcesProvider as ResourceProvider
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.component.accepteddocuments.AcceptedDocumentsArgs
import com.dramevik.mobileid.realid.ui.component.scan.DocumentType
import realid.ui.component.RealIDDocumentButtonViewModel

/**
 * Every string is read from resourcesProvider while the properties initialize, so the provider
 * must be usable when this object is created. The stored texts do not follow later changes to the
 * resources.
 */
class SocialSecurityAcceptedDocuments(
    private val resourcesProvider: ResourceProvider,
    private val realIDAnalyticsEventSender: RealIdTrackers
) : AcceptedDocumentsArgs {

    override val title = resourcesProvider.getString(R.string.mid_wl_real_id_social_security_number_title)
    override val subtitle =
        resourcesProvider.getString(R.string.mid_wl_real_id_social_security_number_subtitle)

    /**
     * Must stay above the entries that read it, since property initializers run in declaration
     * order. The same text is passed to every entry and every button, and is returned as label.
     */
    val requirements = resourcesProvider.getString(R.string.mid_wl_real_id_requirements_one_proof_of_social_security)

    /**
     * Unlike the other entries, the third argument repeats the screen title string, while the
     * button built from this entry shows mid_wl_real_id_social_security_card.
     */
    private val ssnCardDocument = DocumentInformation(
        "flow_social_security_card",
        requirements,
        resourcesProvider.getString(R.string.mid_wl_real_id_social_security_number_title),
        DocumentType.DOCUMENT,
        resourcesProvider.getString(R.string.mid_wl_real_id_document_type_ssn_card)
    )

    private val w2Document = DocumentInformation(
        "flow_w2_form",
        requirements,
        resourcesProvider.getString(R.string.mid_wl_real_id_w_2_form),
        DocumentType.DOCUMENT,
        resourcesProvider.getString(R.string.mid_wl_real_id_document_type_w2_form)
    )

    private val form1099Document = DocumentInformation(
        "flow_1099_form",
        requirements,
        resourcesProvider.getString(R.string.mid_wl_real_id_ssa_1099_form),
        DocumentType.DOCUMENT,
        resourcesProvider.getString(R.string.mid_wl_real_id_document_type_ssa_1099_form)
    )

    private val payStubDocument = DocumentInformation(
        "flow_pay_stub",
        requirements,
        resourcesProvider.getString(R.string.mid_wl_real_id_pay_stub_full_ssn),
        DocumentType.DOCUMENT,
        resourcesProvider.getString(R.string.mid_wl_real_id_document_type_pay_stub_with_full_ssn)
    )

    /**
     * Only this entry uses DocumentType.OTHER, marking a declaration rather than a scanned
     * document.
     */
    private val ineligibleDocument = DocumentInformation(
        "ineligible_for_SSN",
        requirements,
        resourcesProvider.getString(R.string.mid_wl_real_id_ineligible_for_ssn),
        DocumentType.OTHER,
        resourcesProvider.getString(R.string.mid_wl_real_id_document_type_ssn_ineligible)
    )

    /**
     * This entry becomes the last button in documents and uses DocumentType.DOCUMENT, as the four
     * entries above do.
     */
    private val otherDocument = DocumentInformation(
        "flow_other",
        requirements,
        resourcesProvider.getString(R.string.mid_wl_real_id_other),
        DocumentType.DOCUMENT,
        resourcesProvider.getString(R.string.mid_wl_real_id_document_type_ssn_other)
    )

    /**
     * This getter reads the stored requirements string, so the label always matches the text
     * handed to each entry and button.
     */
    override val label: String
        get() = requirements

    /**
     * Because this is a custom getter, each read builds a new list of six new view models and
     * NavigateEvent objects, so keep one result if identity or per-button state must persist.
     * Callers receive the buttons in this order: card, W-2, SSA-1099, pay stub, ineligible, other.
     * Each button takes its entry's documentName and the shared requirements, and its direction
     * takes the same entry, so a new document needs an entry, a button and a direction. Only the
     * ineligible button passes a null icon.
     */
    override val documents: List<RealIDDocumentButtonViewModel>
        get() = listOf(
            RealIDDocumentButtonViewModel(
                ssnCardDocument.documentName,
                requirements,
                resourcesProvider,
                R.drawable.ic_ssn,
                R.string.mid_wl_real_id_social_security_card,
                NavigationCommand.NavigateEvent(
                    SocialSecurityAcceptedDocumentsDirections.toSocialSecurityCard(ssnCardDocument)
                ),
                realIDAnalyticsEventSender
            ),
            RealIDDocumentButtonViewModel(
                w2Document.documentName,
                requirements,
                resourcesProvider,
                R.drawable.ic_document,
                R.string.mid_wl_real_id_w_2_form,
                NavigationCommand.NavigateEvent(
                    SocialSecurityAcceptedDocumentsDirections.toW2Form(w2Document)
                ),
                realIDAnalyticsEventSender
            ),
            RealIDDocumentButtonViewModel(
                form1099Document.documentName,
                requirements,
                resourcesProvider,
                R.drawable.ic_document,
                R.string.mid_wl_real_id_ssa_1099_form,
                NavigationCommand.NavigateEvent(
                    SocialSecurityAcceptedDocumentsDirections.toSsa1099Form(form1099Document)
                ),
                realIDAnalyticsEventSender
            ),
            RealIDDocumentButtonViewModel(
                payStubDocument.documentName,
                requirements,
                resourcesProvider,
                R.drawable.ic_document_third,
                R.string.mid_wl_real_id_pay_stub_full_ssn,
                NavigationCommand.NavigateEvent(
                    SocialSecurityAcceptedDocumentsDirections.toPayStub(payStubDocument)
                ),
                realIDAnalyticsEventSender
            ),
            RealIDDocumentButtonViewModel(
                ineligibleDocument.documentName,
                requirements,
                resourcesProvider,
                icon = null,
                R.string.mid_wl_real_id_ineligible_for_ssn,
                NavigationCommand.NavigateEvent(
                    SocialSecurityAcceptedDocumentsDirections.toIneligibleForSsn(ineligibleDocument)
                ),
                realIDAnalyticsEventSender
            ),
            RealIDDocumentButtonViewModel(
                otherDocument.documentName,
                requirements,
                resourcesProvider,
                R.drawable.ic_other,
                R.string.mid_wl_real_id_other,
                NavigationCommand.NavigateEvent(
                    SocialSecurityAcceptedDocumentsDirections.toOther(otherDocument)
                ),
                realIDAnalyticsEventSender
            )
        )
}
