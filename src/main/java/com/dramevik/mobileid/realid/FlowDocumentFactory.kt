/*
 * Maps a flow name string to the matching DocumentStringsHolder implementation, built with a
 * ResourcesProvider taken from the Koin scope. Koin calls invoke with the scope and the caller's
 * parameters. The private builder reads the name and picks the class in a single when expression,
 * so each request yields a new holder instance.
 */
package com.dramevik.mobileid.realid

import realid.documents.AdoptionDocumentStrings
import realid.documents.DissolutionDocumentStrings
import realid.documents.DocumentStringsHolder
import realid.documents.DomesticPartnershipDocumentStrings
import realid.documents.HomeUtilityBillDocumentStrings
import realid.documents.MarriageCertificateDocumentStrings
import realid.documents.MortgageStatementDocumentStrings
import realid.documents.PayStubDocumentStrings
import realid.documents.PropertyIncomeTaxStatementDocumentStrings
import realid.documents.SchoolRecordsDocumentStrings
import realid.documents.SocialSecurityCardDocumentStrings
import realid.documents.SsaFormDocumentStrings
import realid.documents.VehicleRegistrationCardDocumentStrings
import realid.documents.W2FormDocumentStrings
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.navigation6.ResourcesProvider as ResourceProvider

object FlowDocumentFactory: (Scope, ParametersHolder) -> DocumentStringsHolder {
    override fun invoke(scope: Scope, params: ParametersHolder) = createDocumentFlow(scope, params)

    private fun createDocumentFlow(scope: Scope, params: ParametersHolder): DocumentStringsHolder {
        // The flow name is the first positional parameter. It is compared with == against the
        // literals below, so matching is exact and case-sensitive: for example, "Flow_pay_stub"
        // matches nothing and reaches the else branch.
        val (flowName: String) = params
        // Resolved once and handed to whichever holder is created.
        val resourceProvider = scope.get<ResourceProvider>()
        // Every branch passes the same provider. A new flow name needs its own literal here, or it
        // gets the default holder.
        return when (flowName) {
            "flow_pay_stub" -> PayStubDocumentStrings(resourceProvider)
            "flow_school_records" -> SchoolRecordsDocumentStrings(resourceProvider)
            "flow_w2_form" -> W2FormDocumentStrings(resourceProvider)
            "flow_1099_form" -> SsaFormDocumentStrings(resourceProvider)
            "flow_marriage_certificate" -> MarriageCertificateDocumentStrings(resourceProvider)
            "flow_social_security_card" -> SocialSecurityCardDocumentStrings(resourceProvider)
            "flow_dissolution_of_marriage" -> DissolutionDocumentStrings(resourceProvider)
            "flow_adoption_documents" -> AdoptionDocumentStrings(resourceProvider)
            "flow_domestic_partnership_certificate" -> DomesticPartnershipDocumentStrings(resourceProvider)
            "flow_vehicle_registration_card" -> VehicleRegistrationCardDocumentStrings(resourceProvider)
            "flow_home_utility_bill" -> HomeUtilityBillDocumentStrings(resourceProvider)
            "flow_property_or_income_tax" -> PropertyIncomeTaxStatementDocumentStrings(resourceProvider)
            "flow_mortgage_statement" -> MortgageStatementDocumentStrings(resourceProvider)
            // Any other flow name falls back to the domestic partnership strings
            else -> DomesticPartnershipDocumentStrings(resourceProvider)
        }
    }

}
