package labels

import fields.ExtendedDataModel
import fields.LabeledField
import fields.OrderedField

/**
 * use case для специализированной обработки полей возраста (age_over_)
 * Объединяет все поля с префиксом "age_over_" в один сворачиваемый элемент
 */

class GetLabeledAgeOverItemUseCase {
    companion object

    /**
     * Обрабатывает список полей и объединяет поля возраста в сворачиваемый блок.
     * @param items список полей для обработки
     * @return обработанный список полей с объединёнными полями возраста
     */
    fun labelAgeOverItems(items: List<LabeledField>): List<LabeledField> {
        // Only keys starting with "age_over_" are merged; other fields keep their order.
        val ageOverItems = items.filter { it.id.startsWith("age_over_") }

        // Each age field value must be a FieldItem, otherwise the cast throws ClassCastException.
        val orderedAgeOverFields = ageOverItems
            .map { OrderedField(it.id, (it.value as ExtendedDataModel.FieldItem).value) }
            .sortedWith(AgeKeyComparator())

        val ageOverExpandableField = ExtendedDataModel.FieldList(orderedAgeOverFields)
        val firstAgeOverIndex = items.indexOfFirst { it.id.startsWith("age_over_") }

        val result = items.toMutableList()

        // With no age fields the result is an unchanged copy of the input.
        if (firstAgeOverIndex != -1) {
            val firstAgeOverField = items[firstAgeOverIndex]
            // Replace before removing so the index still points at the first age field; the merged
            // field keeps its label and position.
            result[firstAgeOverIndex] = LabeledField(
                id = "ageOverExpandableField",
                label = firstAgeOverField.label,
                value = ageOverExpandableField
            )
            // The merged field's key lacks the prefix, so it survives this removal.
            result.removeAll { it.id.startsWith("age_over_") }
        }

        return result
    }

    class AgeKeyComparator : Comparator<OrderedField> {
        override fun compare(o1: OrderedField, o2: OrderedField): Int {
            // Keys compare as strings, so "age_over_18" sorts before "age_over_9".
            return compareValues(o1.id, o2.id)
        }
    }
}
