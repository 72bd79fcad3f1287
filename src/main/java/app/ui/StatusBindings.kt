/*
 * Binds mid:status to show the view with a status, or hide it on null.
 */
package app.ui

import android.view.View
import androidx.databinding.BindingAdapter
import com.dramevik.mobileid.ui.view.DriverLicenseStatusView
import credential.CredentialDetailsData

object StatusBindings {

    @BindingAdapter("mid:status")
    @JvmStatic
    fun setStatus(view: DriverLicenseStatusView, status: CredentialDetailsData?) {
        status?.apply {
            view.visibility = View.VISIBLE
            view.setStatus(this)
        } ?: run {
            view.visibility = View.GONE
        }
    }
}
