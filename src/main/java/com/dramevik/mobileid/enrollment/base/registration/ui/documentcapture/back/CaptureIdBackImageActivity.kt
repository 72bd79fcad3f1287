/*
 * Hosts capture of the back side of an identity document. It inflates a data-bound layout, hides
 * the action bar, swallows back presses and renders Compose content into the binding's
 * composeView. The view model is created lazily through Koin; each lifecycle callback gets it
 * through a reflective no-argument getter. Those callbacks then pause or arm its timer, apply
 * intent extras, and collect its loading and dialog flows while the lifecycle allows. The camera
 * permission state held in captureController decides whether the view model's permission flow
 * starts at once or captureController.requestPermission() is called first.
 */
package com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.back

import enrollment.EnrollmentNavigator
import app.analytics.NamedScreen
import org.koin.core.parameter.parametersOf
import accessibility.FontScaleLimiter
import app.camera.permission.CameraPermission
import app.capture4.DocumentCaptureFeedback
import di.DependenciesStore
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.dramevik.mobileid.sdk.features.enrollment.base.CaptureIdBackImageModel
import com.dramevik.mobileid.sdk.features.enrollment.base.ActivityCaptureIdBackImageBinding
import com.dramevik.mobileid.sdk.features.enrollment.base.R
import com.dramevik.mobileid.sdk.features.enrollment.base.ScreenState
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import app.loader.EB
import app.loader.GX
import app.loader.Ji_2
import app.loader.OA
import app.loader.TJ
import app.loader.VJ
import app.loader.XJ
import app.loader.eJ
import app.loader.hV
import app.loader.jV
import app.loader.jw
import app.loader.kX
import app.loader.vJ
import app.loader.ym_2

/**
 * Acts as a NamedScreen with an empty name, and as a KoinComponent whose Koin instance comes from
 * DependenciesStore rather than a global context.
 */
class CaptureIdBackImageActivity : AppCompatActivity(), NamedScreen, KoinComponent {

    /**
     * Stays null until onCreate assigns it after the reflective call. onDestroy and the Compose
     * setup use requireNotNull, so reaching them without a binding throws
     * IllegalArgumentException.
     */
    var binding: ActivityCaptureIdBackImageBinding? = null
    /**
     * Assigned in onCreate. onResume and onRequestPermissionsResult read it, so a read before
     * onCreate throws UninitializedPropertyAccessException.
     */
    internal lateinit var captureController: CameraPermission

    override val name: String = ""

    /**
     * Resolved once, on first access, under a lock. The parameters lambda hands this activity to
     * the provider.
     */
    val injectedDependency: Lazy<EnrollmentNavigator> = lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        InjectDependencyProvider(this, { parametersOf(this) })
    )

    /**
     * Builds the model on the first read of value, using this activity's ViewModelStore and a
     * factory bound to its Koin scope. The same instance is therefore returned while that store is
     * retained, including across configuration changes.
     */
    internal val viewModelLazy: ViewModelLazy<CaptureIdBackImageModel> = ViewModelLazy(
        CaptureIdBackImageModel::class,
        ViewModelStoreProvider(this),
        ViewModelFactoryProvider(this, { parametersOf(this) }, getKoinScope())
    )

    /**
     * Forces the lazy directly; requestPermissions relies on this path, not on reflection.
     */
    internal fun getViewModel(): CaptureIdBackImageModel = viewModelLazy.value

    /**
     * DependenciesStore.koin must be set before any injection happens here; if it is null, the !!
     * throws NullPointerException.
     */
    override fun getKoin(): Koin = DependenciesStore.koin!!

    override fun attachBaseContext(newBase: Context) {
        // Wraps the context before attachment so that every resource this activity inflates sees
        // the limited font scale.
        super.attachBaseContext(FontScaleLimiter.limitFontScale(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val contentBinding = DataBindingUtil.setContentView<ActivityCaptureIdBackImageBinding>(this, R.layout.activity_capture_id_back_image)
        // Without a lifecycle owner, LiveData-backed expressions in the layout would not update.
        contentBinding.setLifecycleOwner(this)
        // Reflective no-argument call on this activity; its result is not used.
        val classSeed = Ji_2.JF()
        // The class name and, below, the method name are produced at runtime from seeds read from
        // helper objects and mixed bitwise with constants, so the target is known only when this
        // runs.
        val targetClass = Class.forName(jV.bF("",
                (((-32000).inv() and classSeed) or (classSeed.inv() and 0x7cff.inv())).toShort()))
        val firstSeed = kX.JF()
        val secondSeed = kX.JF()
        val method = targetClass.getMethod(eJ.NF("", (((-22018).inv() and firstSeed) or (firstSeed.inv() and 0x5601.inv())).toShort(),
                (((-15586).inv() and secondSeed) or (secondSeed.inv() and 0x3ce1.inv())).toShort()))
        try {
            method.isAccessible = true
            // Invoked with no arguments, so the target must be a no-argument method.
            method.invoke(this)
        } catch (e: InvocationTargetException) {
            // Unwraps the reflection wrapper so callers see the exception the invoked method
            // actually threw.
            throw e.cause!!
        }
        // Flushes bindings immediately so the layout is populated before it is stored and used
        // below.
        contentBinding.executePendingBindings()
        binding = contentBinding
        supportActionBar?.hide()
        captureController = CameraPermission(this)
        // Tied to this lifecycle, so it is removed on destroy. While it is registered and enabled,
        // the dispatcher never reaches the default finish behaviour.
        onBackPressedDispatcher.addCallback(this, BackPressCallback())
        // The error message is built only if binding is null.
        requireNotNull(binding) { jV.wF("", (hV.JF() xor 0xffffc93c.toInt()).toShort()) }
            .composeView.setContent { ActivityContentLambda(this).invoke() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the capture surface; this throws if onCreate never set the binding.
        requireNotNull(binding) { "" }.morphoSurface.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent means the extra reads in the following onResume see the
        // newest extras instead of the launch intent's.
        setIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        // Reflective lookup; the result is used as the view model.
        val classSeed = jw.JF()
        // Key applied to every decoded character of the class name below.
        val classKey = (((-26166).inv() and classSeed) or (classSeed.inv() and 0x6635.inv())).toShort()
        val classChars = IntArray("".length)
        val classCursor = EB("")
        var classIndex = 0
        // Decodes characters while the cursor reports more input, offsetting each code by the key
        // xor the current index.
        while (classCursor.kX()) {
            val ch = classCursor.yX()
            val codec = GX.JF(ch)
            classChars[classIndex] = codec.CX((classKey.toInt() xor classIndex) + codec.UX(ch))
            // Adds 1 to classIndex without the plus operator. For index 3 (011), the first pass
            // gives sum 010 and carry 010, the second gives sum 000 and carry 100, and the third
            // gives 100 with carry 0, so the result is 4.
            var carry = 1
            while (carry != 0) {
                val sum = classIndex xor carry
                carry = (classIndex and carry) shl 1
                classIndex = sum
            }
        }
        val targetClass = Class.forName(String(classChars, 0, classIndex))
        val methodSeed = Ji_2.JF()
        val methodKey = ((methodSeed or 0xffffdeb6.toInt()) and (methodSeed.inv() or (-8522).inv())).toShort()
        val methodChars = IntArray("".length)
        val methodCursor = EB("")
        var methodIndex = 0
        while (methodCursor.kX()) {
            val ch = methodCursor.yX()
            val codec = GX.JF(ch)
            val code = codec.UX(ch)
            val keys = jV.JF
            // The key table is cycled with modulo, so names longer than the table reuse its
            // entries.
            methodChars[methodIndex] = codec.CX(code - (keys[methodIndex % keys.size].toInt() xor (methodKey + methodIndex)))
            var carry = 1
            while (carry != 0) {
                val sum = methodIndex xor carry
                carry = (methodIndex and carry) shl 1
                methodIndex = sum
            }
        }
        val getter = targetClass.getMethod(String(methodChars, 0, methodIndex))
        val result = try {
            getter.isAccessible = true
            getter.invoke(this)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        (result as CaptureIdBackImageModel).timer.pause()
    }

    override fun onResume() {
        super.onResume()
        // Reflective lookup; the result is used as the view model.
        val classKey = (jw.JF() xor 0xffffc0f7.toInt()).toShort()
        val classSeed = jw.JF()
        val targetClass = Class.forName(VJ.GF("",
                classKey, ((classSeed or 0xffff8810.toInt()) and (classSeed.inv() or (-30704).inv())).toShort()))
        val offsetSeed = OA.JF()
        val offset = ((offsetSeed or 0x15dc) and (offsetSeed.inv() or 5596.inv())).toShort()
        val stepSeed = OA.JF()
        val step = ((stepSeed or 0x1cc1) and (stepSeed.inv() or 7361.inv())).toShort()
        val methodChars = IntArray("".length)
        val methodCursor = EB("")
        var methodIndex = 0
        while (methodCursor.kX()) {
            val ch = methodCursor.yX()
            val codec = GX.JF(ch)
            val code = codec.UX(ch)
            val keys = jV.JF
            val key = keys[methodIndex % keys.size].toInt()
            // mixed ends as methodIndex * step + offset, computed by carry addition. For index 2,
            // step 3 and offset 1, mixed starts at 6 (110), one pass gives 111 with carry 0, and
            // the result is 7.
            var mixed = methodIndex * step
            var carry = offset.toInt()
            while (carry != 0) {
                val sum = mixed xor carry
                carry = (mixed and carry) shl 1
                mixed = sum
            }
            // (key or mixed) and (key.inv() or mixed.inv()) equals key xor mixed, which is
            // subtracted from the character code.
            methodChars[methodIndex] = codec.CX(code - ((key or mixed) and (key.inv() or mixed.inv())))
            methodIndex++
        }
        val getter = targetClass.getMethod(String(methodChars, 0, methodIndex))
        val result = try {
            getter.isAccessible = true
            getter.invoke(this)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val viewModel = result as CaptureIdBackImageModel
        val activityIntent = this.intent
        // Arms the timer again after onPause, with captureCallback as the listener.
        viewModel.timer.observeReady(viewModel.captureCallback)
        viewModel.setRetryable(false)

        val flagFirstSeed = jw.JF()
        val flagSecondSeed = jw.JF()
        // Overwrites retryable from the intent; the value is false when the extra is absent.
        viewModel.retryable = activityIntent.getBooleanExtra(TJ.vF("",
                (((-28244).inv() and flagFirstSeed) or (flagFirstSeed.inv() and 0x6e53.inv())).toShort(),
                (((-851).inv() and flagSecondSeed) or (flagSecondSeed.inv() and 0x352.inv())).toShort()), false)

        // A byte array passed in the intent is handed to the view model on the IO dispatcher.
        val keySeed = OA.JF()
        val byteArrayExtraKey = TJ.UF("", ((8436.inv() and keySeed) or (keySeed.inv() and 0x20f4)).toShort(),
                (OA.JF() xor 0xc71).toShort())
        // Exactly one branch runs. A byte-array extra restores an image; otherwise a boolean extra
        // forces IdleState; otherwise retryable is reset to false.
        if (activityIntent.hasExtra(byteArrayExtraKey)) {
            // A key that is present but maps to null skips the restore.
            activityIntent.getByteArrayExtra(byteArrayExtraKey)?.let { imageIn ->
                val imageword = DocumentCaptureFeedback.default
                // Runs in viewModelScope, so the work is not cancelled if the activity is
                // destroyed. tmpImageWord is set only after setRestoredImage returns.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.setRestoredImage(imageIn, imageword)
                    viewModel.tmpImageWord = imageword
                }
            }
        } else if (activityIntent.getBooleanExtra(jV.XF("",
                (ym_2.JF() xor 0xffffaeb0.toInt()).toShort()), false)) {
            viewModel.state.update {
                ScreenState.IdleState.INSTANCE
            }
        } else {
            viewModel.setRetryable(false)
        }

        // With permission already granted, the view model's flow runs in lifecycleScope; otherwise
        // captureController asks first.
        if (captureController.isGranted()) {
            lifecycleScope.launch {
                requestPermissions()
            }
        } else {
            captureController.requestPermission()
        }

        // Reflective lookup; the result is used as the view model.
        val flowClass = Class.forName(XJ.zF("",
                (kX.JF() xor 0xffffcaf5.toInt()).toShort()))
        val flowSeed = ym_2.JF()
        val flowGetter = flowClass.getMethod(vJ.jF("", ((flowSeed or 0xffffa133.toInt()) and (flowSeed.inv() or (-24269).inv())).toShort(),
                (ym_2.JF() xor 0xffffe44f.toInt()).toShort()))
        val flowOwner = try {
            flowGetter.isAccessible = true
            flowGetter.invoke(this)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        (flowOwner as CaptureIdBackImageModel).isLoadingState.flowWithLifecycle(lifecycle)
            .onEach(ResumeCleanupCoroutine(this))
            .launchIn(lifecycleScope)
    }

    override fun onStart() {
        super.onStart()
        // Reflective lookup; the result is used as the view model.
        val targetClass = Class.forName(jV.yF("",
                (hV.JF() xor 0xffffe856.toInt()).toShort()))
        val firstSeed = ym_2.JF()
        val secondSeed = ym_2.JF()
        val getter = targetClass.getMethod(VJ.QF("", (((-18011).inv() and firstSeed) or (firstSeed.inv() and 0x465a.inv())).toShort(),
                (((-25736).inv() and secondSeed) or (secondSeed.inv() and 0x6487.inv())).toShort()))
        val result = try {
            getter.isAccessible = true
            getter.invoke(this)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        (result as CaptureIdBackImageModel).dialogFlow.flowWithLifecycle(lifecycle)
            .onEach(OnStartCoroutine(this))
            .launchIn(lifecycleScope)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the permission result with TutorialLaunchHandler as the continuation.
        captureController.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
            TutorialLaunchHandler(this)
        )
    }

    /**
     * The callback passed in launches this method again, so the view model can start another
     * permission round from within the previous one.
     */
    private suspend fun requestPermissions() {
        getViewModel().requestPermissions({
            lifecycleScope.launch {
                requestPermissions()
            }
        })
    }
}
