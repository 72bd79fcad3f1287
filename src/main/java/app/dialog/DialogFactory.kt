package app.dialog

import android.app.AlertDialog
import android.content.Context
import androidx.annotation.StringRes

/**
 * Builds the scanners' alert dialogs: [create] gives a builder whose [Builder.setContent] puts a
 * dialog's [Content] (its title, if any, and message) in; the caller adds the buttons and shows it.
 */
class DialogFactory {

    /** A dialog's texts, as string resources. */
    data class Content(@StringRes val message: Int, @StringRes val title: Int? = null)

    class Builder(context: Context) : AlertDialog.Builder(context) {
        fun setContent(content: Content): Builder {
            content.title?.let { setTitle(it) }
            setMessage(content.message)
            return this
        }
    }

    fun create(context: Context): Builder = Builder(context)
}
