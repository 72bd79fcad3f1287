package com.dramevik.mobileid.realid

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import com.dramevik.mobileid.realid.databinding.SendApplicationFragmentBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Real ID screens' layouts are bound by their bindings through the module's data binding mapper. */
@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {

    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(ApplicationProvider.getApplicationContext(), com.google.android.material.R.style.Theme_MaterialComponents_Light)
    )
    private val mapper = DataBinderMapperImpl()

    @Test
    fun bindsEachRealIdLayoutByItsTag() {
        val layouts = listOf(
            R.layout.activity_settings_real_id,
            R.layout.fragment_information,
            R.layout.fragment_real_id_congratulations,
            R.layout.fragment_real_id_getting_ready,
            R.layout.fragment_send_application,
            R.layout.fragment_tutorial,
            R.layout.requirements_item,
            R.layout.reviews_item,
            R.layout.send_application_document_item,
        )
        val failed = layouts.mapNotNull { layout ->
            runCatching { val root = inflater.inflate(layout, null, false); check(mapper.getDataBinder(null, root, layout)!!.root === root) }
                .exceptionOrNull()?.let { inflater.context.resources.getResourceEntryName(layout) + ": " + it.toString() + " at " + it.stackTrace.take(4).joinToString() }
        }
        assertEquals(emptyList<String>(), failed)

        val send = inflater.inflate(R.layout.fragment_send_application, null, false)
        val binding = mapper.getDataBinder(null, send, R.layout.fragment_send_application)
        assertTrue(binding is SendApplicationFragmentBindingImpl)
        assertSame(send.findViewById(R.id.recyclerView), (binding as SendApplicationFragmentBindingImpl).recyclerView)
    }

    @Test(expected = IllegalArgumentException::class)
    fun refusesALayoutWhoseTagIsAnotherLayouts() {
        val view = inflater.inflate(R.layout.fragment_send_application, null, false)
        mapper.getDataBinder(null, view, R.layout.fragment_real_id_name_change_complete_data)
    }
}
