/*
 * Shows or hides the given privacy filter menu item as requested.
 */
package com.dramevik.mobileid.ui.main.credentials.details

import android.view.MenuItem

internal fun DocumentDetailsFragment.setPrivacyFilterVisibility(
  item: MenuItem,
  visible: Boolean
) {
  item.isVisible = visible
}
