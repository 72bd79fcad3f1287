/*
 * Maps each enrollment step to a screen and starts it from the held context, and opens the
 * liveness error screen from a given activity. The home, back and token paths each build an Intent
 * whose action, target class and method name are decoded at run time from keys read from the
 * loader's sources. Each of them then calls that method on the context by reflection and rethrows
 * whatever the called method threw. The token path first reports the finish to the step listener
 * and calls a method on the IPV engine, then sends the token as an extra. The class keeps no state
 * between calls beyond its three constructor values.
 */
package enrollment

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.loader.CharCodec
import app.loader.CharCursor
import app.loader.Entropy
import app.loader.LabelDecoder
import app.loader.MaskSource
import app.loader.NameDecoder
import app.loader.NoiseSource
import app.loader.PairDecoder
import app.loader.RandomSource
import app.loader.SaltSource
import app.loader.SeedSource
import app.loader.StringDecoder
import app.loader.SymbolDecoder
import app.loader.TextDecoder
import com.dramevik.mobileid.enrollment.base.registration.ui.EndEnrollmentActivity
import com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.front.CaptureIdFrontActivity
import com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.tutorial.DocumentCaptureTutorialActivity
import com.dramevik.mobileid.enrollment.base.registration.ui.facecapture.FaceCaptureActivity
import com.dramevik.mobileid.sdk.features.enrollment.base.ErrorScreenState
import registration.FinishDestination
import registration.InitialState
import registration.SelfieMatchingResult
import registration.StepListener
import java.lang.reflect.InvocationTargetException

/**
 * The context decides whether a new-task flag is needed, ipvEngine is reached only by reflection
 * in navigateWithToken, and eventsLauncher is only told onFinish.
 */
class EnrollmentNavigator(
    private val context: Context,
    private val ipvEngine: IpvEngine,
    private val eventsLauncher: StepListener
) {
    /**
     * Opens the screen of the enrollment's next step: the document capture (its tutorial first when the session
     * asks for the document, the front capture again on a retry or a capture destination), the selfie capture for
     * the face matching steps, the end screen when the session is finished. The other steps' screens are not
     * reached from here yet (UnexpectedStepException).
     */
    fun navigate(step: AbstractEnrollmentEntity) {
        // The first matching branch wins, and a step that matches none throws before any Intent
        // exists, so nothing is started.
        val screen = when (step) {
            is LocalStep.DocumentRequired -> DocumentCaptureTutorialActivity::class.java
            is Destination.Capture, is CaptureRetryEvent -> CaptureIdFrontActivity::class.java
            is InitialState, is SelfieMatchingResult -> FaceCaptureActivity::class.java
            is FinishDestination -> EndEnrollmentActivity::class.java
            else -> throw UnexpectedStepException("No screen for the enrollment step ${step.javaClass.simpleName}")
        }
        // This is an explicit intent: the class object names the component inside the context's
        // own package.
        val intent = Intent(context, screen)
        // The application context (BindingCompositeFactory's) starts a screen only in a task of its own.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * Opens the liveness error screen for the enrollment step that failed; its "next_action" extra names the
     * step, as registration.FrontIdBundleInitializer names it for the same screen, which is named as the manifest
     * declares it.
     */
    fun navigateToError(activity: Activity, session: ErrorScreenState.EnrollmentSession) {
        // setClassName with the activity as package context resolves the name inside the app's own
        // package, and starting from an Activity needs no new-task flag.
        val intent = Intent().setClassName(activity, "com.dramevik.mobileid.enrollment.base.error.ErrorLivenessActivity")
        activity.startActivity(intent.putExtra("next_action", session.name))
    }

    /**
     * Starts an intent whose action is decoded at run time through a context method found by
     * reflection; no extras or target component are set.
     */
    fun navigateHome() {
        val intent = Intent()
        // The action is decoded character by character.
        val actionKey = (Entropy.key() xor -16471).toShort()
        // The array has one slot per input character, and length counts the slots actually
        // written, which bounds the String built below.
        val action = IntArray("".length)
        val cursor = CharCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.of(codePoint)
            // Each decoded value is shifted by twice the key plus its index; with key k, the
            // character at index 3 moves by 2k + 3 before the same codec that read it encodes it
            // again.
            action[length] = codec.encode(actionKey + actionKey + length + codec.decode(codePoint))
            length++
        }
        intent.action = String(action, 0, length)
        // The class and method are resolved by name at run time, so a name that does not resolve
        // throws ClassNotFoundException or NoSuchMethodException before the intent is handed
        // anywhere.
        val contextClass = Class.forName(StringDecoder.decodeClassName("", (SeedSource.key() xor 0x4296).toShort()))
        val intentClass = Class.forName(
            PairDecoder.decode(
                "",
                (Entropy.key() xor -10424).toShort(),
                (Entropy.key() xor -12009).toShort()
            )
        )
        val method = contextClass.getMethod(
            StringDecoder.decodeMethodName("", (SeedSource.key() xor 0x7984).toShort()),
            intentClass
        )
        try {
            method.isAccessible = true
            method.invoke(context, intent)
        } catch (e: InvocationTargetException) {
            // Unwraps the reflection wrapper so callers get the exception the invoked method
            // threw; a wrapper without a cause fails here with NullPointerException instead.
            throw e.cause!!
        }
    }

    /**
     * Uses the same reflective dispatch as navigateHome, but the action comes from a single
     * decoder call and the receiver class name from the loop below.
     */
    fun navigateBack() {
        val intent = Intent()
        intent.action = StringDecoder.decodeAction("", (RandomSource.key() xor -8118).toShort())
        // The receiver class name is decoded character by character with a rolling key.
        val classKey = (SeedSource.key() xor 0x77f4).toShort()
        // step is how much the offset grows from one character to the next.
        val step = (SeedSource.key() xor 0x7e7f).toShort()
        val className = IntArray("".length)
        val cursor = CharCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.of(codePoint)
            val decoded = codec.decode(codePoint)
            val table = StringDecoder.KEY_TABLE
            // The table index wraps through length % table.size, so the table entries repeat every
            // table.size characters.
            val mask = table[length % table.size]
            // With this offset, index 0 uses 2*classKey and index 2 uses 2*classKey + 2*step.
            val offset = classKey + classKey + length * step
            // The result of mask xor offset is added to the decoded value, not xored with it.
            className[length] = codec.encode((mask.toInt() xor offset) + decoded)
            length++
        }
        val contextClass = Class.forName(String(className, 0, length))
        val intentClass = Class.forName(StringDecoder.decodeTypeName("", (RandomSource.key() xor -17493).toShort()))
        val method = contextClass.getMethod(
            TextDecoder.decodeMethodName("", (NoiseSource.key() xor -2785).toShort()),
            intentClass
        )
        try {
            method.isAccessible = true
            method.invoke(context, intent)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }

    /**
     * Order matters here: the listener hears onFinish and the engine method runs before the token
     * intent is sent, so if the engine call throws, the listener has already been told and no
     * intent goes out.
     */
    fun navigateWithToken(token: String) {
        eventsLauncher.onFinish()
        val engineClass = Class.forName(SymbolDecoder.decodeClassName("", (SaltSource.key() xor 0x57e0).toShort()))
        val engineMethod = engineClass.getMethod(
            NameDecoder.decode(
                "",
                (RandomSource.key() xor -14057).toShort(),
                (RandomSource.key() xor -32085).toShort()
            )
        )
        try {
            engineMethod.isAccessible = true
            // The method is called with no arguments on the held ipvEngine; it was looked up on
            // the decoded class, so ipvEngine must be an instance of that class or invoke throws
            // IllegalArgumentException.
            engineMethod.invoke(ipvEngine)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val intent = Intent()
        val actionKey = (Entropy.key() xor -806).toShort()
        intent.action = TextDecoder.decodeAction("", actionKey, (Entropy.key() xor -15740).toShort())
        // The token is stored under a key decoded here, so a receiver must read it by that same
        // decoded name.
        intent.putExtra(
            SymbolDecoder.decodeKey(
                "",
                (Entropy.key() xor -3630).toShort(),
                (Entropy.key() xor -15612).toShort()
            ),
            token
        )
        val contextClass = Class.forName(
            SymbolDecoder.decodeQualifiedName(
                "",
                (SeedSource.key() xor 0xe0).toShort(),
                (SeedSource.key() xor 0x6e6a).toShort()
            )
        )
        val intentClass = Class.forName(StringDecoder.decodeParameterType("", (MaskSource.key() xor -2230).toShort()))
        val method = contextClass.getMethod(
            LabelDecoder.decode("", (Entropy.key() xor -32355).toShort()),
            intentClass
        )
        try {
            method.isAccessible = true
            method.invoke(context, intent)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }

    companion object {
        const val ACTION_HOME = ""
        const val ACTION_BACK = ""
        const val ACTION_TOKEN = ""
        const val EXTRA_TOKEN = ""
    }
}
