package removeid

/** The remove-ID dialog's confirm button, under the name the dialog imports. */
typealias RemoveIdPositiveClickListener = app.removeid.ui.RemoveIdConfirmListener
