/*
 * Shows a bottom sheet that the user cannot cancel, whose title, subtitle and negative button
 * depend on the tag it was shown under. The companion's show functions pick that tag.
 * onViewCreated then selects text resources by the tag and by the view model's hasContent flag.
 * The positive button goes through WelcomeDialogClickListener, which posts to dialogState, and the
 * observer registered here then dismisses the sheet.
 */
package welcomedialog

import navigation.bindEvents
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dortavan.eid.R
import com.dortavan.eid.databinding.ButtonBinding
import app.events3.ObserverAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class WelcomeDialog : BottomSheetDialogFragment() {

    companion object {
        const val WELCOME_DIALOG_TAG = "welcome_dialog"
        const val SECOND_ENROLLMENT_TAG = "second_enrollment_welcome_dialog"

        fun showWelcomeDialog(dialog: WelcomeDialog, fm: FragmentManager) =
            dialog.show(fm, WELCOME_DIALOG_TAG)

        fun showSecondEnrollmentDialog(dialog: WelcomeDialog, fm: FragmentManager) =
            dialog.show(fm, SECOND_ENROLLMENT_TAG)

        /**
         * Exposes the private view model so WelcomeDialogClickListener can reach it.
         */
        fun getViewModel(dialog: WelcomeDialog): WelcomeDialogViewModel = dialog.viewModel
    }

    private val viewModel: WelcomeDialogViewModel by viewModel()

    private var binding: ButtonBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val dialogBinding get() = requireNotNull(binding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Back presses and outside taps cannot close the sheet, so closing depends on the
        // dialogState observer.
        isCancelable = false
        viewModel.bindEvents(this)
        binding = ButtonBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@WelcomeDialog
            viewModel = getViewModel(this@WelcomeDialog)
        }
        return dialogBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An unknown tag leaves the layout's own title text in place.
        val dialogTextResource = when (tag) {
            WELCOME_DIALOG_TAG -> R.string.dialog_welcome_title
            SECOND_ENROLLMENT_TAG -> R.string.dialog_second_enrollment_welcome_title
            else -> null
        }
        dialogTextResource?.let {
            dialogBinding.titleText.text = viewModel.resourcesProvider.getString(it)
        }

        val dialogRelFormatResource = when (tag) {
            WELCOME_DIALOG_TAG -> {
                // For example, hasContent true picks dialog_welcome_rel_text and false picks the
                // no-content variant.
                if (viewModel.hasContent) R.string.dialog_welcome_rel_text
                else R.string.dialog_welcome_rel_no_content_text
            }

            SECOND_ENROLLMENT_TAG -> R.string.dialog_second_enrollment_welcome_rel_text
            else -> null
        }
        dialogRelFormatResource?.let {
            viewModel.resourcesProvider.getFormattedString(it, viewModel.settings.welcomeTextArgument())
        }?.let {
            dialogBinding.subtitleText.text = it
            // Registered only when a subtitle resolved, that is, for the two known tags. A later
            // post to dialogState then dismisses the sheet.
            viewModel.dialogState.observe(this, ObserverAdapter { dismiss() })
        }
        dialogBinding.positiveButton.setOnClickListener(WelcomeDialogClickListener(this))

        // Visible only for the welcome tag with content. The second-enrollment sheet and the
        // no-content welcome sheet hide it.
        dialogBinding.negativeButton.visibility =
            if (viewModel.hasContent && tag == WELCOME_DIALOG_TAG) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view is not kept alive.
        binding = null
    }
}
