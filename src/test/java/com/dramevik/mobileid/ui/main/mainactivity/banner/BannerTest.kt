package com.dramevik.mobileid.ui.main.mainactivity.banner

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import banner.BannerIcon
import com.dortavan.eid.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The banner inflates card_pair through CardPairBinding; its text, actions and style reach both card layouts. */
@RunWith(RobolectricTestRunner::class)
class BannerTest {

    @Test
    fun textActionsAndStyleReachTheCards() {
        val context = ContextThemeWrapper(
            ApplicationProvider.getApplicationContext(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light,
        )
        val banner = Banner(context)
        var clicks = 0
        banner.setInformation("Update your ID")
        banner.setPrimaryButtonText("Update")
        banner.setPrimaryButtonAction { clicks++ }

        assertEquals("Update your ID", banner.findViewById<TextView>(R.id.titleText).text.toString())
        val footerButton = banner.findViewById<TextView>(R.id.actionButton)
        assertEquals("Update", footerButton.text.toString())
        footerButton.performClick()
        assertEquals(1, clicks)

        banner.setStyle(BannerIcon.EXTENDED)
        assertEquals(View.VISIBLE, banner.findViewById<View>(R.id.cardExtended).visibility)
        assertEquals(View.GONE, banner.findViewById<View>(R.id.cardSingleLine).visibility)
        banner.setStyle(BannerIcon.SINGLE_LINE)
        assertEquals(View.GONE, banner.findViewById<View>(R.id.cardExtended).visibility)
    }
}
