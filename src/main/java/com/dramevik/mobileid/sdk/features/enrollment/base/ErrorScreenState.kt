package com.dramevik.mobileid.sdk.features.enrollment.base

import android.content.Context
import android.widget.LinearLayout

/**
 * What the liveness error screen (ErrorLivenessActivity) shows after a failed enrollment step: its
 * texts as string resources (the screen translates them), its icon, and the buttons that start
 * the step again or leave. The kinds are in [ErrorLivenessScreens], one for each step.
 */
abstract class ErrorScreenState(
    context: Context,
    val primaryButton: Button,
    val secondaryButton: Button = Button("", 0, false, {}),
) {
    /** The enrollment step that failed, as the error screen's intent names it. */
    enum class EnrollmentSession { FRONT_ID, BACK_ID_IMAGE, FACE, FACE_RETRY, ADDITIONAL_TRY, TIMEOUT, RESTART }

    /** A button of the screen: its label, its start icon (0: none), whether it shows, and its action. */
    class Button(val text: String, val iconRes: Int, val isEnabled: Boolean, val action: () -> Unit)

    abstract val titleKey: Int
    abstract val messageKey: Int
    abstract val iconRes: Int
    open val subtitleKey: Int = 0
    open val hint: String = ""
    open val actionBarTitle: String = context.getString(R.string.mid_sdk_icao_error_title)
    val titleColorRes: Int = R.color.mid_sdk_accent_error
    val hasSubtitle: Boolean get() = subtitleKey != 0

    /** The buttons stand one above the other. */
    val buttonsLayout: Int = LinearLayout.VERTICAL
}
