/*
 * Resets a PinInputView by giving every digit view an empty text and then emptying the pin stack,
 * so the shown digits and the stored digits clear together.
 */
package com.dramevik.mobileid.ui.dalviria.updatepin

import android.text.SpannableStringBuilder
import com.dramevik.mobileid.ui.dalviria.legacy.PinInputView

internal class ClearPinReference(
    private val receiver: PinInputView
) : () -> Unit {
    override fun invoke() {
        for (text in this.receiver.digitViews) {
            text.setText(SpannableStringBuilder(""))
        }
        this.receiver.pin
            .pinStack.value.clear()
    }
}
