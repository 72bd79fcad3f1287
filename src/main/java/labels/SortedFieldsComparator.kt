package labels

import fields.LabeledField
import java.util.Comparator

/**
 * Компаратор для сортировки полей по индексам из use case
 * @param useCase use case с индексами полей
 * @param fieldOrder порядок, индекс которого берётся для полей без своего индекса
 */
class SortedFieldsComparator(
    val useCase: GetSortedFieldsUseCase,
    val fieldOrder: GetSortedFieldsUseCase.FieldOrder
) : Comparator<LabeledField> {

    override fun compare(o1: LabeledField, o2: LabeledField): Int {
        // Fields without their own index take fieldOrder.index, so they tie with each other and
        // with that position.
        val index1 = useCase.fieldIndexes[useCase.fieldKey(o1)] ?: fieldOrder.index
        val index2 = useCase.fieldIndexes[useCase.fieldKey(o2)] ?: fieldOrder.index
        return compareValues(index1, index2)
    }
}
