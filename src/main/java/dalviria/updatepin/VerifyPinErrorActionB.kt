/*
 * Opens the error dialog as InfoErrorDialog via the view model, under the same result tag as
 * VerifyPinErrorActionA.
 */
package dalviria.updatepin

import com.dramevik.mobileid.ui.dalviria.MigrationErrorDialog

internal class VerifyPinErrorActionB(private val viewModel: VerifyPinViewModel) : () -> Unit {
  override fun invoke() {
    viewModel.navigate(
        UpdatePinDirections.ToError(
            tag = "dalviRiaVerifyPinErrorDialogResult",
            type = MigrationErrorDialog.InfoErrorDialog))
  }
}
