package app.documents.accepted

import app.navigation6.ResourcesProvider as ResourceProvider
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.component.accepteddocuments.AcceptedDocumentsArgs
import com.dramevik.mobileid.realid.ui.component.accepteddocuments.AcceptedDocumentsDirections
import com.dramevik.mobileid.realid.ui.component.scan.DocumentType
import navigation.NavigationCommand
import realid.RealIdTrackers
import realid.ui.component.RealIDDocumentButtonViewModel

/**
 * The proof-of-identity variant of the accepted-documents screen (the Real ID screen's default
 * one): a US passport, a birth certificate or another document, each opening its own flow.
 */
class AcceptedDocumentsContent(
    private val resourcesProvider: ResourceProvider,
    private val realIDAnalyticsEventSender: RealIdTrackers,
) : AcceptedDocumentsArgs {

    override val title: String =
        resourcesProvider.getString(R.string.mid_wl_real_id_requirements_one_proof_of_identity)
    override val subtitle: String =
        resourcesProvider.getString(R.string.mid_wl_real_id_requirements_one_proof_of_identity_subtitle)

    /** The requirement's title is the flow name, as the requirements screen looks it up. */
    private val requirements: String = title

    private val passportInfo = DocumentInformation(
        key = "flow_passport",
        flowName = requirements,
        documentName = resourcesProvider.getString(R.string.mid_wl_real_id_passport),
        scannerType = DocumentType.PASSPORT,
        documentType = resourcesProvider.getString(R.string.mid_wl_real_id_document_type_us_passport)
    )
    private val birthCertificateInfo = DocumentInformation(
        key = "flow_birth_certificate",
        flowName = requirements,
        documentName = resourcesProvider.getString(R.string.mid_wl_real_id_birth_certificate),
        scannerType = DocumentType.DOCUMENT,
        documentType = resourcesProvider.getString(R.string.mid_wl_real_id_document_type_birth_certificate)
    )
    private val otherDocumentInfo = DocumentInformation(
        key = "flow_other",
        flowName = requirements,
        documentName = resourcesProvider.getString(R.string.mid_wl_real_id_other),
        scannerType = DocumentType.DOCUMENT,
        documentType = resourcesProvider.getString(R.string.mid_wl_real_id_document_type_other)
    )

    override val label: String
        get() = requirements

    override val documents: List<RealIDDocumentButtonViewModel>
        get() = listOf(
            RealIDDocumentButtonViewModel(
                name = passportInfo.documentName,
                flowName = requirements,
                resourcesProvider = resourcesProvider,
                icon = R.drawable.ic_passport,
                text = R.string.mid_wl_real_id_passport,
                navigationCommand = NavigationCommand.NavigateEvent(
                    AcceptedDocumentsDirections.ToPassportTutorialFragment(documentInformation = passportInfo)
                ),
                realIDAnalyticsEventSender = realIDAnalyticsEventSender
            ),
            RealIDDocumentButtonViewModel(
                name = birthCertificateInfo.documentName,
                flowName = requirements,
                resourcesProvider = resourcesProvider,
                icon = R.drawable.ic_document,
                text = R.string.mid_wl_real_id_birth_certificate,
                navigationCommand = NavigationCommand.NavigateEvent(
                    AcceptedDocumentsDirections.ToBirthCertificateFragment(documentInformation = birthCertificateInfo)
                ),
                realIDAnalyticsEventSender = realIDAnalyticsEventSender
            ),
            RealIDDocumentButtonViewModel(
                name = otherDocumentInfo.documentName,
                flowName = requirements,
                resourcesProvider = resourcesProvider,
                icon = R.drawable.ic_other,
                text = R.string.mid_wl_real_id_other,
                navigationCommand = NavigationCommand.NavigateEvent(
                    AcceptedDocumentsDirections.ToOtherFragment(documentInformation = otherDocumentInfo)
                ),
                realIDAnalyticsEventSender = realIDAnalyticsEventSender
            )
        )
}
