package app.credentials.details

/** What the document details screen shows: its rows once loaded, or a loading, error or state step. */
sealed class DocumentEvent {

    /** The list rows of the event; only a loaded document has any. */
    open val items: List<ListItem> get() = emptyList()

    /** The same rows, under the name the details view model reads them by. */
    val documentItems: List<ListItem> get() = items

    object Loading : DocumentEvent()

    object Error : DocumentEvent()

    /** The document is active. */
    object Active : DocumentEvent()

    /** The document is not active. */
    object Inactive : DocumentEvent()

    data class Loaded(
        val rowFields: List<ListItem>,
        val columnFields: List<LabeledLine>,
        val showValidityReuseButton: Boolean
    ) : DocumentEvent() {
        override val items: List<ListItem> get() = rowFields
    }
}
