/*
 * Builds and shows a modal yes/no confirmation dialog and routes each button to one of the two
 * callbacks passed in. Each of its four texts, the title, the message and both button labels,
 * comes from a string resource read through a getter. That getter is found by reflection: a class
 * name and a method name are decoded from short keys, and the method is looked up taking one int.
 * The builder calls are chained in order title, message, negative button, positive button, so each
 * step uses the builder returned by the one before.
 */
package app.dialog

import android.app.AlertDialog
import android.content.Context
import app.loader.DoubleKeyDecoder
import cipher.KeyBuffer
import decoding.KeyCounter
import cipher.KeyRegister
import cipher.KeyState
import app.loader.KeyStream
import app.loader.PairKeyDecoder
import app.loader.SingleKeyDecoder
import app.loader.SplitKeyDecoder
import app.loader.StringDecoder
import com.dramevik.mobileid.sdk.features.enrollment.commonui.R
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * The two lambdas run on the main thread when their button is tapped; the dialog itself holds no
 * other state.
 */
class ConfirmationDialog(
    val context: Context,
    val positiveAction: () -> Unit,
    val negativeAction: () -> Unit
) {

    fun show() {
        showDialog()
    }

    /**
     * Each class and method lookup can throw ClassNotFoundException or NoSuchMethodException,
     * which propagate out of show() before any dialog appears.
     */
    private fun showDialog() {
        val builder = AlertDialog.Builder(context)

        val titleClassKey = KeyStream.current()
        // The decoder gets a short built by mixing the current key with a fixed constant through
        // bitwise and/or/inv; the same pattern repeats for each lookup below.
        val titleClass = Class.forName(StringDecoder.decodeClassName("", (((-27365).inv() and titleClassKey) or (titleClassKey.inv() and 0x6ae4.inv())).toShort()))
        val titleMethodKey = KeyCounter.current()
        val titleGetter = titleClass.getMethod(SingleKeyDecoder.decode("", (((-6228).inv() and titleMethodKey) or (titleMethodKey.inv() and 0x1853.inv())).toShort()), Int::class.javaPrimitiveType)
        val withTitle = builder.setTitle(R.string.mid_sdk_document_capture_accessibility_dialog_title.reflectedString(context, titleGetter))

        val messageClassKey = (KeyCounter.current() xor 0xffffa2ac.toInt()).toShort()
        val messageClassMask = KeyCounter.current()
        // This decoder takes two shorts: one from the key xor'd with a constant, one from a second
        // read of the key.
        val messageClass = Class.forName(DoubleKeyDecoder.decode("", messageClassKey, ((messageClassMask or 0xffff98c0.toInt()) and (messageClassMask.inv() or (-26432).inv())).toShort()))
        val messageMethodKey = KeyRegister.current()
        val messageGetter = messageClass.getMethod(StringDecoder.decodeMethodName("", (((-23988).inv() and messageMethodKey) or (messageMethodKey.inv() and 0x5db3.inv())).toShort()), Int::class.javaPrimitiveType)
        val withMessage = withTitle.setMessage(R.string.mid_sdk_document_capture_accessibility_dialog_message.reflectedString(context, messageGetter))

        val noClassKey = KeyCounter.current()
        val noClassMask = KeyCounter.current()
        val noClass = Class.forName(PairKeyDecoder.decode("", ((noClassKey or 0xffffa6f5.toInt()) and (noClassKey.inv() or (-22795).inv())).toShort(), (((-21133).inv() and noClassMask) or (noClassMask.inv() and 0x528c.inv())).toShort()))
        val noMethodKey = KeyRegister.current()
        val noGetter = noClass.getMethod(StringDecoder.decodeMemberName("", (((-11519).inv() and noMethodKey) or (noMethodKey.inv() and 0x2cfe.inv())).toShort()), Int::class.javaPrimitiveType)
        val withNegative = withMessage.setNegativeButton(R.string.mid_sdk_no.reflectedString(context, noGetter)) { _, _ -> negativeAction() }

        val yesClassKey = KeyBuffer.current()
        val yesClass = Class.forName(StringDecoder.decodeTypeName("", ((yesClassKey or 0xffffd4a0.toInt()) and (yesClassKey.inv() or (-11104).inv())).toShort()))
        val yesMethodKey = (KeyState.current() xor 0xffffa2e8.toInt()).toShort()
        val yesMethodMask = KeyState.current()
        val yesGetter = yesClass.getMethod(SplitKeyDecoder.decode("", yesMethodKey, ((yesMethodMask or 0xffff9431.toInt()) and (yesMethodMask.inv() or (-27599).inv())).toShort()), Int::class.javaPrimitiveType)
        // setCancelable(false) stops back presses and outside touches from dismissing it.
        withNegative.setPositiveButton(R.string.mid_sdk_yes.reflectedString(context, yesGetter)) { _, _ -> positiveAction() }
            .setCancelable(false)
            .create()
            .show()
    }

    // Resolves this string resource id through the reflectively looked-up getter on the given context.
    private fun Int.reflectedString(target: Context, getter: Method): String? {
        // isAccessible is set so invoke works even if the found method is not public.
        try {
            getter.isAccessible = true
            return getter.invoke(target, this) as String?
        } catch (e: InvocationTargetException) {
            // Rethrows the getter's own exception instead of the reflective wrapper; a wrapper
            // with no cause would end in a NullPointerException here.
            throw e.cause!!
        }
    }
}
