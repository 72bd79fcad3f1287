package com.dortavan.eid.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import app.credentials.details.ListItem
import com.dortavan.eid.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's data-binding mapper: the screens' layouts bind through DataBindingUtil, and a details row shows its item. */
@RunWith(RobolectricTestRunner::class)
class DataBindingMapperTest {

    @Test
    fun detailsHeaderRowBindsItsTitle() {
        val inflater = LayoutInflater.from(ApplicationProvider.getApplicationContext())
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.wallet_item_flag, null, false)
        (binding as SimpleTextBinding).setItem(ListItem.HeaderItem("Vehicle classes"))
        binding.executePendingBindings()
        assertEquals("Vehicle classes", binding.valueView.text.toString())
    }

    @Test
    fun eachScreenLayoutBindsThroughTheMergedMapper() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme))
        val layouts = listOf(
            R.layout.activity_all_credentials_added_info,
            R.layout.attribute_consent_settings,
            R.layout.activity_enrollment_loader,
            R.layout.activity_enrollment_success,
            R.layout.activity_payment_trial,
            R.layout.create_pin_fragment,
            R.layout.dialog_error,
            R.layout.dialog_manage_credentials,
            R.layout.toolbar_list,
            R.layout.simple_item,
            R.layout.dialog_welcome,
            R.layout.enrollment_processing_activity,
            R.layout.fragment_biometric_enroll,
            R.layout.fragment_biometric_failure,
            R.layout.fragment_biometric_settings,
            R.layout.fragment_choose_document_type,
            R.layout.fragment_enrollment_menu,
            R.layout.fragment_inbox,
            R.layout.fragment_inbox_item_select_credential,
            R.layout.list_screen_base,
            R.layout.fragment_iso_success,
            R.layout.fragment_more,
            R.layout.compose_container,
            R.layout.fragment_non_wallet_migration_finished,
            R.layout.fragment_non_wallet_migration_in_progress,
            R.layout.button_text,
            R.layout.fragment_non_wallet_migration_verify_pin,
            R.layout.fragment_pin_success_update,
            R.layout.privacy_tabs,
            R.layout.fragment_privacy_barcode,
            R.layout.list,
            R.layout.fragment_share_id_permission,
            R.layout.attribute_response_item,
            R.layout.card_view_button_item,
            R.layout.credentials_manage_item,
            R.layout.credentials_select_item,
            R.layout.documents_header_view,
            R.layout.wallet_item_expiry,
        )
        val failed = layouts.mapNotNull { layout ->
            runCatching { val root = inflater.inflate(layout, null, false); assertSame(root, DataBindingUtil.bind<ViewDataBinding>(root)!!.root) }
                .exceptionOrNull()?.let { inflater.context.resources.getResourceEntryName(layout) + ": " + generateSequence(it) { t -> t.cause }.last() }
        }
        assertEquals(emptyList<String>(), failed)
    }
}
