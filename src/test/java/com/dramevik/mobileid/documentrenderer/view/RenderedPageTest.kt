package com.dramevik.mobileid.documentrenderer.view

import android.os.Looper
import android.view.View
import android.widget.RelativeLayout
import androidx.test.core.app.ApplicationProvider
import app.contract.ViewAttacher
import app.display.FieldTextView
import app.display.ImageBitmapView
import app.document.FieldConfig
import app.document.Page
import app.document.PageAction
import capture.model.CaptureRecord
import capture.model.DocumentTemplate
import capture.model.renderPage
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A credential's page drawn from its template: placed elements, conditions and element actions. */
@RunWith(RobolectricTestRunner::class)
class RenderedPageTest {

    private fun field(id: Int, type: FieldConfig.Type, x: Int, y: Int, width: Int, height: Int, format: String? = null,
                      conditional: Boolean? = null, conditionKey: String? = null, key: String? = null, text: String? = null) =
        FieldConfig(id, null, null, x, y, conditional, width, height, null, conditionKey, null, null, null, format, null,
            type, false, key, text, null, "#000000", 8f)

    @OptIn(DelicateCoroutinesApi::class)
    private fun render(fields: List<FieldConfig>, attributes: Map<String, String>, actions: MutableList<PageAction>): RenderedPage {
        val page = RenderedPage(ApplicationProvider.getApplicationContext())
        val template = DocumentTemplate(1, "Driver License", null, "MM/dd/yyyy", "en", Page(1, 0, 1, fields), "1", 0, 1012f, 638f)
        val record = CaptureRecord(template, attributes, ByteArray(0), emptyList())
        val job = GlobalScope.launch(Dispatchers.Unconfined) {
            page.renderPage(record, object : ViewAttacher {
                override fun attach(pageAction: PageAction) { actions.add(pageAction) }
            })
        }
        val end = System.currentTimeMillis() + 10_000
        while (!job.isCompleted && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue(job.isCompleted)
        return page
    }

    @Test
    fun placesTextAndBarcodeElementsInThousandthsOfThePage() {
        val page = render(listOf(
            field(1, FieldConfig.Type.TEXT, 100, 200, 500, 0, text = "Hello"),
            field(2, FieldConfig.Type.QR_CODE, 0, 500, 200, 200, key = "docNumber"),
        ), mapOf("docNumber" to "D1234567"), mutableListOf())

        assertEquals(2, page.childCount)
        val text = page.getChildAt(0) as FieldTextView
        assertEquals("Hello", text.text.toString())
        val textParams = text.layoutParams as RelativeLayout.LayoutParams
        assertEquals(listOf(506, 101, 127), listOf(textParams.width, textParams.leftMargin, textParams.topMargin))
        val code = page.getChildAt(1) as ImageBitmapView
        assertNotNull(code.drawable)
        val codeParams = code.layoutParams as RelativeLayout.LayoutParams
        assertEquals(listOf(202, 127, 0, 319), listOf(codeParams.width, codeParams.height, codeParams.leftMargin, codeParams.topMargin))
    }

    @Test
    fun aCodeTallerThanItsWidthIsDrawn() {
        val page = render(listOf(
            field(1, FieldConfig.Type.QR_CODE, 0, 0, 200, 250, key = "docNumber"),
        ), mapOf("docNumber" to "D1234567"), mutableListOf())

        assertEquals(1, page.childCount)
        assertNotNull((page.getChildAt(0) as ImageBitmapView).drawable)
    }

    @Test
    fun conditionalElementsShowOnlyWhenTheirConditionHolds() {
        val page = render(listOf(
            field(1, FieldConfig.Type.TEXT, 0, 0, 100, 0, conditional = true, conditionKey = "notVeteran", text = "A"),
            field(2, FieldConfig.Type.TEXT, 0, 0, 100, 0, conditional = true, conditionKey = "veteran", text = "B"),
            field(3, FieldConfig.Type.TEXT, 0, 0, 100, 0, conditional = true, conditionKey = "", text = "C"),
        ), mapOf("veteran" to "true"), mutableListOf())

        assertEquals(listOf(View.INVISIBLE, View.VISIBLE, View.INVISIBLE), (0 until 3).map { page.getChildAt(it).visibility })
    }

    @Test
    fun anElementWithAnActionHandsItToTheListenerWhenTapped() {
        val actions = mutableListOf<PageAction>()
        val page = render(listOf(
            field(1, FieldConfig.Type.TEXT, 0, 0, 100, 0, format = "action:|start-in-person-sharing", text = "Share"),
        ), emptyMap(), actions)

        page.getChildAt(0).performClick()

        assertEquals("start-in-person-sharing", (actions.single() as PageAction.StartAction).command)
    }

    @Test
    fun aTextWithOnlyExtraLineSpacingKeepsItsLinesApart() {
        val config = FieldConfig(1, null, null, 0, 0, null, 100, 300, "lineSpacingExtra:4", null, null, null, null, null, null,
            FieldConfig.Type.TEXT, false, null, "A\nB", null, "#000000", 8f)
        val text = FieldTextView(ApplicationProvider.getApplicationContext(), config, emptyMap(), 1f, null, null, null)

        assertEquals(listOf(4f, 1f), listOf(text.lineSpacingExtra, text.lineSpacingMultiplier))
    }
}
