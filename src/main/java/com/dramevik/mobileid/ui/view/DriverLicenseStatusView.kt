/*
 * Shows the grid child that matches a credential status. setStatus makes at most one of six child
 * views visible and hides the rest, so each call fully replaces the previous state; a status
 * matching none of them hides all six.
 */
package com.dramevik.mobileid.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.dortavan.eid.databinding.InfoGridBinding
import credential.CredentialDetailsData

class DriverLicenseStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var binding: InfoGridBinding? = null
    private val viewBinding get() = requireNotNull(binding)

    init {
        binding = InfoGridBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setStatus(status: CredentialDetailsData) {
        // Each line compares on its own, so e.g. SCANNED sets only valueThreeView to VISIBLE and
        // the other five to GONE.
        viewBinding.titleView.visibility = if (status == CredentialDetailsData.VALID) View.VISIBLE else View.GONE
        viewBinding.valueThreeView.visibility = if (status == CredentialDetailsData.SCANNED) View.VISIBLE else View.GONE
        viewBinding.subtitleView.visibility = if (status == CredentialDetailsData.EXPIRED) View.VISIBLE else View.GONE
        // INVALID and INACTIVE share valueOneView, just as REVOKED and SURRENDERED share
        // valueTwoView below.
        viewBinding.valueOneView.visibility = if (status == CredentialDetailsData.INVALID || status == CredentialDetailsData.INACTIVE) View.VISIBLE else View.GONE
        viewBinding.valueFourView.visibility = if (status == CredentialDetailsData.SUSPENDED) View.VISIBLE else View.GONE
        viewBinding.valueTwoView.visibility = if (status == CredentialDetailsData.REVOKED || status == CredentialDetailsData.SURRENDERED) View.VISIBLE else View.GONE
    }
}
