package address

import java.util.Date

/**
 * Status of whether an evaluation has met requirements or if it has failed.
 */
data class EvidenceStatus(

    /**
     * The date the evaluation was carried out.
     */
    val evaluationDateTime: Date,

    /**
     * The outcome of the evaluation.
     */
    val status: String,

    /**
     * The strength assigned to the evaluation.
     */
    val strength: String,

    /**
     * The score assigned to the evaluation.
     */
    val score: String,

    /**
     * Flag to indicate whether the evaluation is adjudicable.
     */
    val isAdjudicable: Boolean,

    /**
     * Problems encountered during the process of execution.
     */
    val errors: Collection<Error>? = null,

    /**
     * Indicators that are positive from an evidence status perspective.
     */
    val positiveIndicators: Collection<String>? = null,

    /**
     * Indicators that are negative from an evidence status perspective.
     */
    val blockingIndicators: Collection<String>? = null,

    /**
     * Indicators that are warnings only.
     */
    val warningIndicators: Collection<String>? = null,

    /**
     * List of mitigations applied (if any) to statuses.
     */
    val indicatorsMitigations: Collection<IndicatorsMitigation>? = null,

    /**
     * Collection of unverified indicators.
     */
    val unverifiedIndicators: Collection<String>? = null,

    /**
     * Collection of verification details.
     */
    val verificationDetails: Collection<Metadata>? = null
)
