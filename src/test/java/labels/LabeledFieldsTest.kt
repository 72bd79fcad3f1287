package labels

import fields.ExtendedDataModel.FieldItem
import fields.ExtendedDataModel.FieldList
import fields.LabeledField
import fields.OrderedField
import org.junit.Assert.assertEquals
import org.junit.Test

class LabeledFieldsTest {

    private fun field(id: String, value: String = id) = LabeledField(id, "label $id", FieldItem(value))

    @Test
    fun ageOverFieldsAreMergedIntoOneListAtTheFirstOnesPlace() {
        val items = listOf(field("family_name"), field("age_over_21", "true"), field("birth_date"), field("age_over_18", "true"))

        val result = GetLabeledAgeOverItemUseCase().labelAgeOverItems(items)

        assertEquals(listOf("family_name", "ageOverExpandableField", "birth_date"), result.map { it.id })
        assertEquals("label age_over_21", result[1].label)
        assertEquals(
            FieldList(listOf(OrderedField("age_over_18", "true"), OrderedField("age_over_21", "true"))),
            result[1].value,
        )
    }

    @Test
    fun fieldsFollowTheOrderAndUnlistedOnesGoToTheEnd() {
        val order = GetSortedFieldsUseCase(listOf("portrait", "family_name"))
        val items = listOf(field("sex"), field("family_name"), field("portrait"))

        val sorted = items.sortedWith(SortedFieldsComparator(order, GetSortedFieldsUseCase.FieldOrder.AT_END))

        assertEquals(listOf("portrait", "family_name", "sex"), sorted.map { it.id })
    }
}
