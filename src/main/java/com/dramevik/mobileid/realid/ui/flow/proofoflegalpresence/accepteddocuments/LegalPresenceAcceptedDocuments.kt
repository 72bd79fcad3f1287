/*
 * Builds the set of documents accepted as proof of legal presence. All display strings are
 * resolved once, when the object is constructed. There is one DocumentInformation per document
 * kind, and each is turned into a button view model whose navigation event carries that
 * DocumentInformation to the document's own fragment. Every entry shares the requirements string
 * as its flow name and uses the same analytics sender.
 */
package com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.accepteddocuments

import navigation.NavigationCommand
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.component.accepteddocuments.AcceptedDocumentsArgs
import com.dramevik.mobileid.realid.ui.component.scan.DocumentType
import realid.ui.component.RealIDDocumentButtonViewModel
import realid.RealIdTrackers
import app.navigation6.ResourcesProvider as ResourceProvider

class LegalPresenceAcceptedDocuments(
    private val resourcesProvider: ResourceProvider,
    private val realIDAnalyticsEventSender: RealIdTrackers,
) : AcceptedDocumentsArgs {

    /**
     * Title and subtitle are plain vals, so each is resolved once per instance and not looked up
     * again afterwards.
     */
    override val title: String =
        this.resourcesProvider.getString(R.string.mid_wl_real_id_legal_presence)
    override val subtitle: String =
        this.resourcesProvider.getString(R.string.mid_wl_real_id_legal_presence_description)
    /**
     * Used as flowName for every DocumentInformation and button, and also returned as label. It
     * must stay declared above those properties because property initializers run in declaration
     * order.
     */
    val requirements: String =
        this.resourcesProvider.getString(R.string.mid_wl_real_id_requirements_one_proof_of_legal_presence)

    /**
     * Each DocumentInformation pairs a fixed key with localized names and a DocumentType for
     * scanning; the passport entry uses DocumentType.PASSPORT.
     */
    private val passportInfo = DocumentInformation(
        key = "flow_unexpired_passport",
        flowName = this.requirements,
        documentName = this.resourcesProvider.getString(R.string.mid_wl_real_id_unexpired_passport),
        scannerType = DocumentType.PASSPORT,
        documentType = this.resourcesProvider.getString(R.string.mid_wl_real_id_document_type_unexpired_foreign_passport)
    )
    /**
     * Unlike the passport entry, the permanent resident card uses DocumentType.MRZ.
     */
    private val permanentResidentCardInfo = DocumentInformation(
        key = "flow_unexpired_permanent_resident_card",
        flowName = this.requirements,
        documentName = this.resourcesProvider.getString(R.string.mid_wl_real_id_unexpired_permanent_resident_card),
        scannerType = DocumentType.MRZ,
        documentType = this.resourcesProvider.getString(R.string.mid_wl_real_id_document_type_unexpired_permanent_resident_card)
    )
    /**
     * The naturalization certificate and the "other" entry both use DocumentType.DOCUMENT, so they
     * differ only in key, strings and destination.
     */
    private val naturalizationCertificateInfo = DocumentInformation(
        key = "flow_certificate_of_naturalization",
        flowName = this.requirements,
        documentName = this.resourcesProvider.getString(R.string.mid_wl_real_id_certificate_of_naturalization),
        scannerType = DocumentType.DOCUMENT,
        documentType = this.resourcesProvider.getString(R.string.mid_wl_real_id_document_type_certificate_of_naturalization)
    )
    private val otherDocumentInfo = DocumentInformation(
        key = "flow_other",
        flowName = this.requirements,
        documentName = this.resourcesProvider.getString(R.string.mid_wl_real_id_other),
        scannerType = DocumentType.DOCUMENT,
        documentType = this.resourcesProvider.getString(R.string.mid_wl_real_id_document_type_other)
    )

    /**
     * A getter over requirements, so label and every entry's flowName are always the same string.
     */
    override val label: String
        get() = requirements

    /**
     * A getter, so each access builds a new list of four new button view models and navigation
     * events, while the DocumentInformation objects they carry are the same instances every time.
     * The list order is passport, permanent resident card, naturalization certificate, other.
     */
    override val documents: List<RealIDDocumentButtonViewModel>
        get() = listOf(
            RealIDDocumentButtonViewModel(
                name = this.passportInfo.documentName,
                flowName = this.requirements,
                resourcesProvider = this.resourcesProvider,
                icon = R.drawable.ic_passport,
                text = R.string.mid_wl_real_id_unexpired_passport,
                navigationCommand = NavigationCommand.NavigateEvent(
                    AcceptedDocumentsDirections.ToUnexpiredPassportFragment(
                        documentInformation = this.passportInfo
                    )
                ),
                realIDAnalyticsEventSender = this.realIDAnalyticsEventSender
            ),
            RealIDDocumentButtonViewModel(
                name = this.permanentResidentCardInfo.documentName,
                flowName = this.requirements,
                resourcesProvider = this.resourcesProvider,
                icon = R.drawable.ic_id_with_head,
                text = R.string.mid_wl_real_id_unexpired_permanent_resident_card,
                navigationCommand = NavigationCommand.NavigateEvent(
                    AcceptedDocumentsDirections.ToPermanentResidentCardFragment(
                        documentInformation = this.permanentResidentCardInfo
                    )
                ),
                realIDAnalyticsEventSender = this.realIDAnalyticsEventSender
            ),
            RealIDDocumentButtonViewModel(
                name = this.naturalizationCertificateInfo.documentName,
                flowName = this.requirements,
                resourcesProvider = this.resourcesProvider,
                icon = R.drawable.ic_document_second,
                text = R.string.mid_wl_real_id_certificate_of_naturalization,
                navigationCommand = NavigationCommand.NavigateEvent(
                    AcceptedDocumentsDirections.ToCertificateOfNaturalizationFragment(
                        documentInformation = this.naturalizationCertificateInfo
                    )
                ),
                realIDAnalyticsEventSender = this.realIDAnalyticsEventSender
            ),
            RealIDDocumentButtonViewModel(
                name = this.otherDocumentInfo.documentName,
                flowName = this.requirements,
                resourcesProvider = this.resourcesProvider,
                icon = R.drawable.ic_other,
                text = R.string.mid_wl_real_id_other,
                navigationCommand = NavigationCommand.NavigateEvent(
                    AcceptedDocumentsDirections.ToOtherFragment(
                        documentInformation = this.otherDocumentInfo
                    )
                ),
                realIDAnalyticsEventSender = this.realIDAnalyticsEventSender
            )
        )
}
