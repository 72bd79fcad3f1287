/*
 * Shows a welcome screen whose message text is a format string filled with the year of a
 * millisecond timestamp; both values come from reflective calls on classes and methods whose names
 * are built at runtime by the vault and key helpers. Each onStart registers and starts four
 * GuardThread instances, all in one pattern: the first three run a loader method first, then each
 * calls GuardRegistry.refresh, reads a name and a tag, derives a check value from a random seed
 * and the thread id, and adds a digest of a separator-joined record to GuardRegistry.entries under
 * that collection's lock before starting the thread. Only after the four guards does onStart call
 * super.onStart and launch the injected presenter's start. The presenter reaches the screen
 * through actionHandler and the WelcomeView callbacks, which finish the activity, open an error
 * screen, or open the self-update screen, whose cancellation closes this one.
 */
package com.dortavan.eid.ui.welcome

import accessibility.FontScaleLimiter
import app.analytics3.NamedTarget
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.dramevik.mobileid.error.ErrorInitializationActivity
import com.dramevik.mobileid.ui.selfupdate.SelfUpdateErrorActivity
import com.dortavan.eid.app.MobileIdApplication
import com.dortavan.eid.databinding.ActivityWelcomeBinding
import navigation.EventBinder
import app.loader.CodePointReader
import guard.CodeVault
import guard.EntryKey
import guard.GlyphCodec
import guard.GuardRegistry
import guard.GuardThread
import guard.HeapKey
import guard.KeyVault
import app.loader.MaskKey
import guard.MixVault
import app.loader.OffsetKey
import guard.PairVault
import guard.PlainVault
import guard.RuntimeKey
import app.loader.SaltKey
import app.loader.ShiftKey
import guard.ShiftVault
import guard.StringVault
import guard.ThreadKey
import guard.TwinVault
import java.lang.reflect.InvocationTargetException
import java.security.SecureRandom
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.navigation4.AppNavigator
import app.navigation4.NavigationTarget
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class WelcomeActivity : AppCompatActivity(), WelcomeView, NamedTarget {

    /**
     * Null until onCreate inflates it; every read goes through requireNotNull, which throws
     * IllegalArgumentException with missingBinding as its message if the binding is still null.
     */
    private var binding: ActivityWelcomeBinding? = null

    override val name: String = ""
    /**
     * Koin resolves the presenter only on the first read of value, and the parametersOf lambda
     * runs at that moment, so actionHandler, declared below, is already initialized when it is
     * passed. The first read happens in onCreate, where the events are bound.
     */
    internal val lazyDependency: Lazy<WelcomeActivityPresenter> = inject { parametersOf(this, actionHandler) }
    /**
     * Registered as a property initializer because AndroidX requires result launchers to be
     * registered before the activity reaches the started state. Only RESULT_CANCELED closes the
     * welcome screen; any other result code leaves it open.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_CANCELED) {
            finish()
        }
    }
    /**
     * Given to the presenter as its navigator. navigate may be called from any dispatcher;
     * withContext moves the start call onto the main thread and suspends the caller until start
     * returns.
     */
    private val actionHandler = object : AppNavigator {
        override suspend fun navigate(actionToStart: NavigationTarget) {
            withContext(Dispatchers.Main) {
                actionToStart.start(this@WelcomeActivity)
            }
        }
    }

    /**
     * The context returned by FontScaleLimiter.limitFontScale becomes the activity's base context,
     * so resources and layouts inflated later use whatever font scale that context carries.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(FontScaleLimiter.limitFontScale(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate and before the content view exists. Android clears this flag
        // on the next user interaction, so the navigation bar is hidden only until the screen is
        // touched.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        super.onCreate(savedInstanceState)

        // Inflated with no parent and without attaching; the root view is handed to setContentView
        // just below.
        binding = ActivityWelcomeBinding.inflate(layoutInflater, null, false)
        // Built once and reused as the message of both requireNotNull checks.
        val missingBinding = StringVault.reveal("", (ThreadKey.value() xor -3401).toShort())
        setContentView(requireNotNull(binding) { missingBinding }.root)
        val messageText: TextView = requireNotNull(binding) { missingBinding }.messageText

        // The text format and the build time are read through reflection.
        val formatClass = Class.forName(StringVault.unmask("", (HeapKey.value() xor 0xffff9a88.toInt()).toShort()))
        val formatMethod = formatClass.getMethod(
            PairVault.reveal("", (EntryKey.value() xor 0x6d7c).toShort(), (EntryKey.value() xor 0x704f).toShort()),
            Integer.TYPE
        )
        // The method is called on this activity with the fixed int argument and the result is cast
        // to String, so a non-string result throws ClassCastException. Unwrapping
        // InvocationTargetException rethrows the callee's own exception; the !! throws
        // NullPointerException if that exception has no cause.
        val format = (try {
            formatMethod.isAccessible = true
            formatMethod.invoke(this, 2131952322)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as String

        // The receiver for the second reflective call is the context exposed by ContextHolder, not
        // the activity itself.
        val context = ContextHolder(this).context
        val timeClass = Class.forName(StringVault.unwrap("", (OffsetKey.value() xor 0x603e).toShort()))
        // Key for the loop below, which builds the method name one code point at a time.
        val timeKey = (MaskKey.value() xor 0xffffa584.toInt()).toShort()
        // Sized by the string's UTF-16 length, which is never less than its count of code points,
        // so the loop cannot write past the end; only the first timeLength entries are used.
        val timeCodes = IntArray("".length)
        val timeReader = CodePointReader("")
        var timeLength = 0
        while (timeReader.hasNext()) {
            val codePoint = timeReader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // Each code point is decoded by the GlyphCodec chosen for it, shifted by its index xor
            // the key, and encoded back. For example, at index 3 with a key of 5 the shift is 3
            // xor 5 = 6.
            timeCodes[timeLength] = codec.encode((timeLength xor timeKey.toInt()) + codec.decode(codePoint))
            timeLength++
        }
        // getMethod, not getDeclaredMethod, so the name must resolve to a public method of
        // timeClass or one it inherits.
        val timeMethod = timeClass.getMethod(String(timeCodes, 0, timeLength), Integer.TYPE)
        val time = (try {
            timeMethod.isAccessible = true
            timeMethod.invoke(context, 2131951665)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as String

        val calendar = Calendar.getInstance()
        // toLong throws NumberFormatException unless the string is a decimal integer. The value is
        // read as milliseconds since the epoch, and Calendar.getInstance uses the device's default
        // time zone and locale.
        calendar.setTime(Date(time.toLong()))
        // Only the year is inserted; String.format uses the default locale, so digit shapes follow
        // the device setting.
        messageText.text = String.format(format, calendar.get(Calendar.YEAR))

        // Reading lazyDependency.value here forces the presenter to be created during onCreate,
        // and the activity is bound to its migration controller's events.
        EventBinder.bind(lazyDependency.value.appMigrationController.events, this)
    }

    /**
     * Guards are set up on every start, including returns from other screens, so each onStart adds
     * four more digests to GuardRegistry.entries and starts four new threads.
     */
    override fun onStart() {
        // Four guard threads are started, each registering a digest of its identity.
        val firstLoaderClass = Class.forName(
            MixVault.reveal("", (EntryKey.value() xor 0x64eb).toShort(), (EntryKey.value() xor 0x2ae3).toShort())
        )
        val firstLoaderMethod = firstLoaderClass.getDeclaredMethod(
            KeyVault.reveal("", (ThreadKey.value() xor -12987).toShort(), (ThreadKey.value() xor -8921).toShort())
        )
        try {
            firstLoaderMethod.isAccessible = true
            // A null receiver only works for a static method; an instance method would throw
            // NullPointerException here.
            firstLoaderMethod.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // Runs after the loader and before the name and tag are read; the fourth guard below calls
        // it without a loader call first.
        GuardRegistry.refresh()
        val firstNameClass = Class.forName(
            ShiftVault.unmask("", (EntryKey.value() xor 0x5465).toShort(), (EntryKey.value() xor 0x78f3).toShort())
        )
        val firstNameKey = (OffsetKey.value() xor 0x42fa).toShort()
        val firstNameMethod = firstNameClass.getDeclaredMethod(
            ShiftVault.unwrap("", firstNameKey, (OffsetKey.value() xor 0x55ab).toShort())
        )
        val firstName = (try {
            firstNameMethod.isAccessible = true
            firstNameMethod.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as String
        val firstTagKey = (ThreadKey.value() xor 0xffffd8ef.toInt()).toShort()
        val firstTagCodes = IntArray("".length)
        val firstTagReader = CodePointReader("")
        var firstTagLength = 0
        while (firstTagReader.hasNext()) {
            val codePoint = firstTagReader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            firstTagCodes[firstTagLength] =
                codec.encode(codec.decode(codePoint) - (firstTagKey + firstTagKey + firstTagLength))
            firstTagLength++
        }
        val firstTagClass = Class.forName(String(firstTagCodes, 0, firstTagLength))
        val firstTagMethod = firstTagClass.getDeclaredMethod(
            PlainVault.reveal("", (SaltKey.value() xor -26447).toShort())
        )
        val firstTag = (try {
            firstTagMethod.isAccessible = true
            firstTagMethod.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as String
        // nextInt(Int.MAX_VALUE) returns a value from 0 to Int.MAX_VALUE - 1, so the seed is never
        // negative.
        val firstSeed = SecureRandom().nextInt(Int.MAX_VALUE)
        val firstGuard = GuardThread(firstSeed, firstName, firstTag)
        val firstGuardId = firstGuard.id
        // The left shift by 7 drops the seed's top seven bits and leaves the low seven bits zero,
        // so after the xor with 0x41 the low seven bits of the mask are always 1000001.
        val firstSeedMask = ((firstSeed xor 0x1e6af4a) shl 7) xor 0x41
        // Keeps the low eight bits of the thread id, a value from 0 to 255.
        val firstLowBits = (firstGuardId and 0xffL).toInt()
        val firstBase = Integer.parseInt(
            CodeVault.reveal("", (EntryKey.value() xor 0x23f8).toShort(), (EntryKey.value() xor 0x7d2f).toShort()),
            16
        )
        var firstMixed = firstLowBits xor firstBase
        // Int shl uses only the low five bits of its count, so the parsed value minus 650 acts as
        // a shift from 0 to 31. (m shl 2) + m is 5m, making the product (m shl s + m) * 5m; with m
        // = 3 and s = 1 that is 9 * 15 = 135, and firstMixed becomes 138. Overflow wraps silently.
        val firstProduct = ((firstMixed shl (Integer.parseInt(
            StringVault.restore("", (HeapKey.value() xor 0xffff9200.toInt()).toShort()),
            16
        ) - 650)) + firstMixed) * ((firstMixed shl 2) + firstMixed)
        firstMixed += firstProduct
        val firstHashClass = Class.forName(
            MixVault.unmask("", (ThreadKey.value() xor -30915).toShort(), (ThreadKey.value() xor 0xffffdcd5.toInt()).toShort())
        )
        val firstHashMethod = firstHashClass.getDeclaredMethod(
            StringVault.resolve("", (OffsetKey.value() xor 0x18ac).toShort()),
            Integer.TYPE
        )
        val firstHash = (try {
            firstHashMethod.isAccessible = true
            firstHashMethod.invoke(null, firstMixed)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as Int
        // firstSeedMask keeps the random seed in the check value, so each start gives a different
        // check even for the same thread id.
        val firstCombined = firstSeedMask xor firstHash
        val firstOffset = Integer.parseInt(StringVault.expand("", (HeapKey.value() xor 0xffffd888.toInt()).toShort()), 16)
        // The shift is the thread id's low four bits, 0 to 15, applied after adding 20 to the
        // parsed value.
        val firstShifted = (firstOffset + 20) shl (firstGuardId and 0xfL).toInt()
        val firstCheckClass = Class.forName(
            TwinVault.reveal("", (HeapKey.value() xor 0xffffc516.toInt()).toShort(), (HeapKey.value() xor 0xffffd638.toInt()).toShort())
        )
        val firstCheckMethod = firstCheckClass.getDeclaredMethod(
            StringVault.reveal("", (HeapKey.value() xor -1632).toShort()),
            Integer.TYPE
        )
        val firstCheck = (try {
            firstCheckMethod.isAccessible = true
            firstCheckMethod.invoke(null, firstShifted xor firstCombined)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as Int
        // Locking on the entries collection makes the digest insert and the thread start one step
        // for any code that locks the same object; the digest is added before start, so it is
        // present when the thread begins running.
        synchronized(GuardRegistry.entries) {
            val guardId = firstGuard.id
            val separator = StringVault.unmask("", (ShiftKey.value() xor 0xffffdd67.toInt()).toShort())
            // The record is laid out as check, separator, id hash, separator, name, separator,
            // tag, separator, timestamp.
            val builder = StringBuilder().append("$firstCheck$separator")
            val idClass = Class.forName(
                PairVault.reveal("", (ThreadKey.value() xor 0xffffca28.toInt()).toShort(), (ThreadKey.value() xor 0xffff980b.toInt()).toShort())
            )
            val idKey = (OffsetKey.value() xor 0x623d).toShort()
            val idCodes = IntArray("".length)
            val idReader = CodePointReader("")
            var idLength = 0
            while (idReader.hasNext()) {
                val codePoint = idReader.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                // The key is added three times plus the index; with a key of 2 at index 1 each
                // code point is shifted by 7.
                idCodes[idLength] = codec.encode(idKey + idKey + idKey + idLength + codec.decode(codePoint))
                idLength++
            }
            val idMethod = idClass.getDeclaredMethod(String(idCodes, 0, idLength), Integer.TYPE)
            val idHash = (try {
                idMethod.isAccessible = true
                // toInt keeps only the low 32 bits of the Long thread id.
                idMethod.invoke(null, guardId.toInt())
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }) as Int
            val record = builder.append(idHash).append(separator).toString() + firstName + separator
            val fullRecord = record + firstTag + separator
            val recordBuilder = StringBuilder().append(fullRecord)
            var timestamp = 0L
            // The catch covers a missing class or method, a failing call and a ClassCastException
            // from a non-Long result, so the digest is still made and the thread still starts.
            try {
                val clockClass = Class.forName(KeyVault.unmask("", (ThreadKey.value() xor -14858).toShort()))
                timestamp = clockClass.getMethod(
                    ShiftVault.reveal("", (MaskKey.value() xor 0xffff9768.toInt()).toShort())
                ).invoke(null) as Long
            } catch (e: Exception) {
                // the timestamp stays 0 when it cannot be read
            }
            // The digest is stored instead of the raw record; how it is formed is left to
            // GuardRegistry.digest.
            val digest = GuardRegistry.digest(recordBuilder.append(timestamp).toString())
            GuardRegistry.entries.add(digest)
            firstGuard.start()
        }

        // Second guard: same steps as the first, with its own keys and helper calls.
        val secondLoaderKey = (MaskKey.value() xor 0xffffa47c.toInt()).toShort()
        val secondLoaderClass = Class.forName(
            MixVault.reveal("", secondLoaderKey, (MaskKey.value() xor 0xffff8128.toInt()).toShort())
        )
        val secondLoaderMethodKey = (MaskKey.value() xor 0xffff81f2.toInt()).toShort()
        val secondLoaderMethod = secondLoaderClass.getDeclaredMethod(
            KeyVault.reveal("", secondLoaderMethodKey, (MaskKey.value() xor -27153).toShort())
        )
        try {
            secondLoaderMethod.isAccessible = true
            secondLoaderMethod.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        GuardRegistry.refresh()
        val secondNameClass = Class.forName(
            ShiftVault.unmask("", (ShiftKey.value() xor 0xffffa388.toInt()).toShort(), (ShiftKey.value() xor 0xffffaa3d.toInt()).toShort())
        )
        val secondNameKey = (ThreadKey.value() xor 0xffffa97d.toInt()).toShort()
        val secondNameMethod = secondNameClass.getDeclaredMethod(
            ShiftVault.unwrap("", secondNameKey, (ThreadKey.value() xor -29351).toShort())
        )
        val secondName = (try {
            secondNameMethod.isAccessible = true
            secondNameMethod.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as String
        val secondTagClass = Class.forName(StringVault.recover("", (HeapKey.value() xor 0xffffa567.toInt()).toShort()))
        val secondTagMethod = secondTagClass.getDeclaredMethod(
            PlainVault.reveal("", (ThreadKey.value() xor 0xffff8490.toInt()).toShort())
        )
        val secondTag = (try {
            secondTagMethod.isAccessible = true
            secondTagMethod.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as String
        val secondSeed = SecureRandom().nextInt(Int.MAX_VALUE)
        val secondGuard = GuardThread(secondSeed, secondName, secondTag)
        val secondGuardId = secondGuard.id
        val secondSeedMask = ((secondSeed xor 0x1e6af4a) shl 7) xor 0x41
        val secondLowBits = (secondGuardId and 0xffL).toInt()
        val secondBase = Integer.parseInt(
            CodeVault.reveal("", (SaltKey.value() xor 0xfffffa3d.toInt()).toShort(), (SaltKey.value() xor 0xffffc587.toInt()).toShort()),
            16
        )
        // Unlike the first guard, secondMixed is not updated; the hash argument below, secondMixed
        // + secondSum * 5 * secondMixed, gives the same value as the first guard's updated
        // firstMixed.
        val secondMixed = secondLowBits xor secondBase
        // As with the first guard, only the low five bits of this shift count take effect.
        val secondShift = Integer.parseInt(StringVault.restore("", (ShiftKey.value() xor -24274).toShort()), 16) - 650
        val secondSum = (secondMixed shl secondShift) + secondMixed
        val secondHashClass = Class.forName(
            MixVault.unmask("", (OffsetKey.value() xor 0x1f3b).toShort(), (OffsetKey.value() xor 0x35dc).toShort())
        )
        val secondHashMethod = secondHashClass.getDeclaredMethod(
            StringVault.resolve("", (HeapKey.value() xor -18224).toShort()),
            Integer.TYPE
        )
        val secondHash = (try {
            secondHashMethod.isAccessible = true
            secondHashMethod.invoke(null, secondMixed + secondSum * ((secondMixed shl 2) + secondMixed))
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as Int
        // Written in the other order from the first guard, but xor is commutative, so the result
        // is the same.
        val secondCombined = secondHash xor secondSeedMask
        val secondShifted = (Integer.parseInt(
            StringVault.expand("", (ShiftKey.value() xor 0xffffbb6a.toInt()).toShort()),
            16
        ) + 20) shl (secondGuardId and 0xfL).toInt()
        val secondCheckClass = Class.forName(
            TwinVault.reveal("", (ShiftKey.value() xor -4217).toShort(), (ShiftKey.value() xor 0xfffffc9d.toInt()).toShort())
        )
        val secondCheckMethod = secondCheckClass.getDeclaredMethod(
            StringVault.reveal("", (MaskKey.value() xor 0xffffb2a0.toInt()).toShort()),
            Integer.TYPE
        )
        val secondCheck = (try {
            secondCheckMethod.isAccessible = true
            secondCheckMethod.invoke(null, secondShifted xor secondCombined)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as Int
        // Same locking, record layout and insert-before-start order as the first guard.
        synchronized(GuardRegistry.entries) {
            val guardId = secondGuard.id
            val separator = StringVault.unmask("", (OffsetKey.value() xor 0x12c3).toShort())
            val builder = StringBuilder().append("$secondCheck$separator")
            val idClass = Class.forName(
                PairVault.reveal("", (HeapKey.value() xor 0xffff946b.toInt()).toShort(), (HeapKey.value() xor 0xffffef7e.toInt()).toShort())
            )
            val idMethod = idClass.getDeclaredMethod(
                StringVault.unwrap("", (MaskKey.value() xor -5869).toShort()),
                Integer.TYPE
            )
            val idHash = (try {
                idMethod.isAccessible = true
                idMethod.invoke(null, guardId.toInt())
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }) as Int
            val record = builder.append(idHash).append(separator).toString() + secondName + separator
            val fullRecord = record + secondTag + separator
            val recordBuilder = StringBuilder().append(fullRecord)
            var timestamp = 0L
            try {
                val clockClass = Class.forName(KeyVault.unmask("", (HeapKey.value() xor -8941).toShort()))
                timestamp = clockClass.getMethod(
                    ShiftVault.reveal("", (OffsetKey.value() xor 0x1713).toShort())
                ).invoke(null) as Long
            } catch (e: Exception) {
                // the timestamp stays 0 when it cannot be read
            }
            val digest = GuardRegistry.digest(recordBuilder.append(timestamp).toString())
            GuardRegistry.entries.add(digest)
            secondGuard.start()
        }

        // Third guard: same steps again, with the intermediate values split or inlined
        // differently.
        val thirdLoaderClass = Class.forName(
            MixVault.reveal("", (HeapKey.value() xor 0xffff8194.toInt()).toShort(), (HeapKey.value() xor 0xffffe286.toInt()).toShort())
        )
        val thirdLoaderMethod = thirdLoaderClass.getDeclaredMethod(
            KeyVault.reveal("", (ThreadKey.value() xor -11556).toShort(), (ThreadKey.value() xor 0xffff9dd0.toInt()).toShort())
        )
        try {
            thirdLoaderMethod.isAccessible = true
            thirdLoaderMethod.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        GuardRegistry.refresh()
        val thirdNameClass = Class.forName(
            ShiftVault.unmask("", (ShiftKey.value() xor -20547).toShort(), (ShiftKey.value() xor -29996).toShort())
        )
        val thirdNameKey = (RuntimeKey.value() xor 0xffffe191.toInt()).toShort()
        val thirdNameMethod = thirdNameClass.getDeclaredMethod(
            ShiftVault.unwrap("", thirdNameKey, (RuntimeKey.value() xor 0xffffd4bd.toInt()).toShort())
        )
        val thirdName = (try {
            thirdNameMethod.isAccessible = true
            thirdNameMethod.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as String
        val thirdTagClass = Class.forName(StringVault.recover("", (ThreadKey.value() xor -27662).toShort()))
        val thirdTagMethod = thirdTagClass.getDeclaredMethod(
            PlainVault.reveal("", (OffsetKey.value() xor 0x3e8).toShort())
        )
        val thirdTag = (try {
            thirdTagMethod.isAccessible = true
            thirdTagMethod.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as String
        val thirdSeed = SecureRandom().nextInt(Int.MAX_VALUE)
        val thirdGuard = GuardThread(thirdSeed, thirdName, thirdTag)
        val thirdGuardId = thirdGuard.id
        val thirdSeedMask = ((thirdSeed xor 0x1e6af4a) shl 7) xor 0x41
        // The parsed base is xored with the low eight bits of the thread id, as in the earlier
        // guards.
        val thirdMixed = Integer.parseInt(
            CodeVault.reveal("", (HeapKey.value() xor 0xfffff35b.toInt()).toShort(), (HeapKey.value() xor 0xffffedde.toInt()).toShort()),
            16
        ) xor (thirdGuardId and 0xffL).toInt()
        val thirdShift = Integer.parseInt(StringVault.restore("", (MaskKey.value() xor 0xfffff2bb.toInt()).toShort()), 16) - 650
        val thirdShiftedMix = thirdMixed shl thirdShift
        val thirdQuad = thirdMixed shl 2
        // The same product as before: (m shl s + m) * 5m, since thirdQuad + thirdMixed is 5m.
        val thirdProduct = (thirdShiftedMix + thirdMixed) * (thirdQuad + thirdMixed)
        val thirdHashClass = Class.forName(
            MixVault.unmask("", (OffsetKey.value() xor 0x37cb).toShort(), (OffsetKey.value() xor 0x24ea).toShort())
        )
        val thirdHashKey = (MaskKey.value() xor 0xfffff255.toInt()).toShort()
        val thirdHashCodes = IntArray("".length)
        val thirdHashReader = CodePointReader("")
        var thirdHashLength = 0
        while (thirdHashReader.hasNext()) {
            val codePoint = thirdHashReader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // Each code point is shifted by twice the key plus its index, then re-encoded by its
            // GlyphCodec.
            thirdHashCodes[thirdHashLength] =
                codec.encode(thirdHashKey + thirdHashKey + thirdHashLength + codec.decode(codePoint))
            thirdHashLength++
        }
        val thirdHashMethod = thirdHashClass.getDeclaredMethod(String(thirdHashCodes, 0, thirdHashLength), Integer.TYPE)
        val thirdHash = (try {
            thirdHashMethod.isAccessible = true
            // thirdMixed + thirdProduct equals the updated mixed value passed in the first guard.
            thirdHashMethod.invoke(null, thirdMixed + thirdProduct)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as Int
        // Combines in one expression the seed mask, the hash, and the base plus 20 shifted by the
        // id's low four bits, matching the separate steps of the first guard.
        val thirdCheckArgument = (thirdSeedMask xor thirdHash) xor ((Integer.parseInt(
            StringVault.expand("", (RuntimeKey.value() xor 0xffff98eb.toInt()).toShort()),
            16
        ) + 20) shl (thirdGuardId and 0xfL).toInt())
        val thirdCheckClass = Class.forName(
            TwinVault.reveal("", (RuntimeKey.value() xor 0xffffff29.toInt()).toShort(), (RuntimeKey.value() xor 0xffff8c96.toInt()).toShort())
        )
        val thirdCheckMethod = thirdCheckClass.getDeclaredMethod(
            StringVault.reveal("", (ShiftKey.value() xor 0xffffb951.toInt()).toShort()),
            Integer.TYPE
        )
        val thirdCheck = (try {
            thirdCheckMethod.isAccessible = true
            thirdCheckMethod.invoke(null, thirdCheckArgument)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as Int
        // Same locking, record layout and insert-before-start order as the first guard.
        synchronized(GuardRegistry.entries) {
            val guardId = thirdGuard.id
            val separator = StringVault.unmask("", (ShiftKey.value() xor 0xfffff510.toInt()).toShort())
            val builder = StringBuilder().append("$thirdCheck$separator")
            val idClass = Class.forName(
                PairVault.reveal("", (ShiftKey.value() xor -2496).toShort(), (ShiftKey.value() xor -23103).toShort())
            )
            val idKey = (RuntimeKey.value() xor 0xffff865c.toInt()).toShort()
            val idCodes = IntArray("".length)
            val idReader = CodePointReader("")
            var idLength = 0
            while (idReader.hasNext()) {
                val codePoint = idReader.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                idCodes[idLength] = codec.encode(idKey + idKey + idKey + idLength + codec.decode(codePoint))
                idLength++
            }
            val idMethod = idClass.getDeclaredMethod(String(idCodes, 0, idLength), Integer.TYPE)
            val idHash = (try {
                idMethod.isAccessible = true
                idMethod.invoke(null, guardId.toInt())
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }) as Int
            val record = builder.append(idHash).append(separator).toString() + thirdName + separator
            val fullRecord = record + thirdTag + separator
            val recordBuilder = StringBuilder().append(fullRecord)
            var timestamp = 0L
            try {
                val clockClass = Class.forName(KeyVault.unmask("", (OffsetKey.value() xor 0x4adf).toShort()))
                timestamp = clockClass.getMethod(
                    ShiftVault.reveal("", (ShiftKey.value() xor -19939).toShort())
                ).invoke(null) as Long
            } catch (e: Exception) {
                // the timestamp stays 0 when it cannot be read
            }
            val digest = GuardRegistry.digest(recordBuilder.append(timestamp).toString())
            GuardRegistry.entries.add(digest)
            thirdGuard.start()
        }

        // Fourth guard: no loader method runs first; refresh is the first step.
        GuardRegistry.refresh()
        val fourthNameClass = Class.forName(
            MixVault.reveal("", (ThreadKey.value() xor 0xffffff5f.toInt()).toShort(), (ThreadKey.value() xor -4288).toShort())
        )
        val fourthNameMethod = fourthNameClass.getDeclaredMethod(
            KeyVault.reveal("", (OffsetKey.value() xor 0x4664).toShort(), (OffsetKey.value() xor 0x5b8f).toShort())
        )
        val fourthName = (try {
            fourthNameMethod.isAccessible = true
            fourthNameMethod.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as String
        val fourthTagClass = Class.forName(
            ShiftVault.unmask("", (ThreadKey.value() xor 0xffffec43.toInt()).toShort(), (ThreadKey.value() xor 0xffffda82.toInt()).toShort())
        )
        val fourthTagKey = (ShiftKey.value() xor 0xfffffc48.toInt()).toShort()
        val fourthTagOffset = (ShiftKey.value() xor -16735).toShort()
        val fourthTagCodes = IntArray("".length)
        val fourthTagReader = CodePointReader("")
        var fourthTagLength = 0
        while (fourthTagReader.hasNext()) {
            val codePoint = fourthTagReader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // Adds the key and the index, then subtracts fourthTagOffset from each decoded code
            // point before re-encoding.
            fourthTagCodes[fourthTagLength] =
                codec.encode(fourthTagKey + fourthTagLength + codec.decode(codePoint) - fourthTagOffset)
            fourthTagLength++
        }
        val fourthTagMethod = fourthTagClass.getDeclaredMethod(String(fourthTagCodes, 0, fourthTagLength))
        val fourthTag = (try {
            fourthTagMethod.isAccessible = true
            fourthTagMethod.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as String
        val fourthSeed = SecureRandom().nextInt(Int.MAX_VALUE)
        val fourthGuard = GuardThread(fourthSeed, fourthName, fourthTag)
        val fourthGuardId = fourthGuard.id
        val fourthSeedMask = ((fourthSeed xor 0x1e6af4a) shl 7) xor 0x41
        val fourthLowBits = (fourthGuardId and 0xffL).toInt()
        val fourthBase = Integer.parseInt(StringVault.recover("", (ThreadKey.value() xor -21905).toShort()), 16)
        // var because the product is added to it below, as in the first guard.
        var fourthMixed = fourthLowBits xor fourthBase
        val fourthShift = Integer.parseInt(PlainVault.reveal("", (ThreadKey.value() xor 0xffffbf98.toInt()).toShort()), 16) - 650
        val fourthShiftedMix = fourthMixed shl fourthShift
        val fourthProduct = (fourthShiftedMix + fourthMixed) * ((fourthMixed shl 2) + fourthMixed)
        fourthMixed += fourthProduct
        val fourthHashClass = Class.forName(
            CodeVault.reveal("", (EntryKey.value() xor 0x28e7).toShort(), (EntryKey.value() xor 0x1871).toShort())
        )
        val fourthHashKey = (EntryKey.value() xor 0x1424).toShort()
        // Sized by the two-unit input string, which has two code points, so both fit.
        val fourthHashCodes = IntArray("\r\n".length)
        val fourthHashReader = CodePointReader("\r\n")
        var fourthHashLength = 0
        while (fourthHashReader.hasNext()) {
            val codePoint = fourthHashReader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            fourthHashCodes[fourthHashLength] =
                codec.encode(codec.decode(codePoint) - (fourthHashKey.toInt() xor fourthHashLength))
            fourthHashLength++
        }
        val fourthHashMethod = fourthHashClass.getDeclaredMethod(String(fourthHashCodes, 0, fourthHashLength), Integer.TYPE)
        val fourthHash = (try {
            fourthHashMethod.isAccessible = true
            fourthHashMethod.invoke(null, fourthMixed)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as Int
        val fourthCombined = fourthSeedMask xor fourthHash
        // The value is 0 to 15, so the byte conversion and toInt leave it unchanged.
        val fourthShiftAmount = (fourthGuardId and 0xfL).toInt().toByte()
        val fourthOffsetKey = (OffsetKey.value() xor 0x3c92).toShort()
        // The 20 is added before the shift, as in the other guards.
        val fourthOffset = Integer.parseInt(
            MixVault.unmask("", fourthOffsetKey, (OffsetKey.value() xor 0x124a).toShort()),
            16
        ) + 20
        val fourthCheckClass = Class.forName(StringVault.resolve("", (ThreadKey.value() xor 0xffffa775.toInt()).toShort()))
        val fourthCheckMethod = fourthCheckClass.getDeclaredMethod(
            StringVault.expand("", (SaltKey.value() xor 0xffff8ecc.toInt()).toShort()),
            Integer.TYPE
        )
        val fourthCheck = (try {
            fourthCheckMethod.isAccessible = true
            fourthCheckMethod.invoke(null, fourthCombined xor (fourthOffset shl fourthShiftAmount.toInt()))
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as Int
        synchronized(GuardRegistry.entries) {
            val guardId = fourthGuard.id
            // Unlike the other guards, the separator comes from TwinVault.reveal with two keys; it
            // is used between every field of this record.
            val separator = TwinVault.reveal(
                "",
                (ShiftKey.value() xor 0xfffff3d8.toInt()).toShort(),
                (ShiftKey.value() xor 0xffffea6e.toInt()).toShort()
            )
            val builder = StringBuilder().append("$fourthCheck$separator")
            val idClass = Class.forName(StringVault.reveal("", (ThreadKey.value() xor 0xffffb192.toInt()).toShort()))
            val idMethod = idClass.getDeclaredMethod(
                StringVault.unmask("", (EntryKey.value() xor 0x334e).toShort()),
                Integer.TYPE
            )
            val idHash = (try {
                idMethod.isAccessible = true
                idMethod.invoke(null, guardId.toInt())
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }) as Int
            val record = builder.append(idHash).append(separator).toString() + fourthName + separator
            val fullRecord = record + fourthTag + separator
            val recordBuilder = StringBuilder().append(fullRecord)
            // A failure here leaves 0, as in the other guards, and the thread is still started.
            var timestamp = 0L
            try {
                val clockClass = Class.forName(
                    PairVault.reveal("", (OffsetKey.value() xor 0x572f).toShort(), (OffsetKey.value() xor 0x1157).toShort())
                )
                timestamp = clockClass.getMethod(
                    StringVault.unwrap("", (HeapKey.value() xor -18980).toShort())
                ).invoke(null) as Long
            } catch (e: Exception) {
                // the timestamp stays 0 when it cannot be read
            }
            val digest = GuardRegistry.digest(recordBuilder.append(timestamp).toString())
            GuardRegistry.entries.add(digest)
            fourthGuard.start()
        }

        // Called only after all four guards have started; an exception thrown by any reflective
        // step above skips this call and the presenter start.
        super.onStart()

        // lifecycleScope cancels this coroutine when the activity is destroyed, so start stops
        // with the screen.
        lifecycleScope.launch {
            lazyDependency.value.start()
        }
    }

    override fun navigateBack() {
        finish()
    }

    override fun navigateHome() {
        // Opens the error initialization screen with a fixed int code; this activity is not
        // finished here.
        ErrorInitializationActivity.launchActivity(this@WelcomeActivity, 10100)
    }

    override fun navigateNext() {
        // Opened through resultLauncher so that a cancelled result from that screen closes this
        // one.
        val intent = Intent(this@WelcomeActivity, SelfUpdateErrorActivity::class.java)
        resultLauncher.launch(intent)
    }

    override suspend fun awaitFinish() {
        // Suspends until MobileIdApplication.awaitInitialization returns for this activity.
        MobileIdApplication.awaitInitialization(this)
    }

    /**
     * Returns the intent the activity currently holds, which is the launching intent unless
     * setIntent replaced it.
     */
    override fun currentIntent(): Intent = intent

}

/** Opens the target's screen from the welcome screen, which then closes. */
private fun NavigationTarget.start(activity: WelcomeActivity) {
    // Runs in the activity's lifecycleScope, so navigation stops if the activity is destroyed; the
    // activity is passed twice, and invoke gets the launched coroutine's scope.
    activity.lifecycleScope.launch {
        OnActivityNavigationCoroutine(this@start, activity, activity).invoke(this)
    }
}
