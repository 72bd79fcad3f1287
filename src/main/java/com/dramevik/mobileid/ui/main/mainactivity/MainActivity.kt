/*
 * Hosts the app's main screen: it inflates a data-bound layout, links the bottom navigation bar
 * and the action bar to a single NavController, and sends view-model events to a snackbar, the
 * screen orientation and navigation. Most collaborators come lazily from Koin, and several take
 * views or the binding as parameters, so they can only be resolved after onCreate has set the
 * content view. onStart runs three blocks in turn. Each one gathers values through reflection,
 * builds a separator-joined record, adds it to xB.JF while holding that object's monitor and
 * starts an Hw object, and only then does the normal start-up work. onStop may finish the activity
 * depending on the app's task list, and every user interaction is passed to the lock manager.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import android.app.ActivityManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.customview.widget.Openable
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import bottomnav.BottomNavHolder
import com.dortavan.eid.R
import com.dortavan.eid.databinding.MainActivityBinding
import accessibility.FontScaleLimiter as FontScale
import credentials.CredentialsLockedRepository
import dialogs.DialogCenter
import dialogs.DialogDisplay
import dialogs.DialogsRenderer
import app.events3.ObserverAdapter as EventObserver
import extensions.ActivityExtensions
import app.inbox.InboxStateHolder
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.SecureRandom
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.loader.EB
import app.loader.GX
import app.loader.Hw
import app.loader.Ji_2
import app.loader.KJ
import app.loader.OA
import app.loader.TJ
import app.loader.UJ
import app.loader.VJ
import app.loader.XJ
import app.loader.eJ
import app.loader.ew
import app.loader.hV
import app.loader.jV
import app.loader.jw
import app.loader.kX
import app.loader.ow
import app.loader.vJ
import app.loader.xB
import app.loader.ym_2
import app.analytics.NamedScreen
import security.ScreenSecurity
import app.ui.main.SessionRepository2
import snackbar.ErrorSnackbar
import app.tabs.TabViewModel
import visibility.AppVisibilityObserver

class MainActivity : AppCompatActivity(), NamedScreen {

    /**
     * Stays null until onCreate assigns it. The binding getter throws IllegalArgumentException
     * (from requireNotNull) if it is read earlier, so any injection whose parameters read binding
     * must not resolve before that assignment.
     */
    private var _binding: MainActivityBinding? = null
    val binding: MainActivityBinding
        get() = requireNotNull(_binding) { "" }

    /**
     * Lazy, so the nav host fragment is looked up on first use, which is in onCreate after
     * setContentView has inflated the layout. A lookup before that point would find no host.
     */
    internal val navController: NavController by lazy { ActivityExtensions.findNavController(this, R.id.main_nav_host_fragment) }
    /**
     * The parameter binding.bottomNavigation is only evaluated when the injection resolves. That
     * first happens when eventsHandler resolves in onCreate, after _binding has been set.
     */
    internal val bottomNavHolder: BottomNavHolder by inject { parametersOf(binding.bottomNavigation) }
    /**
     * Built with this activity as a parameter; onCreate reads its settings and activity to decide
     * whether screen security is on.
     */
    private val fragmentCoordinator: SessionRepository2 by inject { parametersOf(this) }
    private val sessionViewModel: TabViewModel by viewModel()
    /**
     * The view model is created with sessionViewModel as a constructor parameter, so both share
     * one session state holder.
     */
    private val mainViewModel: MainViewModel by viewModel { parametersOf(sessionViewModel) }
    internal val lockManager: CredentialsLockedRepository by inject()
    private val analyticsDataStore: InboxStateHolder by inject()
    /**
     * Resolves at its first use in onCreate, by which point the nav controller, the bottom nav
     * holder and both views found by id all exist.
     */
    internal val eventsHandler: MainActivityEventsHandler by inject {
        parametersOf(
            navController,
            bottomNavHolder,
            findViewById<View>(R.id.activity_container),
            findViewById<View>(R.id.main_toolbar)
        )
    }
    /**
     * The snackbar is anchored to the toolbar view. It is shared by dialogDisplay, drawerConfig
     * and the error and message observers, and is created lazily on first use.
     */
    private val toolbar: ErrorSnackbar by lazy { ErrorSnackbar(findViewById(R.id.main_toolbar)) }
    private val dialogDisplay: DialogDisplay by inject { parametersOf(this, toolbar) }
    internal val analyticsObserver: DialogCenter by inject { parametersOf(dialogDisplay) }
    private val drawerConfig: DialogsRenderer by inject { parametersOf(this, toolbar) }
    private val appVisibilityObserver = AppVisibilityObserver(this)

    /**
     * The screen name reported through NamedScreen is empty.
     */
    override val name: String = ""

    /**
     * The base context is passed through the font-scale limiter before the activity attaches it,
     * so every resource and layout inflated later uses the limited scale.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(FontScale.limitFontScale(newBase))
    }

    override fun onSupportNavigateUp(): Boolean {
        // With no Openable passed there is no drawer, so Up only pops the NavController's back
        // stack. This returns false when there is nothing to pop.
        return NavigationUI.navigateUp(navController, null as Openable?)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates activity_main and makes it the content view; layout views such as the toolbar
        // and container are only findable after this call.
        val contentBinding = DataBindingUtil.setContentView<MainActivityBinding>(this, R.layout.activity_main)
        // Without a lifecycle owner, LiveData expressions in the layout would not update when the
        // view models change.
        contentBinding.lifecycleOwner = this
        contentBinding.setMainActivityState(mainViewModel)
        contentBinding.setViewModel(sessionViewModel)
        _binding = contentBinding
        // This is the first access to both binding and navController; from now on, bottom-bar taps
        // select destinations through the controller.
        NavigationUI.setupWithNavController(binding.bottomNavigation, navController)
        // The top-level destinations are the union of every tab's noBackArrowScreens, and toSet
        // drops duplicates. For example, tabs with {a, b} and {b, c} give {a, b, c}, and none of
        // those shows an Up arrow.
        val appBarConfiguration = AppBarConfiguration.Builder(mainViewModel.tabs.flatMap { it.noBackArrowScreens }.toSet()).build()
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)
        val sessionRepository = fragmentCoordinator
        // The screen-security flag is applied every time onCreate runs, so a settings change takes
        // effect when the activity is recreated.
        if (sessionRepository.settings.isEnabled()) {
            ScreenSecurity.enable(sessionRepository.activity)
        } else {
            ScreenSecurity.disable(sessionRepository.activity)
        }
        lifecycle.addObserver(appVisibilityObserver)
        // Connects the events handler's event source to this activity.
        ActivityExtensions.bindTo(eventsHandler.events, this)
        // Each observer is wrapped in EventObserver and registered against this lifecycle, so it
        // only receives events while the activity is at least started.
        mainViewModel.errorEvent.observe(this, EventObserver<String> { toolbar.showError(it) })
        mainViewModel.messageQueue.events().observe(this, EventObserver<String> { toolbar.show(it) })
        // The view model can set the screen orientation; the Int is assigned directly to
        // requestedOrientation.
        mainViewModel.orientationEvent.observe(this, EventObserver<Int> { requestedOrientation = it })
        // Tab selections navigate by an Int id, while navigationEvent below navigates with full
        // NavDirections.
        analyticsDataStore.selectedTab.observe(this, EventObserver<Int> { navController.navigate(it) })
        mainViewModel.navigationEvent.observe(this, EventObserver<NavDirections> { navController.navigate(it) })
        // The DialogCenter built on dialogDisplay follows this activity's lifecycle events from
        // here on.
        lifecycle.addObserver(analyticsObserver)
        // The back-press callback is tied to this lifecycle and is removed automatically when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this))
    }

    override fun onStart() {
        // Each block starts an Hw thread seeded from reflective lookups and records its token in xB.JF.
        run {
            // Each of the three blocks begins with this call before any lookup.
            xB.bF()
            // The class name and the method name are produced at runtime by helper calls whose
            // short arguments come from xor-ing ew.JF(). The method is static and takes no
            // parameters, hence the null receiver.
            val firstClass = Class.forName(TJ.UF("", (ew.JF() xor 0x4dc).toShort(), (ew.JF() xor 0x642e).toShort()))
            val firstValue = invokeUnwrapped(firstClass.getDeclaredMethod(jV.XF("", (ew.JF() xor 0x450c).toShort())), null) as String?
            val secondClass = Class.forName(XJ.zF("", (OA.JF() xor 0x28ac).toShort()))
            val secondValue = invokeUnwrapped(
                secondClass.getDeclaredMethod(vJ.jF("", (ow.JF() xor -29488).toShort(), (ow.JF() xor -8071).toShort())),
                null
            ) as String?
            val seed = SecureRandom().nextInt(Int.MAX_VALUE)
            // The Hw object receives the random seed and both looked-up values, which may be null.
            // Its id is used below to vary base and shift.
            val checker = Hw(seed, firstValue, secondValue)
            val checkerId = checker.id
            // Kotlin Int arithmetic wraps. For example, seed 0 gives 0x1e6af4a shl 7 = 0xF357A500,
            // and xor 0x41 gives 0xF357A541, which is a negative Int.
            val mask = ((seed xor 0x1e6af4a) shl 7) xor 0x41
            // Only the low 8 bits of the id are used, so id 300 contributes 300 and 0xff = 44 to
            // the xor.
            val base = Integer.parseInt(jV.yF("", (hV.JF() xor 0x1a83).inv().toShort()), 16) xor (checkerId and 0xffL).toInt()
            // This equals base * (2^k + 1), where k is the parsed value minus 650. Because Int shl
            // uses only the low five bits of k, any k acts as k mod 32.
            val scaled = (base shl (Integer.parseInt(VJ.QF("", (ow.JF() xor -8487).toShort(), (ow.JF() xor -9506).toShort()), 16) - 650)) + base
            // The factor (base shl 2) + base is 5 * base. For example, base 3 with k 1 gives
            // scaled 9, product 135 and argument 138, and large values wrap around.
            val product = scaled * ((base shl 2) + base)
            val thirdClass = Class.forName(jV.VF("", (OA.JF() xor 0x6072).toShort()))
            val argument = base + product
            // Builds the method name one code point at a time. Each code point from the EB reader
            // is mapped through GX and shifted by minus (key + index). The array is sized by the
            // source length in chars, which is enough because each code point takes at least one
            // char.
            val thirdMethodName = run {
                val key = (jw.JF() xor 0xffffc27f.toInt()).toShort().toInt()
                val chars = IntArray("".length)
                val reader = EB("")
                var length = 0
                while (reader.kX()) {
                    val codePoint = reader.yX()
                    val glyph = GX.JF(codePoint)
                    chars[length] = glyph.CX(glyph.UX(codePoint) - (key + length))
                    length++
                }
                String(chars, 0, length)
            }
            // The static Int method's result is xor-ed with mask before it is passed to the fourth
            // method.
            val mixed = mask xor (invokeUnwrapped(thirdClass.getDeclaredMethod(thirdMethodName, Int::class.javaPrimitiveType), null, argument) as Int)
            // The shift amount is the low four bits of the id, so it is always between 0 and 15.
            val shift = (Integer.parseInt(UJ.hF("", (jw.JF() xor -25693).toShort(), (jw.JF() xor 0x727e).inv().toShort()), 16) + 20) shl
                (checkerId and 0xfL).toInt()
            val fourthClass = Class.forName(jV.BF("", (jw.JF() xor 0x512d).inv().toShort()))
            // The fourth method's Int result becomes the first field of the record.
            val checkValue = invokeUnwrapped(
                fourthClass.getDeclaredMethod(jV.bF("", (ow.JF() xor 0xffffe09b.toInt()).toShort()), Int::class.javaPrimitiveType),
                null,
                shift xor mixed
            ) as Int
            // All three blocks lock the same xB.JF object. Each record is added, and its Hw
            // started, while no other block is inside its own locked section.
            synchronized(xB.JF) {
                val threadId = checker.id
                // The separator goes between every pair of fields. The record reads checkValue,
                // mappedId, firstValue, secondValue and timestamp, in that order.
                val separator = eJ.NF("", (ew.JF() xor 0x5841).toShort(), (ew.JF() xor 0x794d).toShort())
                val builder = StringBuilder().append("$checkValue$separator")
                val idClass = Class.forName(jV.wF("", (hV.JF() xor 0x293e).inv().toShort()))
                val idMethodName = run {
                    val key = (ow.JF() xor 0xfffff6f0.toInt()).toShort().toInt()
                    val chars = IntArray("".length)
                    val reader = EB("")
                    var length = 0
                    while (reader.kX()) {
                        val codePoint = reader.yX()
                        val glyph = GX.JF(codePoint)
                        chars[length] = glyph.CX((key xor length) + glyph.UX(codePoint))
                        length++
                    }
                    String(chars, 0, length)
                }
                // The Long id is narrowed with toInt, which drops its high 32 bits before the
                // static mapping method is called.
                val mappedId = invokeUnwrapped(idClass.getDeclaredMethod(idMethodName, Int::class.javaPrimitiveType), null, threadId.toInt()) as Int
                // If firstValue or secondValue is null, string concatenation writes the text
                // "null" in its place.
                val prefix = builder.append(mappedId).append(separator).toString() + firstValue + separator
                val payload = StringBuilder().append(prefix + secondValue + separator)
                var timestamp = 0L
                try {
                    // This call uses getMethod and a plain invoke rather than invokeUnwrapped.
                    // Lookup failures, failures wrapped in InvocationTargetException, and a null
                    // or non-Long result all land in the catch below.
                    val clockClass = Class.forName(TJ.kF("", (jw.JF() xor -17989).toShort()))
                    timestamp = clockClass.getMethod(VJ.GF("", (ew.JF() xor 0x14f1).toShort(), (ew.JF() xor 0x82c).toShort())).invoke(null) as Long
                } catch (e: Exception) {
                    // The timestamp stays 0 when it cannot be read.
                }
                // The finished record goes through xB.QF before it is added. checker.start runs
                // after the add, so the record is present before the Hw object starts.
                xB.JF.add(xB.QF(payload.append(timestamp).toString()))
                checker.start()
            }
            // Only this first block ends with an extra reflective static call with no arguments,
            // and it is made after the lock has been released.
            val hookClass = Class.forName(KJ.qF("", (kX.JF() xor 0x53c6).inv().toShort(), (kX.JF() xor 0x56f9).inv().toShort()))
            invokeUnwrapped(
                hookClass.getDeclaredMethod(TJ.vF("", (kX.JF() xor 0x652a).inv().toShort(), (kX.JF() xor 0x7b31).inv().toShort())),
                null
            )
        }
        // The second block repeats the first block's steps, but builds more of its class and
        // method names with local code-point loops instead of helper calls.
        run {
            xB.bF()
            val firstClassName = run {
                val offset = (jw.JF() xor -24108).toShort().toInt()
                val bias = (jw.JF() xor 0x6c1e).inv().toShort().toInt()
                val chars = IntArray("".length)
                val reader = EB("")
                var length = 0
                while (reader.kX()) {
                    val codePoint = reader.yX()
                    val glyph = GX.JF(codePoint)
                    // Each code point is shifted by (offset + index - bias). Here offset and bias
                    // both come from jw.JF() with different xor constants.
                    chars[length] = glyph.CX(offset + length + glyph.UX(codePoint) - bias)
                    length++
                }
                String(chars, 0, length)
            }
            val firstClass = Class.forName(firstClassName)
            val firstValue = invokeUnwrapped(firstClass.getDeclaredMethod(jV.XF("", (hV.JF() xor 0xffffbcde.toInt()).toShort())), null) as String?
            val secondClassName = run {
                val key = (jw.JF() xor -6420).toShort().toInt()
                val chars = IntArray("".length)
                val reader = EB("")
                var length = 0
                while (reader.kX()) {
                    val codePoint = reader.yX()
                    val glyph = GX.JF(codePoint)
                    val table = jV.JF
                    // Indexing with length % table.size cycles through jV.JF, which therefore must
                    // be non-empty to avoid an ArithmeticException.
                    val tableKey = table[length % table.size].toInt()
                    chars[length] = glyph.CX((tableKey xor (key + key + length)) + glyph.UX(codePoint))
                    length++
                }
                String(chars, 0, length)
            }
            val secondClass = Class.forName(secondClassName)
            val secondValue = invokeUnwrapped(
                secondClass.getDeclaredMethod(vJ.jF("", (ow.JF() xor 0x336).inv().toShort(), (ow.JF() xor -26337).toShort())),
                null
            ) as String?
            val seed = SecureRandom().nextInt(Int.MAX_VALUE)
            val checker = Hw(seed, firstValue, secondValue)
            val checkerId = checker.id
            val mask = ((seed xor 0x1e6af4a) shl 7) xor 0x41
            val lowId = (checkerId and 0xffL).toInt()
            val baseHex = run {
                val key = (jw.JF() xor 0x4c82).inv().toShort().toInt()
                val chars = IntArray("".length)
                val reader = EB("")
                var length = 0
                while (reader.kX()) {
                    val codePoint = reader.yX()
                    val glyph = GX.JF(codePoint)
                    chars[length] = glyph.CX(glyph.UX(codePoint) - (key xor length))
                    length++
                }
                String(chars, 0, length)
            }
            // This is the same base as in the first block: the parsed hex value xor-ed with the
            // low 8 bits of the id.
            val base = lowId xor Integer.parseInt(baseHex, 16)
            val exponentHex = run {
                val offset = (kX.JF() xor 0xffff8c13.toInt()).toShort().toInt()
                val bias = (kX.JF() xor -866).toShort().toInt()
                val chars = IntArray("".length)
                val reader = EB("")
                var length = 0
                while (reader.kX()) {
                    val codePoint = reader.yX()
                    val glyph = GX.JF(codePoint)
                    chars[length] = glyph.CX(glyph.UX(codePoint) - (offset + length) + bias)
                    length++
                }
                String(chars, 0, length)
            }
            // As in the first block, the shift in scaled effectively uses (exponent mod 32).
            val exponent = Integer.parseInt(exponentHex, 16) - 650
            val scaled = (base shl exponent) + base
            val factor = (base shl 2) + base
            val thirdClass = Class.forName(jV.VF("", (jw.JF() xor 0x7d2b).inv().toShort()))
            // Here the argument base + scaled * factor is computed inline rather than held in a
            // local variable.
            val mixed = mask xor (invokeUnwrapped(
                thirdClass.getDeclaredMethod(jV.JF("", (hV.JF() xor 0xffffd692.toInt()).toShort()), Int::class.javaPrimitiveType),
                null,
                base + scaled * factor
            ) as Int)
            val shiftBits = (checkerId and 0xfL).toInt()
            val shift = (Integer.parseInt(UJ.hF("", (kX.JF() xor 0xffffc16b.toInt()).toShort(), (kX.JF() xor 0x48bd).inv().toShort()), 16) + 20) shl
                shiftBits
            val fourthClass = Class.forName(jV.BF("", (kX.JF() xor 0xffff9d02.toInt()).toShort()))
            val fourthMethodName = run {
                val key = (jw.JF() xor 0x2025).inv().toShort().toInt()
                val chars = IntArray("".length)
                val reader = EB("")
                var length = 0
                while (reader.kX()) {
                    val codePoint = reader.yX()
                    val glyph = GX.JF(codePoint)
                    chars[length] = glyph.CX(key + length + glyph.UX(codePoint))
                    length++
                }
                String(chars, 0, length)
            }
            // Because xor is commutative, mixed xor shift gives the same value as the first
            // block's shift xor mixed.
            val checkValue = invokeUnwrapped(fourthClass.getDeclaredMethod(fourthMethodName, Int::class.javaPrimitiveType), null, mixed xor shift) as Int
            synchronized(xB.JF) {
                val threadId = checker.id
                val separator = eJ.NF("", (OA.JF() xor 0x52cf).toShort(), (OA.JF() xor 0x70f).toShort())
                val builder = StringBuilder().append("$checkValue$separator")
                val idClass = Class.forName(jV.wF("", (ew.JF() xor 0x36eb).toShort()))
                val mappedId = invokeUnwrapped(
                    idClass.getDeclaredMethod(KJ.xF("", (ym_2.JF() xor 0x3d4c).inv().toShort()), Int::class.javaPrimitiveType),
                    null,
                    threadId.toInt()
                ) as Int
                val prefix = builder.append(mappedId).append(separator).toString() + firstValue + separator
                val payload = StringBuilder().append(prefix + secondValue + separator)
                var timestamp = 0L
                try {
                    val clockClass = Class.forName(TJ.kF("", (ew.JF() xor 0xb62).toShort()))
                    timestamp = clockClass.getMethod(VJ.GF("", (ow.JF() xor -14051).toShort(), (ow.JF() xor -9874).toShort())).invoke(null) as Long
                } catch (e: Exception) {
                    // The timestamp stays 0 when it cannot be read.
                }
                // As in the first block, the add happens before checker.start and both happen
                // under the lock.
                xB.JF.add(xB.QF(payload.append(timestamp).toString()))
                checker.start()
            }
        }
        // The third block follows the same pattern and, like the second, has no trailing call
        // after the lock.
        run {
            xB.bF()
            val firstClassName = run {
                val offset = (OA.JF() xor 0x323c).toShort().toInt()
                val step = (OA.JF() xor 0x932).toShort().toInt()
                val chars = IntArray("".length)
                val reader = EB("")
                var length = 0
                while (reader.kX()) {
                    val codePoint = reader.yX()
                    val glyph = GX.JF(codePoint)
                    val table = jV.JF
                    // Each index is mixed with the table entry at (index mod table size), xor-ed
                    // with (index * step + offset).
                    chars[length] = glyph.CX(glyph.UX(codePoint) - (table[length % table.size].toInt() xor (length * step + offset)))
                    length++
                }
                String(chars, 0, length)
            }
            val firstClass = Class.forName(firstClassName)
            val firstValue = invokeUnwrapped(
                firstClass.getDeclaredMethod(TJ.vF("", (ow.JF() xor 0xffffed03.toInt()).toShort(), (ow.JF() xor -28483).toShort())),
                null
            ) as String?
            val secondClass = Class.forName(TJ.UF("", (ew.JF() xor 0x5b23).toShort(), (ew.JF() xor 0x7d59).toShort()))
            val secondMethodName = run {
                val key = (hV.JF() xor 0xffffcd7a.toInt()).toShort().toInt()
                val chars = IntArray("".length)
                val reader = EB("")
                var length = 0
                while (reader.kX()) {
                    val codePoint = reader.yX()
                    val glyph = GX.JF(codePoint)
                    chars[length] = glyph.CX(glyph.UX(codePoint) - (key + key + length))
                    length++
                }
                String(chars, 0, length)
            }
            val secondValue = invokeUnwrapped(secondClass.getDeclaredMethod(secondMethodName), null) as String?
            val seed = SecureRandom().nextInt(Int.MAX_VALUE)
            val checker = Hw(seed, firstValue, secondValue)
            val checkerId = checker.id
            val mask = ((seed xor 0x1e6af4a) shl 7) xor 0x41
            val base = Integer.parseInt(XJ.zF("", (ew.JF() xor 0x32e2).toShort()), 16) xor (checkerId and 0xffL).toInt()
            val exponent = Integer.parseInt(vJ.jF("", (ew.JF() xor 0xf99).toShort(), (ew.JF() xor 0x6f57).toShort()), 16) - 650
            val product = ((base shl exponent) + base) * ((base shl 2) + base)
            val thirdClass = Class.forName(jV.yF("", (Ji_2.JF() xor -12213).toShort()))
            val argument = base + product
            val thirdMethodName = run {
                val offset = (Ji_2.JF() xor 0x31f2).inv().toShort().toInt()
                val bias = (Ji_2.JF() xor -9170).toShort().toInt()
                val chars = IntArray("".length)
                val reader = EB("")
                var length = 0
                while (reader.kX()) {
                    val codePoint = reader.yX()
                    val glyph = GX.JF(codePoint)
                    chars[length] = glyph.CX(glyph.UX(codePoint) - (offset + length) + bias)
                    length++
                }
                String(chars, 0, length)
            }
            val thirdResult = invokeUnwrapped(thirdClass.getDeclaredMethod(thirdMethodName, Int::class.javaPrimitiveType), null, argument) as Int
            // The parsed value plus 20 is shifted by the low four bits of the id and folded into
            // mask xor thirdResult in a single expression.
            val combined = (mask xor thirdResult) xor
                ((Integer.parseInt(jV.VF("", (OA.JF() xor 0x1bb1).toShort()), 16) + 20) shl (checkerId and 0xfL).toInt())
            val fourthClass = Class.forName(jV.JF("", (hV.JF() xor 0x1dc3).inv().toShort()))
            val checkValue = invokeUnwrapped(
                fourthClass.getDeclaredMethod(
                    UJ.hF("", (Ji_2.JF() xor 0x3cf4).inv().toShort(), (Ji_2.JF() xor -20423).toShort()),
                    Int::class.javaPrimitiveType
                ),
                null,
                combined
            ) as Int
            synchronized(xB.JF) {
                val threadId = checker.id
                val separator = jV.BF("", (Ji_2.JF() xor -32335).toShort())
                val builder = StringBuilder().append("$checkValue$separator")
                val idClass = Class.forName(jV.bF("", (OA.JF() xor 0x4c20).toShort()))
                val mappedId = invokeUnwrapped(
                    idClass.getDeclaredMethod(
                        eJ.NF("", (Ji_2.JF() xor -12061).toShort(), (Ji_2.JF() xor 0xffff935d.toInt()).toShort()),
                        Int::class.javaPrimitiveType
                    ),
                    null,
                    threadId.toInt()
                ) as Int
                val prefix = builder.append(mappedId).append(separator).toString() + firstValue + separator
                val payload = StringBuilder().append(prefix + secondValue + separator)
                var timestamp = 0L
                try {
                    val clockClass = Class.forName(jV.wF("", (jw.JF() xor 0xfffff1a7.toInt()).toShort()))
                    timestamp = clockClass.getMethod(KJ.xF("", (kX.JF() xor -5327).toShort())).invoke(null) as Long
                } catch (e: Exception) {
                    // The timestamp stays 0 when it cannot be read.
                }
                xB.JF.add(xB.QF(payload.append(timestamp).toString()))
                checker.start()
            }
        }
        // super.onStart runs only after all three blocks have returned; an exception from any
        // reflective call stops onStart before this line.
        super.onStart()
        mainViewModel.onStart()
        // The lock state is checked on every start, including a return from the background.
        lockManager.checkLockState()
        // Launched in lifecycleScope, so the dialog checks are cancelled if the activity is
        // destroyed before they finish.
        lifecycleScope.launch {
            drawerConfig.show(this@MainActivity)
        }
    }

    override fun onStop() {
        super.onStop()
        // The method is looked up by name with a single parameter whose class is also looked up by
        // name. It is invoked on this activity with a String argument, and its result is cast to
        // ActivityManager.
        val serviceMethod = Class.forName("").getMethod("", Class.forName(""))
        val activityManager = invokeUnwrapped(serviceMethod, this, "") as ActivityManager
        // Finishes when there are no app tasks left or this activity is the top of the first one.
        val shouldFinish = if (activityManager.appTasks.isEmpty()) {
            true
        } else {
            // Only the first app task is checked. A null topActivity makes the comparison false,
            // so the activity is not finished in that case.
            activityManager.appTasks.first().taskInfo.topActivity?.className == localClassName
        }
        if (shouldFinish) finish()
    }

    /**
     * The framework calls this for every key, touch and trackball event sent to the activity,
     * before the event is dispatched.
     */
    override fun onUserInteraction() {
        val manager = lockManager
        // The method is found with getMethod, so it must be public and take no parameters; it is
        // invoked with lockManager as its receiver.
        val managerClass = Class.forName(TJ.kF("", (Ji_2.JF() xor 0x7973).inv().toShort()))
        val interactionMethodName = run {
            val offset = (hV.JF() xor 0xffffc19b.toInt()).toShort().toInt()
            val bias = (hV.JF() xor 0x798c).inv().toShort().toInt()
            val chars = IntArray("".length)
            val reader = EB("")
            var length = 0
            while (reader.kX()) {
                val codePoint = reader.yX()
                val glyph = GX.JF(codePoint)
                // Each code point is shifted by (offset + index + bias), where offset and bias
                // come from hV.JF().
                chars[length] = glyph.CX((offset + length) + glyph.UX(codePoint) + bias)
                length++
            }
            String(chars, 0, length)
        }
        // Forwards the interaction to the lock manager through reflection.
        invokeUnwrapped(managerClass.getMethod(interactionMethodName), manager)
    }
}

/**
 * Runs the start-up dialog checks of [activity]'s dialog center (welcome, app rating, notification
 * settings, connection), which shows its dialogs through this renderer.
 */
private suspend fun DialogsRenderer.show(activity: MainActivity) {
    // The DialogCenter is resolved again on each call, with this renderer as its parameter instead
    // of the dialogDisplay used for analyticsObserver. checkRenderCriteria suspends inside the
    // caller's coroutine.
    activity.get<DialogCenter> { parametersOf(this@show) }.checkRenderCriteria()
}

/** Invokes [method] with access checks disabled and rethrows the exception raised by the method itself. */
private fun invokeUnwrapped(method: Method, receiver: Any?, vararg args: Any?): Any? {
    try {
        // Access checks are turned off on every call, so both non-public methods and those found
        // with getDeclaredMethod can be invoked.
        method.isAccessible = true
        return method.invoke(receiver, *args)
    } catch (e: InvocationTargetException) {
        // Callers see the exception thrown by the invoked method itself. Other reflection
        // exceptions, such as IllegalAccessException or IllegalArgumentException, pass through
        // unchanged, and none of the callers catch them.
        throw e.cause!!
    }
}
