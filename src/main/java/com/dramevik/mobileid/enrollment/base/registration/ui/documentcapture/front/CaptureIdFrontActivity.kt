package com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.front

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.camera.permission.CameraPermission
import com.dramevik.mobileid.sdk.features.enrollment.base.CaptureIdFrontModel
import com.dramevik.mobileid.sdk.features.enrollment.base.ActivityCaptureIdFrontBinding
import com.dramevik.mobileid.sdk.features.enrollment.base.R
import com.dramevik.mobileid.sdk.features.enrollment.base.ScreenState
import di.DependenciesStore
import enrollment.EnrollmentNavigator
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.parametersOf
import registration.CaptureIdFrontStartContinuation
import registration.InitializeScanCoroutine
import registration.disposeScan

/**
 * The capture of the identity document's front, as the back side's CaptureIdBackImageActivity: the Morpho capture
 * surface of activity_capture_id_front (ActivityCaptureIdFrontBindingImpl), the SDK Koin's CaptureIdFrontModel and enrollment
 * navigator. The capture starts once the camera is allowed; a timeout's dialog (the model's eventFlow) and the
 * end of loading (the surface is released) are followed while the screen is shown.
 */
class CaptureIdFrontActivity : AppCompatActivity(), KoinComponent {

    var binding: ActivityCaptureIdFrontBinding? = null
    internal lateinit var captureController: CameraPermission

    val navigator: EnrollmentNavigator by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        ComponentInjectLambda(this) { parametersOf(this) }
    )

    internal val viewModelLazy: ViewModelLazy<CaptureIdFrontModel> = ViewModelLazy(
        CaptureIdFrontModel::class,
        ViewModelStoreLambda(this),
        ActivityViewModelLambda(this, getKoinScope())
    )

    fun getModel(): CaptureIdFrontModel = viewModelLazy.value

    override fun getKoin(): Koin = DependenciesStore.koin!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val contentBinding = DataBindingUtil.setContentView<ActivityCaptureIdFrontBinding>(this, R.layout.activity_capture_id_front)
        contentBinding.setLifecycleOwner(this)
        contentBinding.executePendingBindings()
        binding = contentBinding
        supportActionBar?.hide()
        captureController = CameraPermission(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposeScan(true)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        val model = getModel()
        // BooleanObserver is a raw Observer (of the camera's ready state).
        @Suppress("UNCHECKED_CAST")
        model.cameraSession.observeReady(model.timeoutTask as Observer<Boolean>)
        // The extras that SetFlipExtras and FrontIdBundleInitializer hand this screen.
        model.enabled = intent.getBooleanExtra("skip_back_scan_mode_intent_arg", false)
        if (intent.getBooleanExtra("flip_document_mode_intent_arg", false)) {
            model.uiState.value = ScreenState.IdleState.INSTANCE
        }
        if (captureController.isGranted()) {
            lifecycleScope.launch { CaptureIdFrontStartContinuation(this@CaptureIdFrontActivity).invoke() }
        } else {
            captureController.requestPermission()
        }
        model.isLoadingView.flowWithLifecycle(lifecycle)
            .onEach { disposeScan(it) }
            .launchIn(lifecycleScope)
    }

    override fun onStart() {
        super.onStart()
        @Suppress("UNCHECKED_CAST")
        getModel().eventFlow.flowWithLifecycle(lifecycle)
            .onEach(InitializeScanCoroutine(this, null) as suspend (Unit) -> Unit)
            .launchIn(lifecycleScope)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        captureController.onRequestPermissionsResult(requestCode, permissions, grantResults, TutorialRedirectLambda(this))
    }
}
