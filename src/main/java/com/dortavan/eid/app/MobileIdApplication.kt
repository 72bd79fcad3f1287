/*
 * Sets up the application process at startup and exposes process-wide helpers through the
 * companion object. onCreate hands control to runOnCreate, which, when EmulatorProbe.bF() is false
 * and the opcode selects case 10, registers three callback objects through reflectively resolved
 * methods. It then calls super.onCreate, stores the instance, installs a PerformanceMonitor,
 * starts the app-start trace and initialises the component graph and analytics. The companion's
 * context getter reads the stored instance, so it and sendStateBroadcast work only after that step
 * has run. awaitInitialization lets an activity wait for the shared initializer, and replaceTokens
 * fills messages from AppConfig values taken from Koin.
 */
package com.dortavan.eid.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.analytics3.LocalyticsInitializer
import app.buildinfo.AppTrace
import app.buildinfo.PerformanceMonitorRegistry
import app.di2.ComponentHolder
import app.eid.AppBroadcasts
import app.eid.BuildModeListener
import app.eid.WelcomeLaunchCallbacks
import app.log3.LoggerFactory
import app.buildinfo.PerformanceMonitor
import config.AppConfig
import java.lang.reflect.InvocationTargetException
import org.koin.java.KoinJavaComponent
import app.loader.CharCodec
import app.loader.CharCursor
import app.loader.EmulatorProbe
import app.loader.KeyTable
import app.loader.LifecycleHook
import app.loader.MersenneTwister
import app.loader.NativeUtils
import app.loader.NetUtils
import app.loader.ProtocolUtil
import app.loader.RandomSource3
import app.loader.SeedSource
import app.loader.SlotTable
import app.loader.StringDecoder
import app.loader.TextUtils2
import app.loader.TimeSeedGenerator

class MobileIdApplication : Application() {

    companion object {

        private val log by LoggerFactory.create()

        /**
         * A single initializer held by the companion, so every awaitInitialization call on any
         * activity goes through the same object.
         */
        private val companionHelper = ApplicationInitializer()

        /**
         * Assigned only in runOnCreate case 10; reading it earlier throws
         * UninitializedPropertyAccessException, which also breaks the context getter.
         */
        @JvmStatic
        lateinit var instance: MobileIdApplication

        @JvmStatic
        val context: Context
            get() {
                // The getter resolves its Context anew on each read instead of caching it, so it
                // always reflects the current instance.
                val application = instance
                // The getter is looked up and invoked reflectively by its decoded name.
                val hostClass = Class.forName(TextUtils2.decodePair("",
                    (KeyTable.getSize() xor 0xffffb370.toInt()).toShort(),
                    (KeyTable.getSize() xor 0xffffeece.toInt()).toShort()))
                val mask = MersenneTwister.nextInt()
                val method = hostClass.getMethod(StringDecoder.decodeMasked("",
                    ((-605).inv() and mask or (mask.inv() and 0x25c.inv())).toShort()))
                val result: Any?
                try {
                    method.isAccessible = true
                    // The method takes no arguments and is invoked on the stored application
                    // object.
                    result = method.invoke(application)
                } catch (e1: InvocationTargetException) {
                    // Unwrapping rethrows the error raised inside the invoked method, so callers
                    // see it directly rather than as an InvocationTargetException.
                    throw e1.cause!!
                }
                // The cast fails with ClassCastException if the invoked method returns something
                // other than a Context.
                return result as Context
            }

        /**
         * Runs the shared initializer before the Play Services check, so the check always runs
         * against an initialised app; being suspend, the caller waits for both steps.
         */
        suspend fun awaitInitialization(activity: Activity) {
            companionHelper.initialize()
            GooglePlayServicesChecker(activity).check()
        }

        fun replaceTokens(tokenizedMessage: String): String {
            val config = KoinJavaComponent.get<AppConfig>(AppConfig::class.java)
            // Two passes in a fixed order: the secondary pass runs over the output of the primary
            // pass, so text inserted by the first replacement is also subject to the second
            // pattern.
            val partial = Regex("").replace(tokenizedMessage, config.primaryTokenValue())
            return Regex("").replace(partial, config.details().secondaryTokenValue())
        }

        /**
         * JvmOverloads adds a no-argument Java overload that uses the default false, which sends
         * ACTION_DISABLED.
         */
        @JvmStatic
        @JvmOverloads
        fun sendStateBroadcast(enabled: Boolean = false) {
            // Goes through the companion context getter, so it needs instance to have been set
            // first.
            LocalBroadcastManager.getInstance(context)
                .sendBroadcast(Intent(if (enabled) AppBroadcasts.ACTION_ENABLED else AppBroadcasts.ACTION_DISABLED))
        }
    }

    /**
     * Public entry to runOnCreate; returns null without running anything when EmulatorProbe.bF()
     * returns true.
     */
    fun dispatch(opcode: Int, vararg args: Any?): Any? {
        if (!EmulatorProbe.bF()) {
            return runOnCreate(opcode, *args)
        }
        return null
    }

    private fun runOnCreate(opcode: Int, vararg args: Any?): Any? {
        try {
            if (!EmulatorProbe.bF()) {
                // The divisor comes from RandomSource3 at call time; only a remainder of 10 runs
                // the startup sequence, and any other remainder returns null.
                when (opcode % (0xebdd660 xor RandomSource3.nextInt3())) {
                    10 -> {
                        // Each registration below goes through reflection with decoded class and method names.
                        val lifecycleHook = LifecycleHook()
                        val mask2 = MersenneTwister.nextInt()
                        val hostClass = Class.forName(ProtocolUtil.decodeString("",
                            ((-12717).inv() and mask2 or (mask2.inv() and 0x31ac.inv())).toShort()))
                        val paramTypes = arrayOfNulls<Class<*>>(1)
                        val mask3 = KeyTable.getSize()
                        paramTypes[0] = Class.forName(NetUtils.decodeText("",
                            ((mask3 or 0xffffcf50.toInt()) and (mask3.inv() or (-12464).inv())).toShort(),
                            (KeyTable.getSize() xor 0xffffc81a.toInt()).toShort()))
                        val hookArgs = arrayOf<Any?>(lifecycleHook)
                        val mask4 = RandomSource3.nextInt3()
                        val method = hostClass.getMethod(StringDecoder.decodeSimple("",
                            ((mask4 or 0xffff9535.toInt()) and (mask4.inv() or (-27339).inv())).toShort()), *paramTypes)
                        try {
                            method.isAccessible = true
                            method.invoke(this, *hookArgs)
                        } catch (e1: InvocationTargetException) {
                            throw e1.cause!!
                        }
                        // super.onCreate runs only after the first reflective registration, and
                        // before instance is stored.
                        super.onCreate()
                        // Storing the instance here is what makes the companion context getter and
                        // sendStateBroadcast usable.
                        instance = this
                        val monitor = PerformanceMonitor(true)
                        val registry = PerformanceMonitorRegistry
                        // The monitor is installed as the registry delegate before startTrace is
                        // called through the registry, so the app-start event goes to this
                        // monitor.
                        PerformanceMonitorRegistry.delegate = monitor
                        registry.getDelegate().startTrace(AppTrace.Event.MID_APP_START)
                        ComponentHolder.getComponent()
                        LocalyticsInitializer.tagCustomer(this).start()
                        val welcome = WelcomeLaunchCallbacks(this)
                        val seed1 = SeedSource.nextInt()
                        val seed2 = SeedSource.nextInt()
                        val hostClass2 = Class.forName(NativeUtils.decodeShifted("",
                            ((24561.inv() and seed1) or (seed1.inv() and 0x5ff1)).toShort(),
                            ((seed2 or 0x29ca) and (seed2.inv() or 10698.inv())).toShort()))
                        val paramTypes2 = arrayOf<Class<*>>(Class.forName(StringDecoder.summedName("",
                            (SlotTable.resolveClassHash() xor 0xffff9c22.toInt()).toShort())))
                        val hookArgs2 = arrayOf<Any?>(welcome)
                        val shortA = (RandomSource3.nextInt3() xor 0xffff8718.toInt()).toShort()
                        val chars = IntArray("".length)
                        val cursor = CharCursor("")
                        var index = 0
                        // Each character is mapped through the CharCodec chosen for it, and its
                        // offset is shifted down by shortA plus the character's position before
                        // being transformed back.
                        while (cursor.hasNext()) {
                            val ch = cursor.nextChar()
                            val codec = CharCodec.forIndex(ch)
                            chars[index] = codec.transform(codec.offsetOf(ch) - (shortA + index))
                            index++
                        }
                        // Only the first index entries of chars are used to build the method name.
                        val method1 = hostClass2.getMethod(String(chars, 0, index), *paramTypes2)
                        try {
                            method1.isAccessible = true
                            method1.invoke(this, *hookArgs2)
                        } catch (e1: InvocationTargetException) {
                            throw e1.cause!!
                        }
                        val buildMode = BuildModeListener()
                        val mask5 = KeyTable.getSize()
                        val shortB = (((-10771).inv() and mask5) or (mask5.inv() and 0x2a12.inv())).toShort()
                        val mask6 = KeyTable.getSize()
                        val shortC = (((-7481).inv() and mask6) or (mask6.inv() and 0x1d38.inv())).toShort()
                        val chars1 = IntArray("".length)
                        val cursor1 = CharCursor("")
                        var index1 = 0
                        while (cursor1.hasNext()) {
                            val ch = cursor1.nextChar()
                            val codec = CharCodec.forIndex(ch)
                            val offset = codec.offsetOf(ch)
                            val product = index1 * shortC
                            // The bitwise expression equals shortB xor product, where product is
                            // the position times shortC, so each character gets its own shift.
                            chars1[index1] = codec.transform(offset - (shortB.toInt().inv() and product or (product.inv() and shortB.toInt())))
                            // Equivalent to index1 + 1, since (a and b) + (a or b) equals a + b;
                            // for index1 = 2 this is 0 + 3 = 3.
                            index1 = (index1 and 1) + (index1 or 1)
                        }
                        // The class name is built from the first index1 decoded characters.
                        val hostClass3 = Class.forName(String(chars1, 0, index1))
                        val paramTypes3 = arrayOfNulls<Class<*>>(1)
                        val mask7 = TimeSeedGenerator.nextSeed()
                        paramTypes3[0] = Class.forName(StringDecoder.decodeShifted("",
                            ((mask7 or 0xffffa966.toInt()) and (mask7.inv() or (-22170).inv())).toShort()))
                        val hookArgs3 = arrayOf<Any?>(buildMode)
                        val shortD = (TimeSeedGenerator.nextSeed() xor 0xffffd557.toInt()).toShort()
                        val chars2 = IntArray("".length)
                        val cursor2 = CharCursor("")
                        var index2 = 0
                        while (cursor2.hasNext()) {
                            val ch = cursor2.nextChar()
                            val codec = CharCodec.forIndex(ch)
                            // (shortD and index2) + (shortD or index2) equals shortD + index2, so
                            // each offset is shifted up by shortD plus the position.
                            chars2[index2] = codec.transform((shortD.toInt() and index2) + (shortD.toInt() or index2) + codec.offsetOf(ch))
                            index2 = (index2 and 1) + (index2 or 1)
                        }
                        val method2 = hostClass3.getMethod(String(chars2, 0, index2), *paramTypes3)
                        try {
                            method2.isAccessible = true
                            method2.invoke(this, *hookArgs3)
                            // This is the only path that returns after the full startup sequence
                            // has run.
                            return null
                        } catch (e1: InvocationTargetException) {
                            throw e1.cause!!
                        }
                    }
                    else -> return null
                }
            }
            return null
        } catch (undeclared: Throwable) {
            throw undeclared
        }
    }

    /**
     * super.onCreate is called directly only when EmulatorProbe.bF() returns true; otherwise it
     * happens inside runOnCreate case 10 and nowhere else, so if the opcode 74802 selects another
     * case, neither super.onCreate nor the instance assignment runs.
     */
    override fun onCreate() {
        if (!EmulatorProbe.bF()) {
            runOnCreate(74802)
            return
        }
        super.onCreate()
    }
}
