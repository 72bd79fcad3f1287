/*
 * Shows a single text line whose color and text follow a credential status. setStatus maps the
 * status to one of five accessor types, each built from the view's context, and applies the
 * accessor's value as the text color and its message() as the text. A status outside the listed
 * ones leaves the view unchanged.
 */
package com.dramevik.mobileid.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dramevik.mobileid.ui.view.ValueAccessor.PrimaryAccessor
import com.dramevik.mobileid.ui.view.ValueAccessor.QuaternaryAccessor
import com.dramevik.mobileid.ui.view.ValueAccessor.QuinaryAccessor
import com.dramevik.mobileid.ui.view.ValueAccessor.SecondaryAccessor
import com.dramevik.mobileid.ui.view.ValueAccessor.TertiaryAccessor
import com.dortavan.eid.databinding.ItemTextBinding
import credential.CredentialDetailsData

class DocumentStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var binding: ItemTextBinding? = null
    /**
     * Throws if read while binding is null; init assigns it, so it is non-null after construction.
     */
    private val viewBinding get() = requireNotNull(binding)

    init {
        binding = ItemTextBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setStatus(status: CredentialDetailsData) {
        // Some statuses share an accessor, e.g. REVOKED and SURRENDERED both give
        // QuaternaryAccessor; the else branch returns from setStatus before also runs.
        when (status) {
            CredentialDetailsData.VALID, CredentialDetailsData.SCANNED -> PrimaryAccessor(context)
            CredentialDetailsData.EXPIRED -> SecondaryAccessor(context)
            CredentialDetailsData.INVALID, CredentialDetailsData.INACTIVE -> TertiaryAccessor(
                context
            )
            CredentialDetailsData.REVOKED, CredentialDetailsData.SURRENDERED -> QuaternaryAccessor(
                context
            )
            CredentialDetailsData.SUSPENDED -> QuinaryAccessor(context)
            else -> return
        }.also {
            viewBinding.titleText.setTextColor(it.value)
            viewBinding.titleText.setText(it.message())
        }
    }
}
