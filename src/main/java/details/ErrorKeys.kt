package details

import androidx.annotation.DrawableRes
import com.dramevik.mobileid.R

/** The keys of an error book's entries. */
object ErrorKeys {
    /** The illustration of an error screen: a person for the phone and enrollment errors, else the error icon. */
    enum class ErrorIcon(@DrawableRes val value: Int) {
        MAN(R.drawable.error_default),
        ICON_ERROR(R.drawable.ic_error),
    }
}
