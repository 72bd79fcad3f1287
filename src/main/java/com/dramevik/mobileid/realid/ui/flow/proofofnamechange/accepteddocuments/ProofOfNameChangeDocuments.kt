/*
 * Builds the proof-of-name-change step of the accepted-documents screen. It reads the title,
 * subtitle and requirements text from the resource provider once, during construction. It
 * describes five accepted documents as DocumentInformation records. Each record becomes a button
 * view model whose NavigationCommand sends that record and some string resource IDs to a
 * destination from AcceptedDocumentsDirections. Property initializers run top to bottom, so
 * resources must be set before any getString call, and requirements must be set before the records
 * that copy it.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofnamechange.accepteddocuments

import com.dramevik.mobileid.R

import navigation.NavigationCommand
import realid.RealIdTrackers
import realid.ui.component.RealIDDocumentButtonViewModel
import com.dramevik.mobileid.realid.R.drawable as DrawableRes
import com.dramevik.mobileid.realid.R.string as StringRes
import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.component.accepteddocuments.AcceptedDocumentsContract
import com.dramevik.mobileid.realid.ui.component.scan.DocumentType
import app.navigation6.ResourcesProvider as ResourceProvider

class ProofOfNameChangeDocuments(
    resources: ResourceProvider,
    realIDAnalyticsEventSender: RealIdTrackers
) : AcceptedDocumentsContract {
    /**
     * This must stay above title, subtitle and the document records, because their initializers
     * call getString on it while the object is being built.
     */
    private val resources: ResourceProvider = resources

    // Returns the member selected by the given dispatch code, or null for an unknown code.
    fun invoke(method: Int, vararg args: Any?): Any? {
        // The code is reduced modulo 9349 before matching, so 11231 (9349 + 1882) also selects
        // subtitle. A negative code leaves a negative remainder and so returns null. The args are
        // ignored. Selecting documents returns a newly built list each time.
        return when (method % 9349) {
            1882 -> subtitle
            2678 -> documents
            3130 -> requirements
            5470 -> title
            else -> null
        }
    }
    /**
     * This is passed unchanged to each button view model built in documents, and nothing else
     * reads it.
     */
    private val analyticsSender: RealIdTrackers = realIDAnalyticsEventSender

    /**
     * Title and subtitle are read from resources once, at construction. A later change of
     * resources shows up only in a new instance.
     */
    override val title: String =
        resources.getString(StringRes.mid_wl_real_id_name_change_title)

    override val subtitle: String =
        resources.getString(StringRes.mid_wl_real_id_name_change_description)

    /**
     * This must be declared above the five document records, because each one copies it as
     * flowName. If it were moved below them, they would read it before it has a value.
     */
    val requirements: String =
        resources.getString(StringRes.mid_wl_real_id_requirements_proof_of_name)

    /**
     * All five records share one shape: a fixed key string, a display name and document type read
     * from resources, the requirements text as flowName, and DocumentType.DOCUMENT as the scanner
     * type.
     */
    private val marriageCertificate =
        DocumentInformation(
            key = "flow_marriage_certificate",
            documentName = resources.getString(StringRes.mid_wl_real_id_marriage_certificate),
            flowName = requirements,
            scannerType = DocumentType.DOCUMENT,
            documentType = resources.getString(
                StringRes.mid_wl_real_id_document_type_marriage_certificate
            )
        )

    private val adoptionDocuments =
        DocumentInformation(key = "flow_adoption_documents",
            documentName = resources.getString(StringRes.mid_wl_real_id_adoption_documents),
            flowName = requirements,
            scannerType = DocumentType.DOCUMENT,
            documentType = resources.getString(
                StringRes.mid_wl_real_id_document_type_adoption_documents
            ))

    private val dissolutionOfMarriage =
        DocumentInformation(
            key = "flow_dissolution_of_marriage",
            documentName = resources.getString(StringRes.mid_wl_real_id_dissolution_of_marriage),
            flowName = requirements,
            scannerType = DocumentType.DOCUMENT,
            documentType = resources.getString(
                StringRes.mid_wl_real_id_document_type_dissolution_of_marriage
            )
        )

    /**
     * The key names a partnership certificate, and documentName uses the partnership certificate
     * string, matching the button text below.
     */
    private val domesticPartnership =
        DocumentInformation(
            key = "flow_domestic_partnership_certificate",
            documentName = resources.getString(StringRes.mid_wl_real_id_partnership_certificate),
            flowName = requirements,
            scannerType = DocumentType.DOCUMENT,
            documentType = resources.getString(
                StringRes.mid_wl_real_id_document_type_domestic_partnership_certificate
            )
        )

    /**
     * In documents, this record's button passes notes = 0 and uses a separate accepted-documents
     * title. The other four buttons all pass the name-change note.
     */
    private val other =
        DocumentInformation(
            key = "flow_other",
            documentName = resources.getString(StringRes.mid_wl_real_id_other),
            flowName = requirements,
            scannerType = DocumentType.DOCUMENT,
            documentType = resources.getString(
                StringRes.mid_wl_real_id_document_type_other
            )
        )

    /**
     * This returns the same text as requirements, so the label always matches every record's
     * flowName.
     */
    override val label: String
        get() = requirements

    /**
     * Each read builds five new view models, and their fixed order here sets the order on screen.
     * The name comes from the record's documentName as read from resources, while text passes the
     * raw string ID for the same label. Only the marriage certificate uses the ic_back_of_id icon.
     * Every button shares flowName, resources and analyticsSender.
     */
    override val documents: List<RealIDDocumentButtonViewModel>
        get() = listOf(
            RealIDDocumentButtonViewModel(
                name = marriageCertificate.documentName,
                flowName = requirements,
                resourcesProvider = resources,
                icon = DrawableRes.ic_back_of_id,
                text = StringRes.mid_wl_real_id_marriage_certificate,
                navigationCommand = NavigationCommand.NavigateEvent(
                    AcceptedDocumentsDirections.toMarriageCertificateFragment(
                        marriageCertificate,
                        title = StringRes.mid_wl_real_id_marriage_certificate,
                        subTitle = StringRes.mid_wl_real_id_certified_marriage,
                        notes = StringRes.mid_wl_real_id_name_change_note
                    )
                ),
                realIDAnalyticsEventSender = analyticsSender
            ),
            RealIDDocumentButtonViewModel(
                name = adoptionDocuments.documentName,
                flowName = requirements,
                resourcesProvider = resources,
                icon = DrawableRes.ic_document,
                text = StringRes.mid_wl_real_id_adoption_documents,
                navigationCommand = NavigationCommand.NavigateEvent(
                    AcceptedDocumentsDirections.toAdoptionDocumentsFragment(
                        adoptionDocuments,
                        title = StringRes.mid_wl_real_id_adoption_documents,
                        subTitle = StringRes.mid_wl_real_id_adoption_documents_information_subtitle,
                        notes = StringRes.mid_wl_real_id_name_change_note
                    )
                ),
                realIDAnalyticsEventSender = analyticsSender
            ),
            RealIDDocumentButtonViewModel(
                name = dissolutionOfMarriage.documentName,
                flowName = requirements,
                resourcesProvider = resources,
                icon = DrawableRes.ic_document,
                text = StringRes.mid_wl_real_id_dissolution_of_marriage,
                navigationCommand = NavigationCommand.NavigateEvent(
                    AcceptedDocumentsDirections.toDissolutionOfMarriageFragment(
                        dissolutionOfMarriage,
                        title = StringRes.mid_wl_real_id_dissolution_of_marriage,
                        subTitle = StringRes.mid_wl_real_id_dissolution_of_marriage_information_subtitle,
                        notes = StringRes.mid_wl_real_id_name_change_note
                    )
                ),
                realIDAnalyticsEventSender = analyticsSender
            ),
            RealIDDocumentButtonViewModel(
                name = domesticPartnership.documentName,
                flowName = requirements,
                resourcesProvider = resources,
                icon = DrawableRes.ic_document_second,
                text = StringRes.mid_wl_real_id_partnership_certificate,
                navigationCommand = NavigationCommand.NavigateEvent(
                    AcceptedDocumentsDirections.toDomesticPartnershipCertificateFragment(
                        domesticPartnership,
                        title = StringRes.mid_wl_real_id_partnership_certificate,
                        subTitle = StringRes.mid_wl_real_id_domestic_partnership_certificate_information_subtitle,
                        notes = StringRes.mid_wl_real_id_name_change_note
                    )
                ),
                realIDAnalyticsEventSender = analyticsSender
            ),
            RealIDDocumentButtonViewModel(
                name = other.documentName,
                flowName = requirements,
                resourcesProvider = resources,
                icon = DrawableRes.ic_other,
                text = StringRes.mid_wl_real_id_other,
                navigationCommand = NavigationCommand.NavigateEvent(
                    AcceptedDocumentsDirections.toOtherFragment(
                        other,
                        title = StringRes.mid_wl_real_id_other_accepted_documents,
                        subTitle = StringRes.mid_wl_real_id_other_information,
                        notes = 0
                    )
                ),
                realIDAnalyticsEventSender = analyticsSender
            )
        )
}
