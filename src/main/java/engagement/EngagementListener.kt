package engagement

/** Receives the presentment's steps to log: the flow, its category, whether it is mandatory, the step and its column tag. */
interface EngagementListener {
    fun logEvent(flowName: String, categoryName: String, isMandatory: Boolean, stepDesc: String, colTag: String)
}
