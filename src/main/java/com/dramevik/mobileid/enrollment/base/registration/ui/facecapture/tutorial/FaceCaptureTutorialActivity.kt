/*
 * Shows the face-capture tutorial and, once camera permission is granted, starts the capture
 * screen that matches the capture mode in the launching intent. A lazily built IntentRequest pairs
 * that mode with a prepared Intent. The steps resolver receives its request member, and both
 * launch paths use its intent member. initialize checks permission first and either launches at
 * once or asks for it; onRequestPermissionsResult then either launches the same way or opens the
 * permission-denied screen and finishes. The launch method and the Context source are reached
 * through reflection, with class and method names produced by decoders at run time.
 */
package com.dramevik.mobileid.enrollment.base.registration.ui.facecapture.tutorial

import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.dramevik.mobileid.enrollment.base.registration.ui.facecapture.FaceCaptureActivity
import com.dramevik.mobileid.enrollment.base.registration.ui.facecapture.RemoteFaceCaptureActivity
import com.dramevik.mobileid.sdk.features.enrollment.base.AbstractButtonStyle
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.permissions.CameraPermissionDeniedActivity
import kotlinx.coroutines.launch
import app.accessibility.IntentNavigator
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import app.camera.permission.CameraPermission
import app.camera.permission.PermissionHandler
import java.lang.reflect.InvocationTargetException
import app.loader.CharCodec
import app.loader.CharCursor
import app.loader.KeySeed
import app.loader.KeySource
import app.loader.KeyTable
import app.loader.KeyedDecoder
import app.loader.MaskSource
import app.loader.OffsetSource
import app.loader.RuntimeCheck
import app.loader.SaltSource
import app.loader.SeedSource
import app.loader.ShiftSource
import app.loader.StringDecoder
import app.loader.TextDecoder
import registration.CaptureMode
import registration.IntentRequest
import registration.SkipButtonVisibilityController
import registration.TutorialBaseActivity
import registration.TutorialStepsResolver

class FaceCaptureTutorialActivity :
    TutorialBaseActivity() {

    /** What the tutorial runs when its steps are loaded (TutorialStepsResolver hands it to each step). */
    fun interface TutorialLaunchAction {
        fun invoke()
    }

    /**
     * Created on first use; the same CameraPermission instance serves the check and request in
     * initialize and the result handling in onRequestPermissionsResult.
     */
    private val permissionHelper: Lazy<PermissionHandler> = lazy {
        CameraPermission(this@FaceCaptureTutorialActivity)
    }

    /**
     * Resolved through Koin on first access; SYNCHRONIZED means concurrent first reads share one
     * instance. Only the skip-button callback in fetchSteps reads it.
     */
    val configProvider = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<SkipButtonVisibilityController>()
    }

    /**
     * Built once, on whichever first access comes first: tutorialInteractor or one of the launch
     * paths. It finds a Context, reads the mode, then builds the matching Intent.
     */
    private val launchParams by lazy {
        val activity = this@FaceCaptureTutorialActivity
        // The class and method that provide the Context are looked up by encoded names
        val first = (OffsetSource.seed() xor 0xac7).toShort()
        val step = (OffsetSource.seed() xor 0x4dca).toShort()
        // Sized to the input length; each input character yields exactly one code.
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val codec = CharCodec.forChar(code)
            val value = codec.decode(code)
            val keys = KeyTable.KEYS
            // Keys cycle by index modulo the table size, so a table shorter than the input is
            // reused from its start.
            val key = keys[index % keys.size]
            // The shift grows linearly with position. For example, first = 3, step = 5 and index =
            // 2 give 3 + 3 + 2 * 5 = 16.
            val shift = first + first + index * step
            codes[index] = codec.encode((key.toInt() xor shift) + value)
            index++
        }
        // Only the first index codes are used, which is every slot the loop filled.
        val ownerClass = Class.forName(String(codes, 0, index))
        // getMethod finds public methods only, including inherited ones, and here it takes no
        // parameters.
        val contextGetter = ownerClass.getMethod(KeyTable.decode("", (KeySource.seed() xor 0x54e1).toShort()))
        val result = try {
            contextGetter.isAccessible = true
            contextGetter.invoke(activity)
        } catch (e: InvocationTargetException) {
            // Unwrapping the reflection wrapper rethrows the exception raised inside the invoked
            // method.
            throw e.cause!!
        }
        val context = result as Context
        val sourceIntent = intent
        val modeKey = StringDecoder.decode("", (SeedSource.seed() xor 0xffffe4b9.toInt()).toShort())
        // A missing extra, or one that is not a CaptureMode, falls back to LOCAL.
        val launchType = sourceIntent.getSerializableExtra(modeKey) as? CaptureMode ?: CaptureMode.LOCAL
        val launchIntent = when (launchType) {
            CaptureMode.LOCAL -> {
                Intent(context, FaceCaptureActivity::class.java)
                    .apply {
                        // The mode is written again under the same key so the capture screen can
                        // read it.
                        putExtra(modeKey, CaptureMode.LOCAL)
                    }
            }

            CaptureMode.REMOTE -> {
                Intent(context, RemoteFaceCaptureActivity::class.java)
                    .apply {
                        val stringExtraKey = TextDecoder.decode("", (MaskSource.seed() xor 0xffff9ed6.toInt()).toShort())
                        // The string extra is copied as is; when the source intent lacks it, a
                        // null value is put.
                        putExtra(stringExtraKey, sourceIntent.getStringExtra(stringExtraKey))
                        val serializableExtraKey = KeyedDecoder.decodeTwoKeys(
                            "",
                            (SaltSource.seed() xor 0xfffff1e0.toInt()).toShort(),
                            (SaltSource.seed() xor -5178).toShort(),
                        )
                        // The serializable extra is forwarded under the same key in the same way,
                        // and it is carried only for REMOTE.
                        putExtra(serializableExtraKey, sourceIntent.getSerializableExtra(serializableExtraKey))
                        putExtra(modeKey, CaptureMode.REMOTE)
                    }
            }
        }
        IntentRequest(launchType, launchIntent)
    }

    private val tutorialInteractor = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Passing launchParams.request forces launchParams to be built before the resolver exists.
        get<TutorialStepsResolver> { parametersOf(this@FaceCaptureTutorialActivity, launchParams.request) }
    }

    override val name: String = ""

    override suspend fun fetchSteps(): List<AbstractButtonStyle> {
        // The callback launches a coroutine in lifecycleScope to show the skip button, so that
        // work is cancelled when the activity is destroyed.
        return tutorialInteractor.value.loadSteps { lifecycleScope.launch { configProvider.value.configureSkipButton(shouldShowSkipButton = true) } }
    }

    override fun initialize() {
        // Asking only when needed means an already-granted permission launches capture without a
        // dialog.
        if (permissionHelper.value.isGranted()) {
            val launchIntent = launchParams.intent
            try {
                // Exceptions from this check are swallowed, so the launch below runs whatever the
                // check reports.
                RuntimeCheck.run()
            } catch (e: Exception) {
                // Failures of this check are ignored
            }
            // The launching method is looked up by encoded names
            val ownerClass = Class.forName(KeyTable.decode("", (MaskSource.seed() xor 0xfffff483.toInt()).toShort()))
            val parameterType = Class.forName(StringDecoder.decode("", (KeySeed.seed() xor -1506).toShort()))
            // The method is looked up with exactly one parameter, of the decoded type, which
            // receives the prepared Intent.
            val launcher = ownerClass.getMethod(TextDecoder.decode("", (OffsetSource.seed() xor 0x665b).toShort()), parameterType)
            try {
                launcher.isAccessible = true
                launcher.invoke(this, launchIntent)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        } else {
            // The answer arrives later in onRequestPermissionsResult, which repeats the launch
            // path on success.
            permissionHelper.value.requestPermission()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // The superclass sees the result before the permission handler runs its callback.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The lambda receives whether the camera permission was granted.
        permissionHelper.value.onRequestPermissionsResult(requestCode, permissions, grantResults) { result: Boolean ->
            if (result) {
                // The logger is read but no message is written
                log
                // This is the same cached Intent that initialize would launch, so both paths start
                // the same screen.
                val launchIntent = launchParams.intent
                try {
                    RuntimeCheck.run()
                } catch (e: Exception) {
                    // Failures of this check are ignored
                }
                // The launching method is looked up by encoded names
                val ownerClass = Class.forName(
                    StringDecoder.decodeTwoKeys(
                        "",
                        (KeySeed.seed() xor -7406).toShort(),
                        (KeySeed.seed() xor -11611).toShort(),
                    ),
                )
                val parameterType = Class.forName(
                    TextDecoder.decodeTwoKeys(
                        "",
                        (MaskSource.seed() xor -28388).toShort(),
                        (MaskSource.seed() xor 0xffffe107.toInt()).toShort(),
                    ),
                )
                // A different decoder from the one in initialize produces this method name, but it
                // is still looked up with a single parameter type.
                val launcher = ownerClass.getMethod(
                    TextDecoder.decodeAlternate(
                        "",
                        (ShiftSource.seed() xor -8619).toShort(),
                        (ShiftSource.seed() xor 0xffffaa3e.toInt()).toShort(),
                    ),
                    parameterType,
                )
                try {
                    launcher.isAccessible = true
                    launcher.invoke(this@FaceCaptureTutorialActivity, launchIntent)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
            } else {
                // The logger is read but no message is written
                log
                // On denial the user is sent to the denied screen, and finish removes the tutorial
                // from the back stack.
                IntentNavigator(this@FaceCaptureTutorialActivity).navigateTo(CameraPermissionDeniedActivity::class.java)
                finish()
            }
        }
    }
}
