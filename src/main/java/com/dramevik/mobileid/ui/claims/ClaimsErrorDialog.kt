/*
 * Supplies the claims screen's ErrorDialogType values from constructor defaults, which callers can
 * override; only message has no default, so every caller must pass it.
 */
package com.dramevik.mobileid.ui.claims

import com.dramevik.mobileid.ui.errors.ErrorButton
import com.dramevik.mobileid.ui.errors.ErrorDialogType
import com.dramevik.mobileid.ui.errors.ErrorDialogVariant
import com.dramevik.mobileid.ui.errors.ErrorStyle

internal class ClaimsErrorDialog(
    override val title: Int = 2131952616,
    titleColor: ErrorStyle = ErrorStyle.DEFAULT,
    message: Any,
    override val primaryButton: ErrorButton = ErrorButton(2131953177, ErrorDialogVariant.Retry),
    toolbar: Int = 2131952619,
    override val secondaryButton: ErrorButton? = null,
    override val icon: Int = 2131231310,
    override val errorCode: Int? = null,
    navigationIcon: Int? = 2131231210
) : ErrorDialogType {
    /**
     * Several constructor parameters feed overrides under other names: titleColor becomes
     * dialogStyle, message becomes payload, toolbar becomes message and navigationIcon becomes
     * dismissLabel.
     */
    override val dialogStyle: ErrorStyle = titleColor
    override val payload: Any = message
    override val message: Int = toolbar
    /**
     * Always null, since no constructor parameter feeds it.
     */
    override val messageRes: Int? = null
    override val dismissLabel: Int? = navigationIcon
}
