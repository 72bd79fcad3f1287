/*
 * Builds the forced-upgrade screen in onCreate, with a title, a description naming the app, an
 * illustration and two buttons. Each text comes from a method whose class and name are decoded
 * from encoded strings and keys drawn from the seed objects, and which is then called on this
 * activity with a string resource id. The description's method also receives a format-argument
 * array holding the app name. The store button hands control to ForceUpgradeInfoAction, and the
 * cancel button only finishes this activity.
 */
package com.dramevik.mobileid.error

import com.dramevik.mobileid.R

import android.os.Bundle
import com.dramevik.mid.error.activity.ErrorInfoActivity
import app.loader.CharCodec
import app.loader.CharCursor
import app.loader.KeySeed
import app.loader.MaskSeed
import app.loader.PairKeyDecoder
import app.loader.ShiftSeed
import app.loader.SingleKeyDecoder
import app.loader.SplitKeyDecoder
import app.loader.StringDecoder
import dialog.DialogFactory
import java.lang.reflect.InvocationTargetException
import org.koin.android.ext.android.inject
import settings.Settings

/**
 * Force upgrade screen shown when the application cannot be used without the upgrade.
 */
class ForceUpgradeInfoActivity : ErrorInfoActivity() {
    val settings: DialogFactory by inject()
    /**
     * Supplies the app name that fills the description's format argument.
     */
    private val deviceInfo: Settings by inject()
    val name: String = ""

    /**
     * Each text lookup must finish before its button is added, so the store button always comes
     * before the cancel button.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Texts are loaded through reflectively resolved calls with encoded names.
        val titleClass = Class.forName(StringDecoder.unmask("", (MaskSeed.next() xor -31373).toShort()))
        val titleMethod = titleClass.getMethod(
            SingleKeyDecoder.decode("", (MaskSeed.next() xor -17047).toShort()),
            Int::class.javaPrimitiveType,
        )
        val titleText = try {
            titleMethod.isAccessible = true
            // The result is cast to String when assigned to title, so a non-String return fails
            // with a ClassCastException.
            titleMethod.invoke(this, R.string.common_force_app_upgrade_title)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        title = titleText as String

        // The app name is passed as one element of an Object array, matching the method's
        // int-and-array signature.
        val formatArgs = arrayOf<Any?>(deviceInfo.appName())
        // Both keys are drawn before the class lookup and passed to the decoder in this order.
        val firstMessageKey = KeySeed.next()
        val secondMessageKey = KeySeed.next()
        val messageClass = Class.forName(
            PairKeyDecoder.decode("", (firstMessageKey xor -14736).toShort(), (secondMessageKey xor -17866).toShort()),
        )
        val messageMethod = messageClass.getMethod(
            StringDecoder.decode("", (ShiftSeed.next() xor 7715).toShort()),
            Int::class.javaPrimitiveType,
            Array<Any>::class.java,
        )
        val messageText = try {
            messageMethod.isAccessible = true
            messageMethod.invoke(this, R.string.common_force_app_upgrade_message, formatArgs)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        setErrorDescription(messageText as String)
        setIllustration(R.drawable.card_expired)
        setIllustration(ErrorInfoActivity.IconType.ICON_CANCEL.value)

        val firstButtonKey = KeySeed.next()
        val buttonClass = Class.forName(
            SplitKeyDecoder.decode("", (firstButtonKey xor -22641).toShort(), (KeySeed.next() xor -21786).toShort()),
        )
        val buttonMethod = buttonClass.getMethod(
            StringDecoder.unscramble("", (MaskSeed.next() xor -29522).toShort()),
            Int::class.javaPrimitiveType,
        )
        val buttonText = try {
            buttonMethod.isAccessible = true
            buttonMethod.invoke(this, R.string.common_force_app_upgrade_btn_go_to_store)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // The store button's action gets this activity, so it can act on the screen that shows it.
        buttonsView.addButton(buttonText as String, ForceUpgradeInfoAction(this))

        val view = buttonsView
        val cancelClassMask = (MaskSeed.next() xor -4131).toShort()
        val cancelClassChars = IntArray("".length)
        val cancelClassCursor = CharCursor("")
        var cancelClassLength = 0
        while (cancelClassCursor.hasNext()) {
            val codePoint = cancelClassCursor.next()
            val codec = CharCodec.of(codePoint)
            // Each decoded character is lowered by the mask plus its position; with mask m, the
            // character at index 2 is lowered by m + 2.
            cancelClassChars[cancelClassLength] = codec.encode(codec.decode(codePoint) - (cancelClassMask + cancelClassLength))
            cancelClassLength++
        }
        val cancelClass = Class.forName(String(cancelClassChars, 0, cancelClassLength))
        val cancelOffset = (KeySeed.next() xor -2171).toShort()
        val cancelStep = (KeySeed.next() xor -29053).toShort()
        val cancelNameChars = IntArray("".length)
        val cancelNameCursor = CharCursor("")
        var cancelNameLength = 0
        while (cancelNameCursor.hasNext()) {
            val codePoint = cancelNameCursor.next()
            val codec = CharCodec.of(codePoint)
            val value = codec.decode(codePoint)
            val step = cancelNameLength * cancelStep
            // The amount subtracted is the offset xor position times step; at index 0 it is the
            // offset itself, and at index 3 it is the offset xor 3 × step.
            cancelNameChars[cancelNameLength] = codec.encode(value - (cancelOffset.toInt() xor step))
            cancelNameLength++
        }
        // Like the title and button lookups, the method must take a single int, the resource id.
        val cancelMethod = cancelClass.getMethod(
            String(cancelNameChars, 0, cancelNameLength),
            Int::class.javaPrimitiveType,
        )
        val cancelText = try {
            cancelMethod.isAccessible = true
            cancelMethod.invoke(this, R.string.common_force_app_upgrade_btn_cancel)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // Cancel closes only this activity, unlike the back press on the initialization error
        // screen, which closes the whole task.
        view.addButton(cancelText as String) { finish() }
    }
}
