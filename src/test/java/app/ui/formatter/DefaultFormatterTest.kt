package app.ui.formatter

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DefaultFormatterTest {

    @Test
    fun capitalisesNamePartsAndKeepsShortCodes() {
        assertEquals("Mary-Ann Smith|AB|12", DefaultFormatter().format("MARY-ANN SMITH|AB|12"))
    }
}
