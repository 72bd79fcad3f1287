/*
 * Recomputes whether the submit button is enabled. The view holder is fetched from the activity
 * twice by reflection, once for its button and once for its phone input, and the current number is
 * then read from the input through a third reflective getter. The button is enabled only if that
 * number is a well-formed SMS address, fully matches a decoded pattern and formats to non-empty
 * text with PhoneNumberUtils. invoke passes a fixed selector; remainder 5980 runs this, and other
 * remainders go to the base uJ.
 */
package com.dramevik.mobileid.enrollment.base.registration.ui.phonebinding

import android.telephony.PhoneNumberUtils
import com.dramevik.mobileid.enrollment.base.registration.ui.phonebinding.view.PhoneNumberInput
import com.dramevik.mobileid.sdk.features.enrollment.base.ScrollViewHolder
import java.lang.reflect.InvocationTargetException
import kotlin.jvm.internal.N_2
import app.loader.CharCodec
import app.loader.CharCursor
import app.loader.FileFormat
import app.loader.FileLoader
import app.loader.MersenneTwister
import app.loader.NativeUtils
import app.loader.RandomSource
import app.loader.RandomSource3
import app.loader.SeedSource
import app.loader.SlotTable
import app.loader.StringDecoder
import app.loader.TextUtils2
import registration.PhoneNumberFormatter
import kotlin.text.Regex

class SubmitButtonToggle constructor(
    private val activity: EnterPhoneNumberActivity
) : N_2(1), Function1<Any?, Any?> {

    private fun updateSubmitButton(selector: Int, vararg args: Any?): Any? {
        try {
            val index = selector % (0xebdd660 xor RandomSource3.nextInt3())
            return when (index) {
                5980 -> {
                    val text = args[0] as String?
                    val retryCount = EnterPhoneNumberActivity.retryCount
                    // Reads the screen's view holder through a reflectively resolved getter
                    val i2 = SlotTable.resolveClassHash()
                    val c1: Class<*> = Class.forName(
                        StringDecoder.decodeIndexed(
                            "",
                            (((-2292).inv() and i2) or (i2.inv() and 0x8f3.inv())).toShort()
                        )
                    )
                    val cs = arrayOf<Class<*>>()
                    val os1 = arrayOf<Any?>()
                    val i3 = SeedSource.nextInt()
                    val i4 = SeedSource.nextInt()
                    val s1 = FileLoader.decodeString(
                        "",
                        ((i3 or 0x6b38) and (i3.inv() or 27448.inv())).toShort(),
                        ((i4 or 0x6510) and (i4.inv() or 25872.inv())).toShort()
                    )

                    val any =
                        try {
                            c1.getMethod(
                                s1,
                                *cs
                            ).apply { this.isAccessible = true }.invoke(activity, *os1)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                    // The getter's result must be a ScrollViewHolder; any other type raises
                    // ClassCastException, which leaves through rethrow.
                    val button = (any as ScrollViewHolder).button
                    val i5 = SlotTable.resolveClassHash()
                    val c2: Class<*> = Class.forName(
                        StringDecoder.decodeWithIndex(
                            "",
                            (((-17791).inv() and i5) or (i5.inv() and 0xffffba81.toInt())).toShort()
                        )
                    )
                    val cs1 = arrayOf<Class<*>>()
                    val os2 = arrayOf<Any?>()
                    val i6 = MersenneTwister.nextInt()
                    val s2 = (((-9169).inv() and i6) or (i6.inv() and 0x23d0.inv())).toShort()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var i7 = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.nextChar()
                        val codec = CharCodec.forIndex(ch)
                        val i8 = codec.offsetOf(ch)
                        codes[i7] = codec.transform(
                            (((s2.toInt() xor i7) and i8) + ((s2.toInt() xor i7) or i8))
                        )
                        val i9 = i7 and 1
                        // Adds one to i7. When i7 is even the low bit is 0 and "or 1" adds one;
                        // when it is odd the low bit contributes the one, so 5 becomes 1 + 5 = 6.
                        i7 = i9 + (i7 or 1)
                    }

                    // The method name is built from exactly the i7 codes written by the loop.
                    val c5 = c2.getMethod(String(codes, 0, i7), *cs1)
                        .apply { this.isAccessible = true }
                    val any2 = try {
                        c5.invoke(activity, *os2)

                    } catch (e3: InvocationTargetException) {
                        throw e3.cause!!
                    }
                    // The same holder getter is called again, this time to reach the phone input
                    // whose formatter and current number are used below.
                    val phoneInput: PhoneNumberInput = (any2 as ScrollViewHolder).phoneInput
                    val formatter: PhoneNumberFormatter = phoneInput.formatter
                    val i10 = MersenneTwister.nextInt()
                    val c4: Class<*> = Class.forName(
                        TextUtils2.decodeWithKey(
                            "",
                            (((-22020).inv() and i10) or (i10.inv() and 0x5603.inv())).toShort()
                        )
                    )
                    val cs2 = arrayOf<Class<*>>()
                    val os3 = arrayOf<Any?>()
                    val i11 = RandomSource.nextInt2()
                    val i12 = RandomSource.nextInt2()
                    val s3 = NativeUtils.decodeWithKey(
                        "",
                        ((i11 or 0x38b7) and (i11.inv() or 14519.inv())).toShort(),
                        (((14721.inv() and i12)) or (i12.inv() and 0x3981))
                            .toShort()
                    )

                    val c6 =
                        c4.getMethod(s3, *cs2).apply { this.isAccessible = true }

                    val any3 = try {
                        c6.invoke(phoneInput, *os3)

                    } catch (e4: InvocationTargetException) {
                        throw e4.cause!!
                    }
                    val number: String? = any3 as String?
                    // Enabled only for a well-formed number that matches the pattern and formats to a non-empty text
                    val wellFormedSmsAddress = PhoneNumberUtils.isWellFormedSmsAddress(number)
                    // Starts false, so failing any of the three checks leaves the button disabled.
                    var enabled = false
                    if (wellFormedSmsAddress) {
                        val i14 = SeedSource.nextInt()
                        val s4 = FileFormat.decodeChars(
                            "",
                            (((20059.inv() and i14) or (i14.inv() and 0x4e5b)).toShort()),
                            (((((SeedSource.nextInt()) xor 0xd7e)).toShort()))
                        )
                        // Regex.matches requires the whole number to match, not just part of it.
                        // The !! is only reached after isWellFormedSmsAddress has accepted the
                        // number.
                        if (Regex(s4).matches(number!!)) {
                            val i15 = RandomSource3.nextInt3()
                            val i16 = RandomSource3.nextInt3()
                            val s5 = TextUtils2.decodeShifted(
                                "",
                                (((-31792).inv() and i15) or (i15.inv() and 0x7c2f.inv()))
                                    .toShort(),
                                (((i16 or 0xffff8b6e.toInt()) and (i16.inv() or (-29842).inv()))
                                    .toShort())
                            )
                            // formatNumber with a country ISO code returns null when it cannot
                            // format the number, so both null and empty results keep the button
                            // disabled.
                            val formatted = PhoneNumberUtils.formatNumber(number, s5)
                            if (formatted != null && formatted.length > 0) {
                                enabled = true
                            }
                        }
                    }
                    // The state is written on every call, so the button is disabled again as soon
                    // as the number stops passing the checks.
                    button.setEnabled(enabled)
                    Unit
                }

                else -> super.uJ(index, *args)
            }

        } catch (ex: Throwable) {
            // Unwrapped reflective causes and all other throwables are thrown unchanged through
            // rethrow.
            throw rethrow<Throwable>(ex)
        }
    }

    override fun uJ(selector: Int, vararg args: Any?): Any? =
        updateSubmitButton(selector, *args)

    override fun invoke(p1: Any?): Any? = updateSubmitButton(716504, p1)

    private fun <T : Throwable> rethrow(t: Throwable): RuntimeException {
        throw t as T
    }
}
