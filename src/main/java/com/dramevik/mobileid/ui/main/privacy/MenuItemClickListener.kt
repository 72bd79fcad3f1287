package com.dramevik.mobileid.ui.main.privacy

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import com.dortavan.eid.R

/**
 * The privacy filter item of the privacy screen's toolbar: opens the privacy context selection
 * with this screen's own arguments (credential, document type, jurisdiction), which navigates back
 * here with the context that is picked.
 */
class MenuItemClickListener(private val fragment: PrivacyAttributesFragment) : Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId != 2131297232) return false
        fragment.findNavController().navigate(R.id.privacyContextSelectionFragment, fragment.requireArguments())
        return true
    }
}
