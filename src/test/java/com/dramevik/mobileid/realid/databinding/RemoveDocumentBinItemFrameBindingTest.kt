package com.dramevik.mobileid.realid.databinding

import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import app.adapter.BindingAdapter
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.ui.component.removeddocuments.RemovedDocument
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A bin row of the list adapter holds the removed document it is bound to. */
@RunWith(RobolectricTestRunner::class)
class RemoveDocumentBinItemFrameBindingTest {

    @Test
    fun theListAdaptersRowHoldsItsDocument() {
        val parent = FrameLayout(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), com.google.android.material.R.style.Theme_MaterialComponents_Light))
        val holder = BindingAdapter<RemovedDocument>(R.layout.remove_document_bin_item).onCreateViewHolder(parent, 0)

        holder.bind(RemovedDocument("Passport", 1))

        assertEquals(RemovedDocument("Passport", 1), (holder.binding as RemoveDocumentBinItemFrameBinding).item)
    }
}
