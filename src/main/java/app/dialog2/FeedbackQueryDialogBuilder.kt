/*
 * Builds a non-cancelable feedback dialog. It resolves a class and a one-int method by name at
 * runtime, then invokes that method on the context with the feedback description resource. The
 * returned string becomes the message, and both buttons get listeners that hold this builder.
 */
package app.dialog2

import com.dortavan.eid.R

import android.app.AlertDialog
import android.content.Context
import app.email2.EmailFeedback
import app.loader.NetUtils
import app.loader.ProtocolUtil
import app.loader.SeedSource
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.lang.reflect.InvocationTargetException
import realid.expiry.ExpiryClickListener

class FeedbackQueryDialogBuilder(context: Context) : AlertDialog.Builder(context),
    KoinComponent {
    /**
     * Koin resolves the helper lazily, on the first read of value rather than at construction.
     */
    val serviceLazy: Lazy<AppRatingHelper> = inject()
    val optionsLazy: Lazy<EmailFeedback> = inject()

    init {
        // The message is read through a reflectively resolved method taking the resource id
        val targetClass = Class.forName(NetUtils.decode("", (SeedSource.value() xor 0x3471).toShort()))
        val key = SeedSource.value()
        val key2 = SeedSource.value()
        // Each bitwise method-name key reduces to an exclusive-or of a seed with its constant,
        // narrowed to Short.
        val method = targetClass.getMethod(
            ProtocolUtil.decode(
                "",
                ((key or 0x5367) and (key.inv() or 21351.inv())).toShort(),
                ((12808.inv() and key2) or (key2.inv() and 0x3208)).toShort()
            ),
            Int::class.javaPrimitiveType
        )
        val result: Any?
        try {
            method.isAccessible = true
            result = method.invoke(context, R.string.app_feedback_titledescription)
        } catch (e: InvocationTargetException) {
            // Unwraps the reflection wrapper so callers see the exception the invoked method
            // itself threw.
            throw e.cause!!
        }
        val msg = result as String
        setMessage(msg)
        setCancelable(false)
        setPositiveButton(
            R.string.app_feedback_feedback, ExpiryClickListener(
                this, 1
            )
        )
        setNegativeButton(R.string.details_text_no, InfoDialogAcceptListener(this))
    }
}
