package realid

/**
 * The actions that the Real ID document scanning events report.
 */
enum class ScanningAction(val value: String) {
    BEGIN("Begin"),
}
