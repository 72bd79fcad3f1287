package realid

/**
 * The kinds of document whose capture the Real ID trackers report, as the TYPE property.
 */
enum class CapturedDocumentType(val value: String) {
    GENERIC("Generic"),
    PASSPORT("Passport"),
    RESIDENT_CARD("Resident Card"),
}
