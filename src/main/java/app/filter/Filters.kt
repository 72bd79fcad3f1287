package app.filter

import app.auth3.Page

import credential.Notification
import credential.Notification.DocumentStatus
import credential.Notification.DocumentType

data class DocumentFilters(
    val page: Page,
    val statuses: Set<DocumentStatus>,
    val types: Set<DocumentType>,
    val sort: SortOrder,
    val documentTypes: Set<String>,
    val midUids: Set<String>,
    val customFilters: Set<(Notification) -> Boolean>
) {

    /**
     * Each callback supplies one field of the filters; unset ones give the first page of the
     * default size and no restriction.
     */
    class Builder {
        var onPage: () -> Page = { Page.default }
        var onStatuses: () -> Set<DocumentStatus> = { emptySet() }
        var onTypes: () -> Set<DocumentType> = { emptySet() }
        var onSort: (SortOrder.SortOrderBuilder) -> Unit = { }
        var onDocumentTypes: () -> Set<String> = { emptySet() }
        var onMidUids: () -> Set<String> = { emptySet() }
        var onCustomFilters: () -> Set<(Notification) -> Boolean> = { emptySet() }

        fun build(): DocumentFilters = DocumentFilters(
            page = onPage(),
            statuses = onStatuses(),
            types = onTypes(),
            sort = SortOrder.SortOrderBuilder().apply(onSort).build(),
            documentTypes = onDocumentTypes(),
            midUids = onMidUids(),
            customFilters = onCustomFilters()
        )
    }
}

/** The same filters under their file's name. */
typealias Filters = DocumentFilters
