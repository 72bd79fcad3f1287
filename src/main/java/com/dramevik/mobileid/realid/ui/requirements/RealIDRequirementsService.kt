/*
 * Builds the five REAL ID requirement entries (identity, name, social security, residency and
 * legal presence) together with the navigation each entry triggers. getRequirements looks up each
 * flow's scan status through checkIfDocumentIsScanned, which runs on the IO dispatcher. It then
 * passes that status, the resource texts and a navigation command to createRequirement, which
 * produces a Requirement. Whether the legal-presence entry is enabled depends on the identity
 * status and on the documents that DocumentDataService reports. Apart from title strings resolved
 * once at construction, nothing is stored, so every call repeats all lookups.
 */
package com.dramevik.mobileid.realid.ui.requirements

import navigation.NavigationCommand
import com.dramevik.mobileid.realid.FlowType
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.RealIdNavigation
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.ScanningStatusCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.navigation6.ResourcesProvider as ResourceProvider

class RealIDRequirementsService(
    private val resourcesProvider: ResourceProvider,
    private val service: DocumentDataService
) {

    /**
     * Titles are resolved once, when the service is constructed. The resolved text, not the
     * resource id, is what gets passed as the flow name to the scan-status lookup and to the
     * remove-document destination.
     */
    private val oneProofOfIdentity =
        resourcesProvider.getString(R.string.mid_wl_real_id_requirements_one_proof_of_identity)

    private val proofOfName =
        resourcesProvider.getString(R.string.mid_wl_real_id_requirements_proof_of_name)

    private val oneProofOfSocialSecurity =
        resourcesProvider.getString(R.string.mid_wl_real_id_requirements_one_proof_of_social_security)

    /**
     * This flow is checked with a required count of 2 in getRequirements, while the other four
     * flows use ONE.
     */
    private val twoProofOfResidency =
        resourcesProvider.getString(R.string.mid_wl_real_id_requirements_one_proofs_of_residency)

    private val onProofOfLegalPresence =
        resourcesProvider.getString(R.string.mid_wl_real_id_requirements_one_proof_of_legal_presence)

    suspend fun getRequirements(): List<Requirement> {
        // The list order is the order of the five entries. Each entry follows the same pattern:
        // get the scan status for its flow, then choose a navigation command that opens the
        // remove-document destination when the status counts as scanned, or the capture flow when
        // it does not.
        return listOf(
            checkIfDocumentIsScanned(oneProofOfIdentity, ONE).let { documentScanStatus ->
                createRequirement(
                    R.string.mid_wl_real_id_requirements_one_proof_of_identity,
                    R.string.mid_wl_real_id_requirements_one_proof_of_identity_subtitle,
                    documentScanStatus,
                    if (documentScanStatus.isScanned()) {
                        NavigationCommand.NavigateEvent(
                            RealIdNavigation.GlobalToRemoveDocumentDirections(
                                oneProofOfIdentity,
                                FlowType.PROOF_OF_IDENTITY
                            )
                        )
                    } else {
                        NavigationCommand.NavigateEvent(
                            RealIDRequirementsFragmentDirections.toProofIdentity()
                        )
                    }
                )
            },
            checkIfDocumentIsScanned(proofOfName, ONE).let { documentScanStatus ->
                createRequirement(
                    R.string.mid_wl_real_id_requirements_proof_of_name,
                    R.string.mid_wl_real_id_requirements_proof_of_name_subtitle,
                    documentScanStatus,
                    if (documentScanStatus.isScanned()) {
                        NavigationCommand.NavigateEvent(
                            RealIdNavigation.GlobalToRemoveDocumentDirections(
                                proofOfName,
                                FlowType.PROOF_OF_NAME_CHANGE
                            )
                        )
                    } else {
                        // Below, mandatory = false makes proof of name the only optional entry;
                        // the other four keep the default of true.
                        NavigationCommand.NavigateEvent(
                            RealIDRequirementsFragmentDirections.toNameChange()
                        )
                    },
                    mandatory = false
                )
            },
            checkIfDocumentIsScanned(oneProofOfSocialSecurity, ONE).let { documentScanStatus ->
                createRequirement(
                    R.string.mid_wl_real_id_requirements_one_proof_of_social_security,
                    R.string.mid_wl_real_id_requirements_one_proof_of_social_security_subtitle,
                    documentScanStatus,
                    if (documentScanStatus.isScanned()) {
                        NavigationCommand.NavigateEvent(
                            RealIdNavigation.GlobalToRemoveDocumentDirections(
                                oneProofOfSocialSecurity,
                                FlowType.PROOF_OF_SSN
                            )
                        )
                    } else {
                        NavigationCommand.NavigateEvent(
                            RealIDRequirementsFragmentDirections.toSocialSecurityNumber()
                        )
                    }
                )
            },
            checkIfDocumentIsScanned(twoProofOfResidency, 2).let { documentScanStatus ->
                createRequirement(
                    R.string.mid_wl_real_id_requirements_one_proofs_of_residency,
                    R.string.mid_wl_real_id_requirements_one_proofs_of_residency_subtitle,
                    documentScanStatus,
                    if (documentScanStatus.isScanned()) {
                        NavigationCommand.NavigateEvent(
                            RealIdNavigation.GlobalToRemoveDocumentDirections(
                                twoProofOfResidency,
                                FlowType.TWO_PROOFS_OF_RESIDENCY
                            )
                        )
                    } else {
                        NavigationCommand.NavigateEvent(
                            RealIDRequirementsFragmentDirections.toTwoProofOfResidency()
                        )
                    }
                )
            },
            checkIfDocumentIsScanned(onProofOfLegalPresence, ONE).let { documentScanStatus ->
                createRequirement(
                    R.string.mid_wl_real_id_requirements_one_proof_of_legal_presence,
                    R.string.mid_wl_real_id_requirements_one_proof_of_legal_presence_subtitle,
                    documentScanStatus,
                    if (documentScanStatus.isScanned()) {
                        NavigationCommand.NavigateEvent(
                            RealIdNavigation.GlobalToRemoveDocumentDirections(
                                onProofOfLegalPresence,
                                FlowType.PROOF_OF_LEGAL_PRESENCE
                            )
                        )
                    } else {
                        // The next positional argument after this command is the enabled
                        // parameter, so this is the only entry whose enabled flag can be false;
                        // the other four use the default of true.
                        NavigationCommand.NavigateEvent(
                            RealIDRequirementsFragmentDirections.toLegalPresence()
                        )
                    },
                    isProofOfLegalPresenceEnabled()
                )
            }
        )
    }

    // Enabled once the identity proof has been started and neither a passport
    // nor a birth certificate is among the scanned documents.
    private suspend fun isProofOfLegalPresenceEnabled(): Boolean {
        // This runs a sixth scan-status lookup for the identity flow instead of reusing the result
        // from getRequirements. A NOT_STARTED status makes the method return false; any other
        // status falls through to the document check.
        if (checkIfDocumentIsScanned(
                oneProofOfIdentity,
                ONE
            ) == DocumentScanStatus.NOT_STARTED
        ) {
            return false
        }
        // Documents are matched by equality with the localized passport and birth certificate
        // names. The passport is searched first, and the birth certificate is tried only if no
        // passport is found; a hit on either returns false. Example: statuses holding only a birth
        // certificate give null, then a match, so the result is false; an empty status list gives
        // null twice, so the result is true.
        val document = service
            .getStatuses().let { list ->
                return@let list.firstOrNull { document ->
                    document.documentInformation.documentName == resourcesProvider.getString(
                        R.string.mid_wl_real_id_passport
                    )
                } ?: list.firstOrNull { document ->
                    document.documentInformation.documentName == resourcesProvider.getString(
                        R.string.mid_wl_real_id_birth_certificate
                    )
                }
            }
        return document == null
    }

    /**
     * Runs the ScanningStatusCoroutine block for this flow name on the IO dispatcher. Its result
     * is then narrowed by forDocumentsCount, using the number of documents the requirement needs.
     */
    private suspend fun checkIfDocumentIsScanned(
        flowName: String,
        documentsCount: Int
    ): DocumentScanStatus =
        withContext(Dispatchers.IO, ScanningStatusCoroutine(service, flowName))
            .forDocumentsCount(documentsCount)

    /**
     * Converts the title and description ids to text on every call. The enabled and mandatory
     * flags default to true, so callers pass only the flag they change.
     */
    private fun createRequirement(
        title: Int,
        description: Int,
        documentScanStatus: DocumentScanStatus,
        navigationCommand: NavigationCommand,
        enabled: Boolean = true,
        mandatory: Boolean = true
    ) = Requirement(
        title = resourcesProvider.getString(title),
        description = resourcesProvider.getString(description),
        status = documentScanStatus,
        navigationCommand = navigationCommand,
        enabled = enabled,
        mandatory = mandatory
    )

    /**
     * ONE is the document count passed for four of the five requirement flows.
     */
    companion object {
        const val ONE = 1
        const val TWO = 2
    }
}
