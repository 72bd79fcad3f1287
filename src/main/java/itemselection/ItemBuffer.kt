package itemselection

/**
 * Буфер элементов без повторов, сохраняющий порядок добавления
 */
class ItemBuffer {
    /**
     * LinkedHashSet drops items equal to one already present and keeps first-insertion order.
     */
    val items = LinkedHashSet<SelectableItem>()

    fun add(item: SelectableItem) {
        items.add(item)
    }

    fun clear() {
        items.clear()
    }

    /**
     * Returns a new list, so later add or clear calls do not change it.
     */
    fun toList(): List<SelectableItem> = items.toList()
}
