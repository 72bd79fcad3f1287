package com.dortavan.eid.databinding

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import app.credentials.details.ListItem
import com.dortavan.eid.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's data-binding mapper: a details row inflates through DataBindingUtil and shows its item. */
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
}
