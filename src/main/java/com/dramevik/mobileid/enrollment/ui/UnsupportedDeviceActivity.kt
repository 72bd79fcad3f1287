/*
 * Fills an ErrorInfoActivity screen once, in onCreate, with a fixed error code and illustration, a
 * title and a description. Each text comes from invoking, on this activity, a single-int method
 * found by reflection under names built at runtime from key-derived shorts. No button is added
 * here; the buttons view and a runtime-built string are only handed to the injected presenter.
 */
package com.dramevik.mobileid.enrollment.ui

import android.os.Bundle
import com.dramevik.mid.error.activity.ErrorInfoActivity
import app.viewaction.ViewActionBinder
import java.lang.reflect.InvocationTargetException
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.loader.BetaKey
import app.loader.DeltaKey
import app.loader.EpsilonKey
import app.loader.LiteralDecoder
import app.loader.StringDecoder
import app.loader.SymbolDecoder
import app.loader.ThetaKey
import app.loader.TokenDecoder
import app.loader.ZetaKey

class UnsupportedDeviceActivity : ErrorInfoActivity() {
    /**
     * Koin resolves this lazily with the activity as its parameter; it is first accessed at the
     * end of onCreate.
     */
    private val presenter: ViewActionBinder by inject { parametersOf(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setErrorCode(6038009)
        setIllustration(ErrorInfoActivity.Illustration.MAN.value)

        val titleMethod = Class.forName(
            LiteralDecoder.decode("", (EpsilonKey.value() xor 0x59e3).toShort())
        ).getMethod(
            SymbolDecoder.decode(
                "",
                (BetaKey.value() xor 0xffffc6a7.toInt()).toShort(),
                (BetaKey.value() xor -18841).toShort()
            ),
            Int::class.javaPrimitiveType!!
        )
        // The target is this, so the reflected class must be one the activity belongs to, and the
        // cast below fails unless a String comes back.
        val title = try {
            titleMethod.isAccessible = true
            titleMethod.invoke(this, 2131952415)
        } catch (e: InvocationTargetException) {
            // Rethrows the wrapped cause so the called method's own exception surfaces; a null
            // cause becomes a NullPointerException.
            throw e.cause!!
        }
        setErrorTitle(title as String)

        // Same pattern as the title, but with different decoders and keys, and a different int
        // argument.
        val descriptionMethod = Class.forName(
            StringDecoder.unshuffle("", (ThetaKey.value() xor -2750).toShort())
        ).getMethod(
            TokenDecoder.decode(
                "",
                (DeltaKey.value() xor -12478).toShort(),
                (DeltaKey.value() xor 0xffffe050.toInt()).toShort()
            ),
            Int::class.javaPrimitiveType!!
        )
        val description = try {
            descriptionMethod.isAccessible = true
            descriptionMethod.invoke(this, 2131952416)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        setErrorDescription(description as String)

        // Only binding happens here; this activity adds no button to the view.
        presenter.bindAllViews(
            StringDecoder.restore("", (ZetaKey.value() xor -16686).toShort()),
            getButtonsView()
        )
    }

    companion object {
        const val placeholderText = ""
    }
}
