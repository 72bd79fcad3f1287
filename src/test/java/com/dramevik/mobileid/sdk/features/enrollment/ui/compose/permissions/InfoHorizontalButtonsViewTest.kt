package com.dramevik.mobileid.sdk.features.enrollment.ui.compose.permissions

import android.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.dramevik.mobileid.sdk.features.enrollment.commonui.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The SDK's pair of info buttons: each property holds its own button of the inflated layout. */
@RunWith(RobolectricTestRunner::class)
class InfoHorizontalButtonsViewTest {

    @Test
    fun secondaryIsTheLayoutsSecondaryButton() {
        val view = InfoHorizontalButtonsView(
            ContextThemeWrapper(ApplicationProvider.getApplicationContext(), com.google.android.material.R.style.Theme_MaterialComponents_Light)
        )

        assertEquals(R.id.secondary_button_sdk, view.secondary.id)
    }
}
