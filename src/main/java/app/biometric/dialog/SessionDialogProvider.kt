/*
 * Turns a session-timeout event into a dialog result on the main thread. handleEvent fails early
 * without an activity. Otherwise it calls a method on the activity, found by reflection, to get a
 * Context, and builds a ResourceProvider and an AlertDialog.Builder. It then picks the title,
 * message, button and listeners by event type. TimeoutExpired and SecondsLeft yield a
 * CancellableSessionDialog backed by its own Timer, the other matched events yield an
 * AlertDialogWrapper, and any other event yields a Failure. The class is also a CoroutineScope on
 * an IO supervisor job, which the dismiss handlers use for work after a dialog closes.
 */
package app.biometric.dialog

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import credentials.CredentialsLockedRepository
import app.lockout.ScreenDescriptor
import app.loader.CharCodec
import app.loader.CharCursor
import app.loader.KeySource
import app.loader.MessageDecoder
import app.loader.NameDecoder
import app.loader.SeedTable
import app.loader.TextDecoder
import app.log3.LoggerFactory
import app.logging.Logger2
import app.midsdk.MidSdkEnrollment
import resources.ResourceProvider
import settings.Settings
import session.flags.SessionFlags
import app.timeout.DialogEvent
import com.dortavan.eid.ui.onboarding.OnBoardingTimeoutDialogHandler
import com.dortavan.eid.ui.onboarding.OnBoardingTimeoutDialogMessageProvider
import java.lang.reflect.InvocationTargetException
import java.util.Timer
import kotlin.coroutines.CoroutineContext
import kotlin.time.DurationUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

class SessionDialogProvider(
    private val settings: Settings,
    @JvmField internal val lockoutManager: CredentialsLockedRepository,
    private val midSdkEnrollment: MidSdkEnrollment,
    private val sessionDialogTimeout: TimeoutProvider,
    private val onBoardingTimeoutDialogWorkerRunner: OnBoardingTimeoutDialogHandler,
    private val lifecycleListener: SessionFlags
) : CoroutineScope {

    /**
     * SupervisorJob keeps one failed child, such as a lockout update, from cancelling the scope
     * and its other children; launched work runs on the IO dispatcher.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val log: Logger2 by LoggerFactory.lazy()

    /**
     * One ClickHandler instance is shared as the positive-button listener for all the
     * session-state dialogs.
     */
    private val dismissListener = ClickHandler()

    /**
     * Delegating to the private scope lets dismiss handlers call launch directly on this provider.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * All builder work runs inside Dispatchers.Main and the caller suspends until it finishes. No
     * branch calls show(), so the caller decides when each returned dialog appears.
     */
    suspend fun handleEvent(event: DialogEvent, activity: Activity?): DialogResult {
        // 啟動一個用於顯示對話框的主執行緒協程,並回傳執行結果
        return withContext(Dispatchers.Main){

            // A null activity ends early with a Failure, because both the Context lookup and the
            // builder need it.
            if (activity == null) {
                log.error { "No activity available for the session dialog" }

                // The key is read twice, once for the shift and once for the salt, and both
                // combine with fixed constants to decode the failure reason.
                val messageKey = (SeedTable.key() xor 0xffffcf92.toInt()).toShort()
                val messageSalt = SeedTable.key()
                return@withContext DialogResult.Failure(
                    reason = MessageDecoder.decodeShifted(
                        "",
                        messageKey,
                        ((messageSalt or 0xffffa65b.toInt()) and (messageSalt.inv() or (-22949).inv())).toShort()
                    )
                )
            }

            // The activity's class and a no-argument method on it are resolved by names decoded at
            // run time; that method's result is used as the Context below.
            val classKey = SeedTable.key()
            val classSalt = SeedTable.key()
            val activityClass = Class.forName(
                TextDecoder.decodeShifted(
                    "",
                    (((-8250).inv() and classKey) or (classKey.inv() and 0x2039.inv())).toShort(),
                    ((classSalt or 0xffffa08c.toInt()) and (classSalt.inv() or (-24436).inv())).toShort()
                )
            )

            // The method name is decoded character by character
            val nameKey = SeedTable.key()
            // Shift and offset come from separate key reads mixed with fixed constants; both feed
            // the per-character subtraction in the loop.
            val nameShift = ((nameKey or 0xffffa920.toInt()) and (nameKey.inv() or (-22240).inv())).toShort()
            val nameOffset = (SeedTable.key() xor 0xfffff8f6.toInt()).toShort()
            // The array is sized from the source length, and length counts the characters written,
            // so the String is built from exactly the decoded part.
            val codePoints = IntArray("".length)
            val cursor = CharCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val current = cursor.next()
                val codec = CharCodec.forChar(current)
                // The amount subtracted grows by one per position: with a shift of 3 and an offset
                // of 1, the character at index 2 has 3 + 2 + 1 = 6 taken off its code.
                codePoints[length] = codec.fromCode(codec.toCode(current) - (nameShift + length) - nameOffset)
                length++
            }
            // getMethod with no parameter types matches only a public no-argument method,
            // inherited ones included; an unknown name throws NoSuchMethodException.
            val contextGetter = activityClass.getMethod(String(codePoints, 0, length))

            // The result is cast to Context, and any other type throws ClassCastException. The
            // InvocationTargetException is unwrapped so the method's own exception leaves
            // handleEvent.
            val context: Context = (try {
                contextGetter.isAccessible = true
                contextGetter.invoke(activity)
            } catch (exception: InvocationTargetException) {
                throw exception.cause!!
            }) as Context

            // Strings are read through the Context obtained above, while the builder is given the
            // activity itself.
            val resourceProvider = ResourceProvider(context)
            val alertDialogBuilder = AlertDialog.Builder(activity)

            log.debug { "handleEvent(): $event" }

            // Every branch configures the same builder. Only the two seconds-based states get a
            // timed CancellableSessionDialog, Dismissed alone becomes non-cancelable with a
            // lockout listener, and unmatched events end in a Failure.
            when (event) {
                is SessionDialogState.TimeoutExpired -> {
                    val alertDialog = alertDialogBuilder
                            .setTitle(resourceProvider.getString(2131953129))
                            .setMessage(OnBoardingTimeoutDialogMessageProvider.buildMessage(
                                    messageResId = 2131953125,
                                    time = event.remainingTimeInSeconds,
                                    durationUnit = DurationUnit.SECONDS,
                                    settings = settings,
                                    resourcesProvider = resourceProvider)
                            )
                            .setPositiveButton(resourceProvider.getString(2131953124)
                                , dismissListener)
                    // A fresh Timer is created for each dialog and passed both directly and
                    // wrapped in DialogScheduler, so the dialog and its scheduler refer to the
                    // same Timer.
                    val timer = Timer()
                    DialogResult.Success(
                            dialog = CancellableSessionDialog(
                                    alertDialogBuilder = alertDialog,
                                    midSdkEnrollment = midSdkEnrollment,
                                    sessionDialogTimer = timer,
                                    sessionDialogTimeout = sessionDialogTimeout,
                                    sessionDialogScheduler = DialogScheduler(timer),
                                    onBoardingTimeoutDialogWorkerRunner = onBoardingTimeoutDialogWorkerRunner,
                                    lifecycleListener = lifecycleListener
                            )
                    )
                }
                is SessionDialogState.MinutesWarning -> {
                    // The remaining seconds are formatted in minutes for the message; this dialog
                    // has no scheduled follow-up.
                    val dialogBuilder = alertDialogBuilder
                            .setTitle(resourceProvider.getString(2131953123))
                            .setMessage(resourceProvider.getFormattedString(
                                    2131953122,
                                    OnBoardingTimeoutDialogMessageProvider.formatDuration(event.remainingTimeInSeconds, DurationUnit.MINUTES, resourceProvider)
                            ))
                            .setPositiveButton(resourceProvider.getString(2131953121)
                            ,dismissListener)

                    DialogResult.Success(
                            dialog = AlertDialogWrapper(dialogBuilder)
                    )
                }
                is SessionDialogState.Dismissed -> {
                    // setCancelable(false) blocks back-key and outside-touch cancel, so the dialog
                    // closes only through its button or a programmatic dismiss, and either way the
                    // lockout listener runs. The settings' current language fills the message's
                    // format argument.
                    val dialogBuilder = alertDialogBuilder
                            .setTitle(resourceProvider.getString(2131953111))
                            .setMessage(resourceProvider.getFormattedString(2131953110, settings.currentLanguage()))
                            .setOnDismissListener(LockoutDismissHandler(this@SessionDialogProvider))
                            .setCancelable(false)
                            .setPositiveButton(resourceProvider.getString(2131953109)
                            , dismissListener)

                    DialogResult.Success(
                            dialog = AlertDialogWrapper(
                                    dialogBuilder
                            )
                    )
                }
                is SessionDialogState.SecondsLeft -> {
                    val dialogBuilder = alertDialogBuilder
                            .setTitle(resourceProvider.getString(2131953114))
                            .setMessage(OnBoardingTimeoutDialogMessageProvider.buildMessage(
                                    messageResId = 2131953116,
                                    time = event.remainingTimeInSeconds,
                                    durationUnit = DurationUnit.SECONDS,
                                    settings = settings,
                                    resourcesProvider = resourceProvider
                            ))
                            .setPositiveButton(resourceProvider.getString(2131953112),
                                    dismissListener)
                    // Built the same way as the TimeoutExpired dialog, with its own Timer, so each
                    // dialog's scheduled action is independent.
                    val timer = Timer()
                    DialogResult.Success(
                            dialog = CancellableSessionDialog(
                                    alertDialogBuilder = dialogBuilder,
                                    midSdkEnrollment = midSdkEnrollment,
                                    sessionDialogTimer = timer,
                                    sessionDialogTimeout = sessionDialogTimeout,
                                    sessionDialogScheduler = DialogScheduler(timer),
                                    onBoardingTimeoutDialogWorkerRunner = onBoardingTimeoutDialogWorkerRunner,
                                    lifecycleListener = lifecycleListener
                            )
                    )
                }
                is ScreenDescriptor -> {
                    // Create an AlertDialog.
                    alertDialogBuilder
                            .setTitle(resourceProvider.getString(2131953231))
                            .setMessage(resourceProvider.getString(2131953230))
                            .setPositiveButton(resourceProvider.getString(2131953229), ButtonClickHandler())
                            .setOnDismissListener(ReflectiveDismissHandler(this@SessionDialogProvider))
                    // This branch uses its own click and dismiss handler instances instead of the
                    // shared ClickHandler, and gives the provider to the dismiss handler.
                    DialogResult.Success(AlertDialogWrapper(alertDialogBuilder))
                }
                else -> {
                    // Two separate key reads, each mixed with a fixed constant, decode the reason
                    // returned for any unmatched event type.
                    val firstKey = KeySource.key()
                    val secondKey = KeySource.key()
                    DialogResult.Failure(
                            reason = NameDecoder.decodeShifted(
                                    "",
                                    ((firstKey or 0xffffb400.toInt()) and (firstKey.inv() or (-19456).inv())).toShort(),
                                    ((secondKey or 0xfffff257.toInt()) and (secondKey.inv() or (-3497).inv())).toShort()
                            )
                    )
                }
            }
        }
    }

    /**
     * Exposes the build configuration's version code as a compile-time constant that can be read
     * without an instance.
     */
    companion object {
        /** The app's version code, which the dialog's button handler reads. */
        const val VERSION_CODE: Int = app.buildinfo3.BuildConfig.VERSION_CODE
    }
}
