package details

import android.view.View
import com.dramevik.mobileid.ui.main.credentials.details.DocumentDetailsFragment

/**
 * The next button's click: shows the document's next page in the pager (the pager keeps the
 * last page when there is none after it).
 */
class IterateCredentials(private val fragment: DocumentDetailsFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val pager = fragment.binding.pager
        pager.currentItem = pager.currentItem + 1
    }
}
