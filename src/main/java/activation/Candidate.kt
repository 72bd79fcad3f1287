package activation

import app.wallet.CredentialType

/**
 * A registration candidate returned by [ProbeSource.listCandidates].
 */
interface Candidate {
    /**
     * Gives the credential type of this candidate, alongside whether it is active or locked.
     */
    val device: CredentialType
    val isActive: Boolean
    val isLocked: Boolean
    val attributes: Map<String, String>
    /** The candidate's title by locale ("en_US"). */
    val titles: Map<String, String>
}
