package app.legacy.pin

import android.text.InputFilter
import android.text.Spanned
import com.dramevik.mobileid.ui.dalviria.legacy.PinInputView

/**
 * The filter of each digit field of [view]: digits only, one a field. A typed digit always goes into
 * the first empty field, whichever field has the focus (the view keeps the focus on the last filled
 * one, so that a deletion removes the last digit); a refused input leaves the field as it is.
 * Deletions, and text that the code sets, pass as they are (one digit). Each digit that a field takes is
 * pushed onto the view's [PinInputView.pin], and each deleted one is removed from it.
 */
class PinInputFilter(private val view: PinInputView) : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        if (start == end) {
            if (dend > dstart && view.pin.pinStack.value.isNotEmpty()) view.pin.pinStack.value.pop()
            return null
        }
        val digit = source.subSequence(start, end).filter { it.isDigit() }.take(1)
        val field = view.digitViews.firstOrNull { it.text === dest } ?: return digit
        val kept = dest.subSequence(dstart, dend)
        if (digit.isEmpty()) return kept
        val target = view.digitViews.firstOrNull { it.text.isEmpty() } ?: return kept
        if (target === field) {
            view.pin.pinStack.value.push(digit[0])
            return digit
        }
        target.append(digit)
        return kept
    }
}
