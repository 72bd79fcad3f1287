package labels

import fields.LabeledField

/**
 * The order in which a credential's fields are shown: [fieldIndexes] gives each field id its
 * position in [fieldOrder]; a field that the order does not name takes the [FieldOrder] its
 * comparator is made with (SortedFieldsComparator).
 */
class GetSortedFieldsUseCase(fieldOrder: List<String>) {

    val fieldIndexes: Map<String, Int> = fieldOrder.withIndex().associate { (index, id) -> id to index }

    fun fieldKey(field: LabeledField): String = field.id

    /** Where the fields without an index of their own go. */
    enum class FieldOrder(val index: Int) {
        AT_END(Int.MAX_VALUE),
    }
}
