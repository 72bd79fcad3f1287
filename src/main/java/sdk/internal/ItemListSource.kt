/*
 * Answers ProbeSource's candidate listing by asking the wrapped provider anew on every call.
 */
package sdk.internal

import activation.Candidate
import activation.ProbeSource

internal class ItemListSource(val sdkConfiguration: EnrollmentCandidatesProvider) : ProbeSource {
    override suspend fun listCandidates(): List<Candidate> = sdkConfiguration.candidates()
}
