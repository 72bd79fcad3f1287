/*
 * Sealed state for the details table: Table carries rows, column lines and the mso flag, while two
 * objects stand for empty states.
 */
package app.credentials.details

sealed class DynamicTable(
    @JvmField val rows: List<ListItem>,
    @JvmField val columns: List<LabeledLine>,
    @JvmField val mso: Boolean
) {
    /** The rows' container shows only when there are rows. */
    @JvmField val containerVisible: Boolean = rows.isNotEmpty()

    /**
     * Both empty states hide the container and differ only by type.
     */
    object NoColumns : DynamicTable(emptyList(), emptyList(), false)

    object NoRows : DynamicTable(emptyList(), emptyList(), false)

    class Table(
        rows: List<ListItem>,
        columns: List<LabeledLine>,
        mso: Boolean
    ) : DynamicTable(rows, columns, mso)
}
