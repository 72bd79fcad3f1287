package dialog

import app.config5.SettingsProvider
import book.ErrorBook

/**
 * What the enrollment's network retry dialog is built from (EnrollmentParams, DialogNetworkAwareExecutionFlow):
 * the error book that gives the dialog's texts and the SDK settings its neutral button's action is read from.
 */
class StorageService(val errorCatalog: ErrorBook, val settings: SettingsProvider)
