/*
 * Navigation directions from the address screen, with a private constructor. ToCameraDisabled
 * pairs the toCameraDisabled action with one Boolean argument.
 */
package com.dramevik.mobileid.mivinix.ui.address

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dramevik.mobileid.mivinix.R

class MiviNixAddressFragmentDirections private constructor() {
  data class ToCameraDisabled(
    public val isBackNavigationDisabled: Boolean
  ) : NavDirections {
    public override val actionId: Int = R.id.toCameraDisabled

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The receiving destination reads the value by this exact key.
        result.putBoolean("isBackNavigationDisabled", this.isBackNavigationDisabled)
        return result
      }
  }

  public companion object
}
