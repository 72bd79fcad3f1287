package app.filter

import app.auth3.Page

import credential.Notification
import credential.Notification.DocumentStatus
import credential.Notification.DocumentType

data class Filters(
    val page: Page,
    val statuses: Set<DocumentStatus>,
    val types: Set<DocumentType>,
    val sort: SortOrder,
    val documentTypes: Set<String>,
    val midUids: Set<String>,
    val customFilters: Set<(Notification) -> Boolean>
) {

    /**
     * Every callback defaults to a no-op except onSort, which builds a default SortOrder and
     * discards it; only onSort and onCustomFilters can be replaced.
     */
    class Builder {
        val onPage: (Page.Builder) -> Unit = { }
        val onStatuses: (Set<DocumentStatus>) -> Unit = { }
        val onTypes: (Set<DocumentType>) -> Unit = { }
        var onSort: (SortOrder.SortOrderBuilder) -> Unit = { SortOrder.SortOrderBuilder().build() }
        val onDocumentTypes: (Set<String>) -> Unit = { }
        val onMidUids: (Set<String>) -> Unit = { }
        var onCustomFilters: (Set<(Notification) -> Boolean>) -> Unit = { }
    }
}
