package realid

/**
 * The property names of the Real ID analytics events.
 */
enum class ActionKey(val value: String) {
    ACTION("Action"),
    TYPE("Type"),
    RESULT("Result"),
    FLOW_NAME("Flow Name"),
    DOCUMENT_NAME("Document Name"),
    TRANSACTION_ID("Transaction ID"),
    PHASE("Phase"),
}
