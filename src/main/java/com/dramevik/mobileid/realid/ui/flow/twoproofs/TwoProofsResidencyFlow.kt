/*
 * Supplies the screen data for a two-proofs-of-residency document picker through the
 * AcceptedDocumentsArgs properties: title, subtitle, label and a list of document buttons. Six
 * DocumentInformation values are built once at construction from string resources, and each is
 * tagged with the header text as its flow name. Each read of documents turns them into button view
 * models via createDocumentItem, which runs the navigation lambda at once, so each button holds a
 * ready NavigationCommand for the matching TwoProofsFragmentDirections action. The property
 * initializers depend on order: header reads subtitleText, so subtitleText must be set before any
 * DocumentInformation field.
 */
package com.dramevik.mobileid.realid.ui.flow.twoproofs

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.component.accepteddocuments.AcceptedDocumentsArgs
import com.dramevik.mobileid.realid.ui.component.scan.DocumentType
import realid.ui.component.RealIDDocumentButtonViewModel
import navigation.NavigationCommand
import realid.RealIdTrackers
import app.navigation6.ResourcesProvider as ResourceProvider

/**
 * Both constructor values are handed unchanged to every button view model; resourcesProvider also
 * resolves all field strings during construction, so those strings reflect the resources at
 * creation time.
 */
class TwoProofsResidencyFlow(
    private val resourcesProvider: ResourceProvider,
    private val realIDAnalyticsEventSender: RealIdTrackers
) : AcceptedDocumentsArgs {

    /**
     * Resolved once and returned by title; it uses the same resource as subtitleText, so title,
     * header and label all show the same text.
     */
    private val titleText = resourcesProvider.getString(R.string.mid_wl_real_id_requirements_one_proofs_of_residency)

    private val twoProofsDescription = resourcesProvider.getString(
        R.string.mid_wl_real_id_two_proofs_of_residency_description
    )
    /**
     * Must stay declared above the DocumentInformation fields. Those initializers call header,
     * whose getter reads this field, and a field read before its initializer runs is still null on
     * the JVM, which would give the documents a null flow name despite the non-null type.
     */
    private val subtitleText = resourcesProvider.getString(R.string.mid_wl_real_id_requirements_one_proofs_of_residency)

    /**
     * Each document pairs a key, equal to the flowName later passed to createDocumentItem, with a
     * display name and a document type string; all six use the general DOCUMENT scanner type.
     */
    private val homeUtilityBill = DocumentInformation(
        key = "flow_home_utility_bill",
        flowName = header,
        documentName = resourcesProvider.getString(R.string.mid_wl_real_id_home_cable_bill),
        scannerType = DocumentType.DOCUMENT,
        documentType = resourcesProvider.getString(R.string.mid_wl_real_id_document_type_home_utility_bill)
    )
    private val mortgageStatement = DocumentInformation(
        key = "flow_mortgage_statement",
        flowName = header,
        documentName = resourcesProvider.getString(R.string.mid_wl_real_id_mortgage_statement),
        scannerType = DocumentType.DOCUMENT,
        documentType = resourcesProvider.getString(R.string.mid_wl_real_id_document_type_mortgage_statement)
    )
    private val propertyIncomeTax = DocumentInformation(
        key = "flow_property_or_income_tax",
        flowName = header,
        documentName = resourcesProvider.getString(R.string.mid_wl_real_id_property_income_tax_statement),
        scannerType = DocumentType.DOCUMENT,
        documentType = resourcesProvider.getString(R.string.mid_wl_real_id_document_type_property_or_income_tax_statement)
    )
    private val schoolRecords = DocumentInformation(
        key = "flow_school_records",
        flowName = header,
        documentName = resourcesProvider.getString(R.string.mid_wl_real_id_school_records),
        scannerType = DocumentType.DOCUMENT,
        documentType = resourcesProvider.getString(R.string.mid_wl_real_id_document_type_school_records)
    )
    private val vehicleRegistrationCard = DocumentInformation(
        key = "flow_vehicle_registration_card",
        flowName = header,
        documentName = resourcesProvider.getString(R.string.mid_wl_real_id_vehicle_registration_card),
        scannerType = DocumentType.DOCUMENT,
        documentType = resourcesProvider.getString(R.string.mid_wl_real_id_document_type_vehicle_registration_card)
    )
    /**
     * Catch-all choice; its document type comes from a resource specific to the two-proofs flow.
     */
    private val otherDocument = DocumentInformation(
        key = "flow_other",
        flowName = header,
        documentName = resourcesProvider.getString(R.string.mid_wl_real_id_other),
        scannerType = DocumentType.DOCUMENT,
        documentType = resourcesProvider.getString(R.string.mid_wl_real_id_document_type_two_proof_of_residency_other)
    )

    /**
     * subtitle shows the longer description, while header and label reuse subtitleText instead.
     */
    override val subtitle: String
        get() = twoProofsDescription


    /**
     * A getter, not a stored list, so every read builds six new view models and six new
     * NavigationCommands. Buttons come in the order listed here, which differs from the field
     * order, e.g. the vehicle registration card is third and the property or income tax statement
     * fifth.
     */
    override val documents: List<RealIDDocumentButtonViewModel>
        get() = listOf(
            createDocumentItem(
                name = homeUtilityBill.documentName,
                flowName = "flow_home_utility_bill",
                drawable = R.drawable.ic_back_of_id_square,
                description = R.string.mid_wl_real_id_home_cable_bill,
                homeUtilityBill.documentType
            ) {
                // The action carries the prebuilt homeUtilityBill field, so the destination gets
                // the same key, flow name and document type that this button was built from.
                val action = TwoProofsFragmentDirections.toHomeUtilityBill(
                    documentInformation = homeUtilityBill
                )
                NavigationCommand.NavigateEvent(action)
            },
            createDocumentItem(
                name = mortgageStatement.documentName,
                flowName = "flow_mortgage_statement",
                drawable = R.drawable.ic_document,
                description = R.string.mid_wl_real_id_mortgage_statement,
                mortgageStatement.documentType
            ) {
                val action = TwoProofsFragmentDirections.toMortgageStatement(
                    documentInformation = mortgageStatement
                )
                NavigationCommand.NavigateEvent(action)
            },
            createDocumentItem(
                name = vehicleRegistrationCard.documentName,
                flowName = "flow_vehicle_registration_card",
                drawable = R.drawable.ic_horizontal_document,
                description = R.string.mid_wl_real_id_vehicle_registration_card,
                vehicleRegistrationCard.documentType
            ) {
                val action = TwoProofsFragmentDirections.toVehicleRegistrationCard(
                    documentInformation = vehicleRegistrationCard
                )
                NavigationCommand.NavigateEvent(action)
            },
            createDocumentItem(
                name = schoolRecords.documentName,
                flowName = "flow_school_records",
                drawable = R.drawable.ic_horizontal_document,
                description = R.string.mid_wl_real_id_school_records,
                schoolRecords.documentType
            ) {
                val action = TwoProofsFragmentDirections.toSchoolRecords(
                    documentInformation = schoolRecords
                )
                NavigationCommand.NavigateEvent(action)
            },
            createDocumentItem(
                name = propertyIncomeTax.documentName,
                flowName = "flow_property_or_income_tax",
                drawable = R.drawable.ic_document,
                description = R.string.mid_wl_real_id_property_income_tax_statement,
                propertyIncomeTax.documentType
            ) {
                val action = TwoProofsFragmentDirections.toPropertyOrIncome(
                    documentInformation = propertyIncomeTax
                )
                NavigationCommand.NavigateEvent(action)
            },
            createDocumentItem(
                name = otherDocument.documentName,
                flowName = "flow_other",
                drawable = R.drawable.ic_other,
                description = R.string.mid_wl_real_id_other,
                otherDocument.documentType
            ) {
                val action = TwoProofsFragmentDirections.toOther(
                    documentInformation = otherDocument
                )
                NavigationCommand.NavigateEvent(action)
            },
        )

    /**
     * Public alias for subtitleText; it is also the flowName of every document and every button,
     * so all items from this flow share one flow name.
     */
    val header: String
        get() = subtitleText

    override val label: String
        get() = header

    override val title: String
        get() = titleText


    /**
     * Builds one button. The flowName argument becomes only the document key, while the button's
     * own flowName is always header. description is used twice: as the resource id for the button
     * text and, resolved through resourcesProvider, as the documentName passed to navigation; name
     * is the already resolved name given to the button.
     */
    private fun createDocumentItem(
        name: String,
        flowName: String,
        @DrawableRes drawable: Int,
        @StringRes description: Int,
        documentType:String,
        navigation: (document: DocumentInformation) -> NavigationCommand
    ): RealIDDocumentButtonViewModel {
        val document = DocumentInformation(
            key = flowName,
            flowName = header,
            documentName = resourcesProvider.getString(description),
            scannerType = DocumentType.DOCUMENT,
            documentType = documentType
        )
        // The navigation lambda runs here, when the list is built, not when the button is tapped;
        // the returned command is stored in the button, so its destination is fixed from then on.
        val navigationCommand: NavigationCommand = navigation(document)
        return RealIDDocumentButtonViewModel(
            name = name,
            flowName = header,
            resourcesProvider = resourcesProvider,
            icon = drawable,
            text = description,
            navigationCommand = navigationCommand,
            realIDAnalyticsEventSender = realIDAnalyticsEventSender
        )
    }
}
