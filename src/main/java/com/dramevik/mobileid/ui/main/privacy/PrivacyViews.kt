/*
 * Defines the two privacy tabs, information and barcode. Their titles are resolved from resources
 * at construction. Their fragment factories attach arguments taken from the credential info. The
 * pager adapter and the tab configurator both look up tabs here by position, so the list order
 * fixes both page content and labels.
 */
package com.dramevik.mobileid.ui.main.privacy

import android.os.Bundle
import privacy.barcode.PrivacyBarcodeFragment
import com.dramevik.mobileid.R
import app.documents.listeners.CredentialInfo
import privacy2.PrivacyInformationFragment
import app.navigation6.ResourcesProvider as ResourceProvider

internal class PrivacyViews(
    resourcesProvider: ResourceProvider,
    private val credentialBaseInfo: CredentialInfo
) {

    /**
     * Each fragment lambda returns a new instance on every call, so ViewPager2 gets a fresh
     * fragment whenever it recreates a page.
     */
    private val tabs = listOf(
        PrivacyTab(
            title = resourcesProvider.getString(R.string.phone_privacy_tab_title),
            fragment = {
                PrivacyInformationFragment().apply { arguments = credentialBaseInfo.toBundle() }
            }
        ),
        PrivacyTab(
            title = resourcesProvider.getString(R.string.phone_barcode_tab_title),
            fragment = {
                PrivacyBarcodeFragment().apply {
                    // The barcode tab gets only the credential id under "credentialId", whereas
                    // the information tab gets the whole bundle from toBundle.
                    arguments = Bundle().apply {
                        putString("credentialId", credentialBaseInfo.credentialId)
                    }
                }
            }
        )
    )

    fun getTab(position: Int): PrivacyTab {
        // Positions above lastIndex fall back to 0, so position 5 gives the information tab. A
        // negative position is not redirected and throws IndexOutOfBoundsException.
        return tabs[if (position > tabs.lastIndex) 0 else position]
    }
}
