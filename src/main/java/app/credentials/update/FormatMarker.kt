package app.credentials.update

/** How an MSO update of a credential ended. */
sealed class FormatMarker {
    /** The credential's primary data group is no MSO document. */
    object Unsupported : FormatMarker()

    /** None of the credential's documents asks for an update. */
    object NothingToUpdate : FormatMarker()

    /** The issuer answered with new data and the documents were updated. */
    object Updated : FormatMarker()

    /** The issuer does not allow the update yet. */
    object NotUpdated : FormatMarker()
}
