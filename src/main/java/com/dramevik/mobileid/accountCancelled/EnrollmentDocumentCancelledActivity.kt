/*
 * Sets up an error-info screen: binds the view model as controller, sets a fixed error code and
 * illustration, then fills the title, description and one button label from the results of calling
 * methods that take an Int on this activity. Those methods and their owning classes are found by
 * reflection, with names built by decoder helpers from keys derived from seed holders. The single
 * button forwards taps to the view model's onRestartButton. All of this runs in one fixed order
 * from onCreate.
 */
package com.dramevik.mobileid.accountCancelled

import navigation.EventBinder
import android.os.Bundle
import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dramevik.mobileid.view.DynamicInfoButtonsView
import java.lang.reflect.InvocationTargetException
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.loader.CharCodec
import app.loader.CodePointReader
import app.loader.NameDecoder
import app.loader.SeedCounter
import app.loader.SeedPool
import app.loader.SeedRegister
import app.loader.SeedTable
import app.loader.StringUnmasker
import app.loader.SymbolDecoder
import app.loader.TextDecoder
import app.viewaction.ViewActionBinder

class EnrollmentDocumentCancelledActivity : ErrorInfoActivity() {

    /**
     * The binder is built with this activity as its parameter and is resolved on first access.
     */
    private val lazyService: ViewActionBinder by inject { parametersOf(this) }
    private val viewModel: EnrollmentDocumentCancelledViewModel by viewModel()

    private fun onCreateImpl(
        savedInstanceState: Bundle?
    ) {
        // The Android base onCreate has to run before any of the screen setup below.
        super.onCreate(savedInstanceState)
        EventBinder.bind(viewModel, this)
        viewModel.attachController(this)
        setErrorCode(60332)
        setIllustration(ErrorInfoActivity.Illustration.MAN.value)

        // Resource strings are read reflectively through encoded class and method names.
        val titleSeed = SeedPool.get()
        // Each key is derived by xor, bitwise inversion and truncation to Short; a seed of 1 gives
        // 1 xor 0x3be7 = 15334, inverted -15335, which fits in a Short unchanged.
        val titleOwner = Class.forName(TextDecoder.decodeWithKey("", (titleSeed xor 0x3be7).inv().toShort()))
        val titleMethodSeed = SeedTable.get()
        // Only a public method whose single parameter is a primitive int matches; otherwise
        // getMethod throws NoSuchMethodException.
        val titleGetter = titleOwner.getMethod(
            StringUnmasker.unmask(
                "",
                (titleMethodSeed xor 0xc0f).inv().toShort(),
                (SeedTable.get() xor 0xffffd733.toInt()).toShort()
            ),
            Int::class.javaPrimitiveType
        )
        // Unwrapping InvocationTargetException rethrows the called method's own exception; a null
        // cause would raise a NullPointerException from the !! operator instead.
        val title = try {
            titleGetter.isAccessible = true
            titleGetter.invoke(this, 2131952343)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // The cast throws ClassCastException if the call returns anything but a String.
        setErrorTitle(title as String)

        val messageSeed = SeedTable.get()
        val messageSeed2 = SeedTable.get()
        val messageOwner = Class.forName(
            NameDecoder.decode(
                "",
                (messageSeed xor 0x40de).inv().toShort(),
                (messageSeed2 xor 0x2d1b).inv().toShort()
            )
        )
        val offsetSeed = SeedRegister.get()
        val offset = (offsetSeed xor 0x5836).inv().toShort()
        val shift = (SeedRegister.get() xor 0xffffd44d.toInt()).toShort()
        // Code points never outnumber chars, so the array is large enough, and nameLength records
        // how many slots were filled.
        val nameChars = IntArray("".length)
        val nameReader = CodePointReader("")
        var nameLength = 0
        while (nameReader.hasNext()) {
            val codePoint = nameReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Each code point is lowered by offset plus its index plus shift, so with offset 5 and
            // shift 1 the character at index 2 drops by 8 before re-encoding.
            nameChars[nameLength] = codec.encode(codec.decode(codePoint) - (offset + nameLength) - shift)
            nameLength++
        }
        val messageGetter = messageOwner.getMethod(String(nameChars, 0, nameLength), Int::class.javaPrimitiveType)
        val message = try {
            messageGetter.isAccessible = true
            messageGetter.invoke(this, 2131952344)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        setErrorDescription(message as String)

        val binder = lazyService
        val bindSeed = SeedCounter.get()
        val bindSeed2 = SeedCounter.get()
        // The decoded text and the buttons view are passed together so the binder can wire up the
        // views.
        binder.bindAllViews(
            TextDecoder.decodeWithKeys(
                "",
                (bindSeed xor 0x5d47).inv().toShort(),
                (bindSeed2 xor 0x7e51).inv().toShort()
            ),
            getButtonsView()
        )

        val buttonsView: DynamicInfoButtonsView = getButtonsView()
        val classSeed = SeedPool.get()
        val classKey = (classSeed xor 0x21c0).inv().toShort()
        val classChars = IntArray("".length)
        val classReader = CodePointReader("")
        var classLength = 0
        while (classReader.hasNext()) {
            val codePoint = classReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Here the key is applied twice plus the index: with classKey 3, index 1 subtracts 7.
            classChars[classLength] = codec.encode(codec.decode(codePoint) - (classKey + classKey + classLength))
            classLength++
        }
        val buttonOwner = Class.forName(String(classChars, 0, classLength))
        val buttonSeed = SeedCounter.get()
        val buttonGetter = buttonOwner.getMethod(
            SymbolDecoder.decode("", (buttonSeed xor 0x60e2).inv().toShort()),
            Int::class.javaPrimitiveType
        )
        val buttonLabel = try {
            buttonGetter.isAccessible = true
            buttonGetter.invoke(this, 2131952302)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // The click lambda captures viewModel and calls onRestartButton on each tap.
        buttonsView.addButton(buttonLabel as String) {
            viewModel.onRestartButton()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // All creation work lives in onCreateImpl, so this override adds nothing of its own.
        onCreateImpl(savedInstanceState)
    }

    companion object
}
