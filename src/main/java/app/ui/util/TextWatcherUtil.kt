/*
 * Attaches a listener to an EditText that reports its full text after every edit, and returns the
 * watcher so the caller can remove it later.
 */
package app.ui.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

object TextWatcherUtil {
    @JvmStatic
    fun addTextChangedCallback(editText: EditText, callback: (String) -> Unit): TextWatcher {
        val textWatcher = TextWatcherCallback(callback)
        editText.addTextChangedListener(textWatcher)
        return textWatcher
    }

    private class TextWatcherCallback(private val callback: (String) -> Unit) : TextWatcher {
        /**
         * Only the after-change step is forwarded; the other two callbacks do nothing.
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // For a null Editable, toString() yields the string "null" rather than throwing.
            callback(s.toString())
        }
    }
}
