/*
 * Data-binding adapter that shows the TextView only when its status is the same instance as the
 * displayed status. Otherwise the view is hidden but still keeps its layout space.
 */
package binding2

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.dramevik.mobileid.realid.ui.requirements.DocumentScanStatus

@BindingAdapter("android:visibility", "mid:displayed_status")
fun bindVisibility(
    view: TextView,
    status: DocumentScanStatus,
    displayedStatus: DocumentScanStatus
) {
    view.visibility = if (status === displayedStatus) View.VISIBLE else View.INVISIBLE
}
