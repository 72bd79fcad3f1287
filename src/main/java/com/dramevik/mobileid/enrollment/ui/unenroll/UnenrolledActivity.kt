/*
 * Fills the info screen shown after unenrolment: image, title, message, description and two button
 * labels. Each text is fetched by calling a one-int method by reflection through invokeWithId. The
 * class and method names for those calls come from decoder helpers and from local loops that shift
 * each code point by a computed amount. The primary button goes to WelcomeActivity and closes this
 * screen, and the secondary button calls send on the injected EmailFeedback.
 */
package com.dramevik.mobileid.enrollment.ui.unenroll

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.dramevik.mobileid.ui.InfoScreenActivity
import com.dramevik.mobileid.view.InfoButtonView
import com.dramevik.mobileid.view.InfoButtonsView
import com.dortavan.eid.app.MobileIdApplication
import com.dortavan.eid.ui.welcome.WelcomeActivity
import app.email2.EmailFeedback
import app.loader.CharCodec
import app.loader.CharCursor
import app.loader.LabelDecoder
import app.loader.MaskSource
import app.loader.NameDecoder
import decoding.NonceSource
import app.loader.OffsetSource
import app.loader.SaltSource
import app.loader.SeedSource
import app.loader.ShiftSource
import app.loader.SymbolDecoder
import app.loader.TextDecoder
import java.lang.reflect.InvocationTargetException
import org.koin.android.ext.android.inject
import routing.ActivityNavigator
import navigation.NavigationCommand

class UnenrolledActivity : InfoScreenActivity() {

    /**
     * Koin resolves this lazily on first access, which happens only inside the secondary button's
     * click handler.
     */
    private val viewModel: EmailFeedback by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding comes from the parent class, so super.onCreate must run first, as it does
        // above.
        InfoScreenActivity.getBinding(this).image.setImageDrawable(
            ContextCompat.getDrawable(
                this@UnenrolledActivity,
                2131231301
            )
        )

        // Class and method names of the text lookups are decoded at runtime.
        val feedbackVMTitle = MobileIdApplication.replaceTokens(
            invokeWithId(
                Class.forName(TextDecoder.decode("", (SeedSource.value() xor 0x7c63).toShort())),
                NameDecoder.decode(
                    "",
                    (SaltSource.value() xor 0x2dbe).inv().toShort(),
                    (SaltSource.value() xor 0xffff927c.toInt()).toShort()
                ),
                2131953207
            ) as String
        )
        // The same token-replaced string goes to both the action bar and the layout title.
        supportActionBar?.setTitle(feedbackVMTitle)
        InfoScreenActivity.getBinding(this).title.setText(feedbackVMTitle)

        // Unlike the title and description, this text goes to setMessage without passing through
        // replaceTokens.
        val title = invokeWithId(
            Class.forName(
                SymbolDecoder.decode(
                    "",
                    (SeedSource.value() xor 0x5c1d).toShort(),
                    (SeedSource.value() xor 0x2c9a).toShort()
                )
            ),
            TextDecoder.decodeKeyed(
                "",
                (NonceSource.value() xor -3370).toShort(),
                (NonceSource.value() xor 0x7589).inv().toShort()
            ),
            2131953205
        ) as String
        setMessage(title)

        val descriptionOwner = Class.forName(
            TextDecoder.decodeMasked(
                "",
                (MaskSource.value() xor 0x3c77).inv().toShort(),
                (MaskSource.value() xor 0x6612).inv().toShort()
            )
        )
        // Each code point loses twice this key plus its position, e.g. with key 3 position 0 loses
        // 6 and position 1 loses 7.
        val descriptionKey = (MaskSource.value() xor -22235).toShort()
        val descriptionCodes = IntArray("".length)
        val descriptionCursor = CharCursor("")
        var descriptionLength = 0
        // The array is sized to the input length, but only the filled prefix up to
        // descriptionLength becomes the name.
        while (descriptionCursor.hasNext()) {
            val codePoint = descriptionCursor.next()
            val codec = CharCodec.forCodePoint(codePoint)
            descriptionCodes[descriptionLength] =
                codec.fromIndex(codec.toIndex(codePoint) - (descriptionKey + descriptionKey + descriptionLength))
            descriptionLength++
        }
        val description = invokeWithId(
            descriptionOwner,
            String(descriptionCodes, 0, descriptionLength),
            2131953206
        ) as String
        InfoScreenActivity.getBinding(this).description.setText(MobileIdApplication.replaceTokens(description))

        // The primary and secondary buttons both belong to the same InfoButtonsView, which is
        // looked up by id once for each button.
        val feedbackTextView: InfoButtonView = findViewById<InfoButtonsView>(2131296514).primaryButton
        val primaryLabelOwner = Class.forName(LabelDecoder.decode("", (OffsetSource.value() xor 0x3177).toShort()))
        // Position p adds (p * primaryStep) xor primaryOffset, e.g. with step 2 and offset 5
        // position 0 adds 5 and position 1 adds 2 xor 5 = 7.
        val primaryOffset = (ShiftSource.value() xor 0x526).inv().toShort()
        val primaryStep = (ShiftSource.value() xor 0xffff9a06.toInt()).toShort()
        val primaryCodes = IntArray("".length)
        val primaryCursor = CharCursor("")
        var primaryLength = 0
        while (primaryCursor.hasNext()) {
            val codePoint = primaryCursor.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val index = codec.toIndex(codePoint)
            primaryCodes[primaryLength] =
                codec.fromIndex(((primaryLength * primaryStep) xor primaryOffset.toInt()) + index)
            primaryLength++
        }
        // setClickAction is applied to whatever setLabel returns.
        feedbackTextView.setLabel(
            invokeWithId(primaryLabelOwner, String(primaryCodes, 0, primaryLength), 2131952301) as String
        ).apply {
            setClickAction {
                val nav = NavigationCommand.ActivityNavigation(
                    WelcomeActivity::class.java, true
                )
                ActivityNavigator.navigate(this@UnenrolledActivity, nav)
                // finish runs after navigation has been requested, so this screen is closed once
                // WelcomeActivity is started.
                this@UnenrolledActivity.finish()
            }
        }

        val privacyTextView: InfoButtonView = findViewById<InfoButtonsView>(2131296514).secondaryButton
        // Position p loses secondaryKey xor p, e.g. with key 4 position 0 loses 4 and position 1
        // loses 5.
        val secondaryKey = (OffsetSource.value() xor 0x2ae8).toShort()
        val secondaryCodes = IntArray("".length)
        val secondaryCursor = CharCursor("")
        var secondaryLength = 0
        while (secondaryCursor.hasNext()) {
            val codePoint = secondaryCursor.next()
            val codec = CharCodec.forCodePoint(codePoint)
            secondaryCodes[secondaryLength] =
                codec.fromIndex(codec.toIndex(codePoint) - (secondaryKey.toInt() xor secondaryLength))
            secondaryLength++
        }
        // The decoded text is used as a fully qualified class name for Class.forName, which throws
        // ClassNotFoundException if no such class exists.
        privacyTextView.setLabel(
            invokeWithId(
                Class.forName(String(secondaryCodes, 0, secondaryLength)),
                NameDecoder.decodeKeyed(
                    "",
                    (OffsetSource.value() xor 0x516e).toShort(),
                    (OffsetSource.value() xor 0x5963).toShort()
                ),
                2131952300
            ) as String
        )
        privacyTextView.setClickAction {
            viewModel.send()
        }
    }

    // Invokes a single-int method on this activity by reflection and rethrows the original failure.
    private fun invokeWithId(owner: Class<*>, methodName: String, id: Int): Any? {
        // getMethod finds only public methods, including inherited ones, and throws
        // NoSuchMethodException if no method with that name takes a single int.
        val method = owner.getMethod(methodName, Int::class.javaPrimitiveType)
        return try {
            method.isAccessible = true
            // The receiver is this activity, so owner must be a type the activity is an instance
            // of, otherwise invoke throws IllegalArgumentException.
            method.invoke(this, id)
        } catch (e: InvocationTargetException) {
            // The exception thrown inside the target method is thrown unwrapped, so callers see it
            // directly.
            throw e.cause!!
        }
    }
}
