package activation

interface ProbeSource {
    /**
     * Returns the available enrollment candidates.
     */
    suspend fun listCandidates(): List<Candidate>
}
