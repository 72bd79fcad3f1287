package app.display

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The licence's class, restriction and endorsement descriptions as the document templates show them. */
class DescriptionResolverTest {

    private val holder = mapOf(
        "documentClasses" to "C|M",
        "documentClassDescriptions" to "Car|Motorcycle",
        "restrictions" to "B",
        "endorsements" to "none",
    )

    @Test
    fun codesArePairedWithTheirDescriptionsByPosition() {
        val resolver = DescriptionResolver.instance
        assertTrue(resolver.accepts("documentClassDescriptions"))
        assertEquals(
            "Classes: C - Car, M - Motorcycle",
            resolver.parseValue("documentClassDescriptions", "fmt:Classes: %s|codeDelim: - |valueDelim:, ", holder),
        )
        // A code without stored descriptions gets the placeholder text; no codes give NONE.
        assertEquals(
            "B=No description available",
            resolver.parseValue("restrictionDescriptions", "fmt:%s|codeDelim:=", holder),
        )
        assertEquals("NONE", resolver.parseValue("endorsementDescriptions", "fmt:%s", holder))
    }

    @Test
    fun aFormattedTemplatesPairsPlaceholderShowsTheCodesWithTheirDescriptions() {
        assertEquals(
            "Classes: C - Car, M - Motorcycle",
            DescriptionResolver.instance.parseValue("formattedDescriptions", "fmt:Classes: <descPairsClasses>|codeDelim: - |valueDelim:, ", holder),
        )
    }
}
