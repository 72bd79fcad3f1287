/*
 * Opens the error dialog as RedErrorDialog via the view model, under the same result tag as
 * VerifyPinErrorActionB.
 */
package dalviria.updatepin

import com.dramevik.mobileid.ui.dalviria.MigrationErrorDialog

internal class VerifyPinErrorActionA(private val viewModel: VerifyPinViewModel) : () -> Unit {
  override fun invoke() {
    viewModel.navigate(
        UpdatePinDirections.ToError(
            tag = "dalviRiaVerifyPinErrorDialogResult",
            type = MigrationErrorDialog.RedErrorDialog))
  }
}
