package app.credentials.details

/**
 * These are independent flags, and each one is fixed once an instance is built.
 */
public class DetailsDisplayOptions(
    val singleDocuments: Boolean,
    val bothDocuments: Boolean,
    val noRender: Boolean,
    val header: Boolean,
    val goToFullSize: Boolean
) {

    public companion object
}
