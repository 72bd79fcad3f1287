package enrollment.nfc.api

/**
 * Contract for NFC-enrollment business logic.
 */
interface EnrollmentService {
    /**
     * Start the NFC-enrollment process.
     *
     * @return [EnrollmentResult.Success] on success, or [EnrollmentResult.Failure] otherwise.
     */
    suspend fun start(): EnrollmentResult

    /**
     * Submit the MRZ payload.
     *
     * @param mrzLines The MRZ payload as string.
     *
     * @return the resulting [MrzResult].
     */
    suspend fun submitMrz(mrzLines: String): MrzResult
}
