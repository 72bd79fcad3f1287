/*
 * Shows a bottom sheet about sharing an ID that is meant to appear only until it has been started
 * once. onStart writes a "true" flag through the view model's ShareIdDialogPrefs, and showDialog
 * reads the same key through the injected ShareIdDialogPrefs before it shows the sheet. onStop
 * posts a dismiss event, and the observer set in onViewCreated answers it with dismiss().
 */
package shareid.informationdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import app.events3.ObserverAdapter
import app.events3.postUnit
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dortavan.eid.R
import com.dortavan.eid.databinding.SimpleItemBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import share.ShareIdDialogPrefs

/**
 * Bottom sheet dialog showing information about sharing an ID.
 */
class ShareIdDialog : BottomSheetDialogFragment() {

    private val viewModel by viewModel<ShareIdViewModel>()
    private val dialogCheck by inject<ShareIdDialogPrefs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Setting the lifecycle owner lets LiveData bound in the layout update while the sheet is
        // visible.
        val binding: SimpleItemBinding = DataBindingUtil.inflate<SimpleItemBinding>(inflater, R.layout.simple_item, container, false).also {
            it.lifecycleOwner = this
            it.setViewModel(viewModel)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.apply {
            // This observer is tied to the fragment's lifecycle, so a value posted while the
            // fragment is stopped reaches it only once the fragment is started again.
            dismissEvent.observe(this@ShareIdDialog, ObserverAdapter {
                dismiss()
            })
        }
    }


    override fun onStart() {
        super.onStart()
        // This key must match the key read in showDialog, or the sheet would show every time.
        viewModel.dialogDisplayedCheck.cache.put("showIsoShareIdGotItDialog", "true")
    }

    override fun onStop() {
        super.onStop()

        // Post a dismiss event so observers learn the dialog closed.
        viewModel.dismissEvent.postUnit()
    }

    companion object {
        @JvmStatic
        fun showDialog(dialog: ShareIdDialog, fm: FragmentManager) {
            // Any value other than the exact string "true" shows the sheet, including a missing
            // key.
            if (dialog.dialogCheck.cache.get("showIsoShareIdGotItDialog") != "true") {
                dialog.show(fm, "share_id_information_dialog")
            }
        }
    }
}
