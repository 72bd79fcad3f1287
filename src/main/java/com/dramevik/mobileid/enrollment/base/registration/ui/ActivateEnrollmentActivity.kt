/*
 * Drives the enrollment activation screen: it loads title and message strings, wires two buttons,
 * and intercepts back navigation with a cancel confirmation. Most class and method names are
 * decoded at run time from keyed inputs, resolved with Class.forName and invoked reflectively.
 * Each reflective call unwraps InvocationTargetException, so the caller sees the target's own
 * exception. Collaborators come lazily from Koin, so flowController, tokenSource and the others
 * are resolved only when first read. The back callback and both click handlers are installed in
 * onCreate, after super.onCreate, and run later on user input.
 */
package com.dramevik.mobileid.enrollment.base.registration.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.dramevik.mobileid.sdk.features.enrollment.base.R
import com.dramevik.mobileid.sdk.features.enrollment.base.TransferParams
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.permissions.InfoButtonView
import app.enrollment.ui.CancelEnrollmentDialog
import enrollment2.EnrollmentCancel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.loader.CharCodec
import app.loader.CharCursor
import app.loader.Entropy
import app.loader.Guard
import app.loader.KeyTable
import app.loader.NameDecoder
import loader.Nonce
import app.loader.RandomSource
import loader.Salt
import loader.Seed
import app.loader.StringDecoder
import app.loader.SymbolDecoder
import app.loader.TextDecoder
import org.koin.core.component.inject
import app.renbetix.RenbeTixHandler
import registration.ActivityHost
import registration.NetworkAwareExecutionFlow
import java.lang.reflect.InvocationTargetException

class ActivateEnrollmentActivity : TransferParams(), ActivityHost {
    /**
     * Enabled from construction (true), so back presses reach this callback. The lambda given to
     * CancelEnrollmentDialog reads the outer activity's private flowController, which a nested
     * Kotlin class may access.
     */
    class BackPressCallback(private val activity: ActivateEnrollmentActivity) :
        OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            CancelEnrollmentDialog(activity, {
                // Reading value resolves the Koin-injected EnrollmentCancel on first use. The
                // decoded method is invoked on this instance, so it must be a public no-argument
                // method of its class.
                val cancel = activity.flowController.value
                // Two separate Salt reads feed the two keys. Each key expression, (seed or C) and
                // (seed.inv() or C.inv()), equals seed xor C, so a seed of 0 gives 0x5341 and
                // 0x50af.
                val ownerSeed = Salt.value()
                val ownerSeedNext = Salt.value()
                // The owner class and the method to call are stored as encoded names.
                val owner = Class.forName(
                    NameDecoder.decode(
                        "",
                        ((ownerSeed or 0x5341) and (ownerSeed.inv() or 21313.inv())).toShort(),
                        ((ownerSeedNext or 0x50af) and (ownerSeedNext.inv() or 20655.inv())).toShort(),
                    ),
                )
                val methodKey = (Entropy.value() xor 0xffffe3c1.toInt()).toShort()
                // methodSeed is combined as (C and seed) or (seed.inv() and C.inv()) with C
                // 0x1ae4, the complement of seed xor 0x1ae4. For example, seed 0 gives 0xe51b
                // after toShort.
                val methodSeed = Entropy.value()
                val method = owner.getMethod(
                    StringDecoder.decodeKeyed(
                        "",
                        methodKey,
                        (((-6885).inv() and methodSeed) or (methodSeed.inv() and 0x1ae4.inv())).toShort(),
                    ),
                )
                try {
                    method.isAccessible = true
                    method.invoke(cancel)
                } catch (e: InvocationTargetException) {
                    // Rethrows the exception raised inside the target method instead of the
                    // reflective wrapper. If the wrapper has no cause, the !! raises
                    // NullPointerException instead.
                    throw e.cause!!
                }
            }).create().show()
        }
    }

    internal val configService: Lazy<NetworkAwareExecutionFlow> = inject()
    override fun showLoading() {}
    /**
     * Satisfies ActivityHost by returning this activity itself, while showLoading above does
     * nothing here.
     */
    override fun getContext(): Activity = this

    internal val dataService: Lazy<RenbeTixHandler> = inject()

    override fun layoutResId(): Int = R.layout.activity_active_enrollment
    /**
     * Being private, it is read only by this class and its nested BackPressCallback, and Koin
     * resolves it on first value access.
     */
    private val flowController: Lazy<EnrollmentCancel> = inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because the callback is tied to this lifecycle owner, the dispatcher calls it only while
        // the activity is at least started and drops it on destroy.
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this))

        // The owner class of the text getter is rebuilt from an encoded name.
        val titleSeed = RandomSource.value()
        // titleKey is the complement of titleSeed xor 0x7fe2, truncated to 16 bits. For example,
        // seed 0 gives 0x801d.
        val titleKey = (((-32739).inv() and titleSeed) or (titleSeed.inv() and 0x7fe2.inv())).toShort()
        // There is one output slot per input char, so titleLength never exceeds the array.
        // String(IntArray, 0, n) treats each int as a code point and throws
        // IllegalArgumentException for an invalid one.
        val titleClassChars = IntArray("".length)
        val titleCursor = CharCursor("")
        var titleLength = 0
        while (titleCursor.hasNext()) {
            val ch = titleCursor.next()
            val codec = CharCodec.forChar(ch)
            val decoded = codec.decode(ch)
            // Each char is shifted by twice the key plus its position, so the same input char
            // gives different results at index 0 and index 1.
            titleClassChars[titleLength] = codec.encode(titleKey + titleKey + titleLength + decoded)
            titleLength++
        }
        // invokeIntMethod calls the decoded method on this activity with the string resource id.
        // The as String cast throws if that call returns anything else, including null.
        val title = invokeIntMethod(
            Class.forName(String(titleClassChars, 0, titleLength)),
            StringDecoder.decode("", (Seed.value() xor 0xffffaf88.toInt()).toShort()),
            R.string.mid_sdk_enroll_query_title,
        ) as String

        val pageTitleKey = (Entropy.value() xor 0xffff8de3.toInt()).toShort()
        val pageTitleClassChars = IntArray("".length)
        val pageTitleCursor = CharCursor("")
        var pageTitleLength = 0
        while (pageTitleCursor.hasNext()) {
            val ch = pageTitleCursor.next()
            val codec = CharCodec.forChar(ch)
            val decoded = codec.decode(ch)
            // The mask cycles through KeyTable.KEYS by position and wraps to KEYS[0] once the
            // index reaches KEYS.size. An empty table makes the modulo throw ArithmeticException.
            val mask = KeyTable.KEYS[pageTitleLength % KeyTable.KEYS.size]
            // Here the position-dependent value ((key + index) xor mask) is subtracted, whereas
            // the title loop adds its shift.
            pageTitleClassChars[pageTitleLength] =
                codec.encode(decoded - ((pageTitleKey + pageTitleLength) xor mask.toInt()))
            pageTitleLength++
        }
        val pageTitleOwner = Class.forName(String(pageTitleClassChars, 0, pageTitleLength))
        // Both seeds are combined as (C.inv() and seed) or (seed.inv() and C), which equals seed
        // xor C, with C 0x7718 and 0x19fc.
        val pageTitleSeed = Salt.value()
        val pageTitleSeedNext = Salt.value()
        val pageTitle = invokeIntMethod(
            pageTitleOwner,
            NameDecoder.decode(
                "",
                ((30488.inv() and pageTitleSeed) or (pageTitleSeed.inv() and 0x7718)).toShort(),
                ((6652.inv() and pageTitleSeedNext) or (pageTitleSeedNext.inv() and 0x19fc)).toShort(),
            ),
            R.string.mid_sdk_title_enrollment,
        ) as String

        supportActionBar?.setTitle(pageTitle)
        findViewById<TextView>(R.id.header_text).text = pageTitle
        // This replaces the pageTitle set just above, so the header shows the text tokenSource
        // derives from title, and only the action bar keeps pageTitle.
        findViewById<TextView>(R.id.header_text).text =
            tokenSource.value.fetchToken(title)

        val messageOwner = Class.forName(
            StringDecoder.decodeKeyed(
                "",
                (Salt.value() xor 0x181a).toShort(),
                (Salt.value() xor 0x6447).toShort(),
            ),
        )
        val messageSeed = RandomSource.value()
        val message = invokeIntMethod(
            messageOwner,
            TextDecoder.decode(
                "",
                ((messageSeed or 0xffffe9b9.toInt()) and (messageSeed.inv() or (-5703).inv())).toShort(),
                (RandomSource.value() xor 0xffff9344.toInt()).toShort(),
            ),
            R.string.mid_sdk_enroll_query_message,
        ) as String
        // The message goes through the same tokenSource.fetchToken step as the header text before
        // display.
        findViewById<TextView>(R.id.message_text).text =
            tokenSource.value.fetchToken(message)

        findViewById<InfoButtonView>(R.id.primary_button).setOnClick {
            // lifecycleScope cancels the launched block when the activity is destroyed, so work
            // started by a click does not outlive the screen.
            val scope = this@ActivateEnrollmentActivity.lifecycleScope
            val activity = this@ActivateEnrollmentActivity
            val blockSeed = Entropy.value()
            val blockSeedNext = Entropy.value()
            // The coroutine body is a class looked up by an encoded name and built with (activity, continuation).
            val blockClass = Class.forName(
                TextDecoder.decode(
                    "",
                    ((blockSeed or 0xffffeac3.toInt()) and (blockSeed.inv() or (-5437).inv())).toShort(),
                    (((-9823).inv() and blockSeedNext) or (blockSeedNext.inv() and 0x265e.inv())).toShort(),
                ),
            )
            val firstTypeSeed = Seed.value()
            val firstTypeSeedNext = Seed.value()
            val firstType = Class.forName(
                TextDecoder.unscramble(
                    "",
                    (((-17886).inv() and firstTypeSeed) or (firstTypeSeed.inv() and 0x45dd.inv())).toShort(),
                    (((-20581).inv() and firstTypeSeedNext) or (firstTypeSeedNext.inv() and 0x5064.inv())).toShort(),
                ),
            )
            val secondTypeSeed = RandomSource.value()
            val secondType = Class.forName(
                KeyTable.unmask(
                    "",
                    (((-30027).inv() and secondTypeSeed) or (secondTypeSeed.inv() and 0x754a.inv())).toShort(),
                ),
            )
            // getConstructor matches only a public constructor whose parameter types are exactly
            // firstType and secondType. Passing null as the second argument works only if
            // secondType is not primitive.
            val constructor = blockClass.getConstructor(firstType, secondType)
            val block = try {
                constructor.isAccessible = true
                constructor.newInstance(activity, null)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            @Suppress("UNCHECKED_CAST")
            scope.launch(block = block as suspend CoroutineScope.() -> Unit)
        }
        findViewById<InfoButtonView>(R.id.secondary_button).setOnClick {
            val activity = this@ActivateEnrollmentActivity
            // The intent targets EndEnrollmentActivity and is handed unchanged to the reflective
            // call below.
            val intent = Intent(activity, EndEnrollmentActivity::class.java)
            try {
                // Any Exception from Guard.check is caught and ignored, so the rest of the handler
                // runs whether or not the check throws.
                Guard.check()
            } catch (e: Exception) {
            }
            val hostSeed = Nonce.value()
            // hostKey equals hostSeed xor 0xffff920a, truncated to 16 bits, so seed 0 gives
            // 0x920a.
            val hostKey = ((hostSeed or 0xffff920a.toInt()) and (hostSeed.inv() or (-28150).inv())).toShort()
            val hostClassChars = IntArray("".length)
            val hostCursor = CharCursor("")
            var hostLength = 0
            while (hostCursor.hasNext()) {
                val ch = hostCursor.next()
                val codec = CharCodec.forChar(ch)
                val decoded = codec.decode(ch)
                val mask = KeyTable.KEYS[hostLength % KeyTable.KEYS.size]
                val shifted = hostKey + hostKey + hostLength
                // The masked shift is added to each decoded char, unlike the page-title loop,
                // which subtracts it.
                hostClassChars[hostLength] = codec.encode((shifted xor mask.toInt()) + decoded)
                hostLength++
            }
            val hostClass = Class.forName(String(hostClassChars, 0, hostLength))
            val intentType = Class.forName(
                SymbolDecoder.decode(
                    "",
                    (Salt.value() xor 0x4bcd).toShort(),
                    (Salt.value() xor 0x6b03).toShort(),
                ),
            )
            // The decoded method must be public and take exactly one parameter of intentType. It
            // is then invoked on this activity with the intent.
            val method = hostClass.getMethod(
                KeyTable.unshift("", (RandomSource.value() xor 0xffffdee5.toInt()).toShort()),
                intentType,
            )
            try {
                method.isAccessible = true
                method.invoke(activity, intent)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        }
    }

    // Calls a single-int method on this activity, rethrowing the target's own exception.
    private fun invokeIntMethod(owner: Class<*>, methodName: String, argument: Int): Any? {
        // getMethod searches public methods, including inherited ones, and requires a single
        // primitive int parameter, so an Integer overload does not match. Because the call is made
        // on this, owner must be a type this activity is, or invoke throws
        // IllegalArgumentException.
        val method = owner.getMethod(methodName, Int::class.javaPrimitiveType)
        try {
            method.isAccessible = true
            return method.invoke(this, argument)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }
}
