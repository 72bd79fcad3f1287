package realid

/**
 * The actions that the Real ID flow and signature events report.
 */
enum class SignatureAction(val value: String) {
    BEGIN("Begin"),
    END("End"),
    ACCEPT("Accept"),
    CLEAR("Clear"),
}
