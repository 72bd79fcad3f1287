/*
 * Builds the navigation actions for the review screen: toFlow hands off to RealIdNavigation, and
 * ToApplicationSignature carries a single isAfterScan flag.
 */
package com.dramevik.mobileid.realid.ui.review

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.FlowType
import com.dramevik.mobileid.realid.RealIdNavigation

class ReviewFragmentDirections {
  companion object {
    fun toFlow(flow: String, flowType: FlowType): NavDirections = RealIdNavigation.toFlow(flow, flowType)
  }

  data class ToApplicationSignature(
    val isAfterScan: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.toApplicationSignature

    override val arguments: Bundle
      get() {
        // A new Bundle is built on each read of arguments.
        val result = Bundle()
        // The key must match the argument name the destination reads; isAfterScan defaults to
        // true.
        result.putBoolean("isAfterScan", this.isAfterScan)
        return result
      }
  }
}
