package com.dramevik.mobileid.enrollment.ui.unenroll

/**
 * The unenroll dialog's navigation directions. Its one caller, UnenrollConfirmClickListener, names the
 * companion and builds the confirm action (its id) itself.
 */
class UnenrollDirections private constructor() {

    companion object
}
