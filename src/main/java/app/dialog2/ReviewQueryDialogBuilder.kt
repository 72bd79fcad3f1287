/*
 * Builds a non-cancelable review dialog. A class and a one-int method, resolved by name at
 * runtime, are invoked on the context with the review resource id, and the returned string becomes
 * the message. Rate, preferences and later buttons follow. The later button has no listener, so
 * clicking it only dismisses the dialog.
 */
package app.dialog2

import com.dortavan.eid.R

import android.app.AlertDialog
import android.content.Context
import app.loader.RandomSource2
import app.loader.StringDecoder
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.lang.reflect.InvocationTargetException
import app.dialog.DialogFactory

class ReviewQueryDialogBuilder(context: Context, val errorDialogBuilder: DialogFactory) :
    AlertDialog.Builder(
        context
    ), KoinComponent {

    val serviceLazy: Lazy<AppRatingHelper> = inject()

    init {
        // The message is read through a reflectively resolved method taking the resource id
        val seed = RandomSource2.value()
        val targetClass = Class.forName(
            StringDecoder.decode("", (((-3778).inv() and seed) or (seed.inv() and 0xec1.inv())).toShort())
        )
        val seed2 = RandomSource2.value()
        // The method-name key is seed2 xor the constant, narrowed to Short.
        val method = targetClass.getMethod(
            StringDecoder.unscramble(
                "",
                ((seed2 or 0xfffff1e2.toInt()) and (seed2.inv() or (-3614).inv())).toShort()
            ),
            Int::class.javaPrimitiveType
        )
        val result: Any?
        try {
            method.isAccessible = true
            result = method.invoke(context, R.string.details_text_review)
        } catch (e: InvocationTargetException) {
            // Rethrows the invoked method's own exception instead of the reflection wrapper.
            throw e.cause!!
        }
        val msg = result as String
        setMessage(msg)
        setCancelable(false)
        setPositiveButton(
            R.string.details_text_rate, RateClickListener(
                this
            )
        )
        setNegativeButton(R.string.details_text_prefs, PrefClickListener(this))
        setNeutralButton(R.string.details_text_later, null)
    }
}
