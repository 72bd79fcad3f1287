package dialog

import android.app.AlertDialog
import android.content.Context
import app.config5.SettingsProvider
import book.ErrorBook

/** The enrollment's network retry dialog (EnrollmentParams fills it): it keeps the error book and the settings it is made from. */
class RetryDialogBuilder(
    val errorCatalog: ErrorBook,
    val settings: SettingsProvider,
    context: Context,
) : AlertDialog.Builder(context)
