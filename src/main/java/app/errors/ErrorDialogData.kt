/*
 * Defines a closed set of error dialog descriptions, each setting title and message resources and
 * inheriting defaults for flags, buttons, icon, tint and the red style. Server and connection
 * variants share title and message and differ only in whether their primary button maps to the
 * primary or secondary alternative. The generic variant keeps the default no-action primary button
 * and makes its error code optional.
 */
package app.errors

import com.dramevik.mobileid.ui.errors.ErrorButton
import com.dramevik.mobileid.ui.errors.ErrorDialogAlternative
import com.dramevik.mobileid.ui.errors.ErrorDialogType
import com.dramevik.mobileid.ui.errors.ErrorDialogVariant
import com.dramevik.mobileid.ui.errors.ErrorStyle

sealed class ErrorDialogData(override val title: Int, override val messageRes: Int, override val flags: Int = 2131952391, override val primaryButton: ErrorButton = ErrorButton(2131952564, ErrorDialogVariant.NoAction), override val secondaryButton: ErrorButton? = null, override val icon: Int = 2131231219, override val errorCode: Int? = null, override val dialogType: ErrorStyle = ErrorStyle.RED, override val iconTintRes: Int? = 2131231210) : ErrorDialogType {
    class GenericErrorDialogData(errorCode: Int? = null) : ErrorDialogData(2131953141, 2131953140, errorCode = errorCode)
    class ServerErrorDialogData(errorCode: Int) : ErrorDialogData(2131953138, 2131953137, primaryButton = ErrorButton(2131953184, ErrorDialogAlternative.PrimaryAlternative), errorCode = errorCode)
    class ConnectionErrorDialogData(errorCode: Int) : ErrorDialogData(2131953138, 2131953137, primaryButton = ErrorButton(2131953184, ErrorDialogAlternative.SecondaryAlternative), errorCode = errorCode)
}
