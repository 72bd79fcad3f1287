/*
 * Frame layout that inflates layout_credential_pending into itself when built; @JvmOverloads
 * generates the constructors needed for creation from code and XML.
 */
package com.dramevik.mobileid.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.dortavan.eid.R

class CredentialPendingView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
	init {
		inflate(context, R.layout.layout_credential_pending, this)
	}
}
