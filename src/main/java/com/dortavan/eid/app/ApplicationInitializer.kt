/*
 * Runs the application's startup work on the IO dispatcher. initialize() records progress in a
 * shared AtomicReference, then calls initCoreServices and initReceivers in that order with the
 * global Koin container. Core setup pulls services from Koin, clears a flag on the credentials
 * repository, and starts a background downgrade check. It also queries services matching an intent
 * and enqueues work for those that pass a permission filter and a package filter. Receiver setup
 * hands three listener objects to methods on the application, and every class name, method name
 * and string involved comes from key-based decoder calls reached through reflection via
 * invokeUnwrapped.
 */
package com.dortavan.eid.app

import analytics.events.ApplicationStartedEvent
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import androidx.core.app.JobIntentService
import bootstrap.ComponentBootstrap
import com.dortavan.eid.utils.AccountStatusLifecycleListener
import com.dortavan.eid.utils.LifecycleListener
import app.intent.ResolveInfoComponent
import credentials.CredentialsLockedRepository
import app.feature.FeatureRegistrationAction
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.eid.LogcatDialogListener
import app.eid.ScreenEventLifecycleCallbacks
import app.log3.LogcatCollector
import app.logging.LoggerProvider
import app.cache.CacheMigrationRunner
import app.notification.channel.ChannelProvider
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import app.security.DowngradeDetector
import app.biometric.dialog.SessionDialogProvider
import app.biometric.dialog.SessionEventActivityListener
import settings.Settings
import app.loader.CharCodec
import app.loader.CharCursor
import app.loader.KeyOffset
import textcodec.KeyRing
import app.loader.KeySalt
import guard.KeyShift
import app.loader.KeyTable
import app.loader.LabelCipher
import cipher.MessageCipher
import app.loader.NameCipher
import app.loader.RandomSource
import app.loader.SeedSource
import app.loader.SlotTable
import app.loader.StringTable
import app.loader.TextCipher
import loader.TypeCipher
import app.timeout.TimeoutEvents

class ApplicationInitializer {
    private val log by LoggerProvider.logger()
    /**
     * On first access this reads MobileIdApplication.instance through the provider object, and
     * later accesses reuse that value; lazy's default mode synchronizes that first read.
     */
    private val application by lazy(MobileIdAppProvider)

    companion object {
        // This is shared by every instance. getAndUpdate returns the previous value, so on a first
        // run initialize logs NOT_STARTED and then STARTED. No transition checks the prior value
        // before overwriting it.
        internal val state = AtomicReference(InitState.NOT_STARTED)
    }

    private object MobileIdAppProvider : () -> MobileIdApplication {
        override fun invoke(): MobileIdApplication = MobileIdApplication.instance
    }

    suspend fun initialize() {
        withContext(Dispatchers.IO) {
            log.debug { "Initializing. Attempts to init: ${state.getAndUpdate { InitState.STARTED }}. Start CoreServicesInit" }
            val koin = GlobalContext.get()
            // The two setup calls run one after the other. If either throws, the exception leaves
            // withContext before DONE is stored, so the state stays STARTED.
            initCoreServices(koin)
            initReceivers(koin)
            log.debug { "Done initializing. Attempts to init: ${state.getAndUpdate { InitState.DONE }}. Done with CoreService" }
        }
    }

    @OptIn(DelicateCoroutinesApi::class)
    internal suspend fun initCoreServices(koin: Koin) {
        val credentialCache: CredentialsLockedRepository = koin.get()
        // Each key read from a loader table is mixed with a constant. The form (k or c) and
        // (k.inv() or c.inv()) equals k xor c. The form (a and k) or (k.inv() and a.inv()) is the
        // complement of k xor a. Only the low 16 bits survive toShort().
        val lockClassKey = KeyTable.value()
        val lockClass = Class.forName(
            StringTable.decodeClassName("", ((lockClassKey or 0x50cf) and (lockClassKey.inv() or 20687.inv())).toShort())
        )
        val lockGetterKey = SlotTable.value()
        // The reflected getter's result is cast to AtomicBoolean, and a different type throws
        // ClassCastException. compareAndSet(true, false) clears the flag only when it is set and
        // leaves a false flag as it is.
        val lockGetter = lockClass.getMethod(
            NameCipher.decode("", (((-27145).inv() and lockGetterKey) or (lockGetterKey.inv() and 0x6a08.inv())).toShort())
        )
        (invokeUnwrapped(lockGetter, credentialCache) as AtomicBoolean).compareAndSet(true, false)
        val downgradeDetector: DowngradeDetector = koin.get()
        // The check is launched in GlobalScope and never joined, so it runs alongside the
        // remaining steps and can outlive this call. Its failures go to the coroutine exception
        // handler rather than to initialize's caller.
        GlobalScope.launch(Dispatchers.IO) {
            downgradeDetector.check()
        }
        val accountStatusListener: AccountStatusLifecycleListener = koin.get()
        accountStatusListener.attachLifecycle()
        koin.get<CacheMigrationRunner>().migrate()
        koin.get<ChannelProvider>().createChannel()
        // featureRegistration supplies both the PackageManager used for the service query and the
        // job IDs used when work is enqueued.
        val featureRegistration = FeatureRegistrationAction.create(application)
        val app = application
        val actionKey = RandomSource.value()
        // The same Intent serves as the query argument and later as the work item given to every
        // enqueued job.
        val intent = Intent(
            TextCipher.decode("", (((-10808).inv() and actionKey) or (actionKey.inv() and 0x2a37.inv())).toShort())
        )
        val packageManager: PackageManager = featureRegistration.intentResolver.packageManager
        val ownerShiftKey = KeyTable.value()
        val ownerShift = ((91.inv() and ownerShiftKey) or (ownerShiftKey.inv() and 0x5b)).toShort()
        val ownerOffsetKey = KeyTable.value()
        val ownerOffset = ((ownerOffsetKey or 0x2ed9) and (ownerOffsetKey.inv() or 11993.inv())).toShort()
        // The lambda adds the position and both shifts to each code. With ownerShift 1 and
        // ownerOffset 3, a code of 100 at index 2 becomes 106.
        val queryOwner = Class.forName(decodeInline("") { code, index -> ownerShift + index + code + ownerOffset })
        val intentTypeKey = KeyRing.value()
        val intentType = Class.forName(
            NameCipher.decodePair(
                "",
                (((-8585).inv() and intentTypeKey) or (intentTypeKey.inv() and 0x2188.inv())).toShort(),
                (KeyRing.value() xor 0xffffa436.toInt()).toShort()
            )
        )
        val queryNameShift = (SeedSource.value() xor 0xffffbf0b.toInt()).toShort()
        val queryNameKey = SeedSource.value()
        // The method is looked up with the exact parameter types (intentType, Int), so the call
        // below passes the Intent and a flags value of 0.
        val query = queryOwner.getMethod(
            TextCipher.decodePair(
                "",
                queryNameShift,
                (((-10634).inv() and queryNameKey) or (queryNameKey.inv() and 0x2989.inv())).toShort()
            ),
            intentType,
            Int::class.javaPrimitiveType
        )
        @Suppress("UNCHECKED_CAST")
        val services = invokeUnwrapped(query, packageManager, intent, 0) as List<ResolveInfo>
        // Only services guarded by the expected permission are kept.
        val permitted = services.filter { info ->
            val serviceInfo: ServiceInfo? = info.serviceInfo
            // Entries without serviceInfo are dropped. For every remaining entry the permission
            // string is decoded again with fresh key reads. A null permission never matches,
            // because decodeInline returns a non-null String.
            if (serviceInfo != null) {
                val permissionShiftKey = RandomSource.value()
                val permissionShift =
                    (((-31440).inv() and permissionShiftKey) or (permissionShiftKey.inv() and 0x7acf.inv())).toShort()
                val permissionOffsetKey = RandomSource.value()
                val permissionOffset =
                    (((-25293).inv() and permissionOffsetKey) or (permissionOffsetKey.inv() and 0x62cc.inv())).toShort()
                decodeInline("") { code, index -> permissionShift + index + code - permissionOffset } == serviceInfo.permission
            } else {
                false
            }
        }
        val components = permitted.map { info ->
            val serviceInfo = info.serviceInfo
            ResolveInfoComponent(serviceInfo.packageName, serviceInfo.name)
        }
        // Only components of this application's own package are kept.
        val ownComponents = components.filter { component ->
            val packageShiftKey = KeySalt.value()
            val packageShift =
                ((packageShiftKey or 0xffffef50.toInt()) and (packageShiftKey.inv() or (-4272).inv())).toShort()
            // The owner class and its getter are loaded again for each component and invoked on
            // the application. A component is kept only when its packageName equals the returned
            // value, and a null return keeps none.
            val packageOwner = Class.forName(decodeInline("") { code, index -> code - (packageShift + packageShift + index) })
            val packageNameKey = KeyOffset.value()
            val packageNameGetter = packageOwner.getMethod(
                LabelCipher.decode("", ((packageNameKey or 0x6655) and (packageNameKey.inv() or 26197.inv())).toShort())
            )
            component.packageName == invokeUnwrapped(packageNameGetter, app) as String?
        }
        // Each remaining component is enqueued with the shared intent and a job ID that the
        // provider derives from its ComponentName. An empty list enqueues nothing.
        for (component in ownComponents) {
            val name = ComponentName(component.packageName, component.name)
            JobIntentService.enqueueWork(app, name, featureRegistration.jobIDProvider.getJobId(name), intent)
        }
        // This starts only after the enqueue loop and passes MobileIdApplication.instance directly
        // rather than the lazy property.
        ComponentBootstrap.start(MobileIdApplication.instance)
    }

    /**
     * startListening is called before any listener reaches the application. The three
     * registrations share one pattern: load an owner class and a parameter type from decoded
     * names, find the one-argument method with that exact type, then invoke it on the application
     * with the listener.
     */
    internal suspend fun initReceivers(koin: Koin) {
        val lifecycleEvents: LifecycleListener = koin.get()
        val logcatCollector: LogcatCollector = koin.get()
        val settings: Settings = koin.get()
        lifecycleEvents.startListening()
        val applicationStartedEvent: ApplicationStartedEvent = koin.get()
        val timeoutEvents: TimeoutEvents = koin.get()
        val sessionDialogProvider: SessionDialogProvider = koin.get()
        val app = application
        val sessionListener = SessionEventActivityListener(timeoutEvents, sessionDialogProvider)
        val sessionOwner = Class.forName(
            StringTable.decodeHostClass("", (KeyShift.value() xor 0xffffcadb.toInt()).toShort())
        )
        val sessionTypeShift = (KeyOffset.value() xor 0x40c0).toShort()
        val sessionTypeKey = KeyOffset.value()
        val sessionTypeOffset = ((1271.inv() and sessionTypeKey) or (sessionTypeKey.inv() and 0x4f7)).toShort()
        val sessionType = Class.forName(decodeInline("") { code, index -> code - (sessionTypeShift + index) + sessionTypeOffset })
        // getMethod finds only public methods with exactly this parameter type. If sessionListener
        // is not an instance of sessionType, invoke throws IllegalArgumentException, which
        // invokeUnwrapped passes on unchanged.
        val sessionRegister = sessionOwner.getMethod(
            StringTable.decodeMethodName("", (SlotTable.value() xor 0xffffcd51.toInt()).toShort()),
            sessionType
        )
        invokeUnwrapped(sessionRegister, app, sessionListener)
        val screenEvents = ScreenEventLifecycleCallbacks(applicationStartedEvent)
        val screenOwner = Class.forName(
            StringTable.decodeOwnerClass("", (KeySalt.value() xor 0xffffab24.toInt()).toShort())
        )
        val screenTypeShift = (KeyRing.value() xor 0xffff9a36.toInt()).toShort()
        val screenTypeKey = KeyRing.value()
        val screenType = Class.forName(
            TypeCipher.decode(
                "",
                screenTypeShift,
                (((-7136).inv() and screenTypeKey) or (screenTypeKey.inv() and 0x1bdf.inv())).toShort()
            )
        )
        val screenRegisterKey = SeedSource.value()
        val screenRegister = screenOwner.getMethod(
            StringTable.decodeMemberName(
                "",
                ((screenRegisterKey or 0xffffe6ad.toInt()) and (screenRegisterKey.inv() or (-6483).inv())).toShort()
            ),
            screenType
        )
        invokeUnwrapped(screenRegister, app, screenEvents)
        val logcatListener = LogcatDialogListener(logcatCollector, settings)
        val logcatOwnerKey = SlotTable.value()
        val logcatOwner = Class.forName(
            StringTable.decodeTargetClass(
                "",
                (((-10085).inv() and logcatOwnerKey) or (logcatOwnerKey.inv() and 0x2764.inv())).toShort()
            )
        )
        val logcatTypeShift = (SlotTable.value() xor 0xffffc2cd.toInt()).toShort()
        val logcatTypeKey = SlotTable.value()
        val logcatType = Class.forName(
            MessageCipher.decode(
                "",
                logcatTypeShift,
                ((logcatTypeKey or 0xffffd30c.toInt()) and (logcatTypeKey.inv() or (-11508).inv())).toShort()
            )
        )
        val logcatRegisterShift = (KeySalt.value() xor 0xffffcd55.toInt()).toShort()
        // Each code gets three equal shifts plus its index added. With a shift of 2, a code of 50
        // at index 1 becomes 57.
        val logcatRegister = logcatOwner.getMethod(
            decodeInline("") { code, index -> logcatRegisterShift + logcatRegisterShift + logcatRegisterShift + index + code },
            logcatType
        )
        invokeUnwrapped(logcatRegister, app, logcatListener)
    }

    // Decodes a string char by char, shifting each code by a value derived from its position.
    private inline fun decodeInline(encoded: String, shift: (code: Int, index: Int) -> Int): String {
        // The array is sized by encoded.length, while index counts the codes actually written, so
        // only that prefix becomes the result. A CharCodec is chosen per character; it turns the
        // character into a code before the shift and turns the shifted value back afterwards.
        // String(codes, 0, index) reads the ints as Unicode code points.
        val codes = IntArray(encoded.length)
        val cursor = CharCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.nextCode()
            val codec = CharCodec.of(ch)
            codes[index] = codec.charOf(shift(codec.codeOf(ch), index))
            index++
        }
        return String(codes, 0, index)
    }

    // Invokes a looked-up method and rethrows whatever the invoked method threw.
    private fun invokeUnwrapped(method: Method, target: Any?, vararg args: Any?): Any? =
        try {
            // Access checks are suppressed before every invocation, so members that reflection
            // would otherwise refuse can still be called.
            method.isAccessible = true
            method.invoke(target, *args)
        } catch (e: InvocationTargetException) {
            // Only exceptions thrown inside the invoked method arrive wrapped, and unwrapping lets
            // callers catch the original type. IllegalAccessException and IllegalArgumentException
            // from invoke itself pass through untouched.
            throw e.cause!!
        }
}
