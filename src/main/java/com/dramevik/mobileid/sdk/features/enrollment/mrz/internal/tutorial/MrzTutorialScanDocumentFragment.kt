/*
 * A fragment shows a Compose tutorial screen and runs MRZ capture from it. launchCapture checks
 * the camera permission, asks for it through permissionLauncher when it is missing, and then
 * starts CaptureMrzActivity through captureLauncher. The capture result decides where navigation
 * goes: joined MRZ lines go to the progress destination, a canceled result is mapped to an error
 * screen by onMrzError, and any other result code goes to the issues error destination. Both
 * launchers are registered as field initializers, so they exist before the fragment is created, as
 * the Activity Result API requires. Koin lookups resolve against DependenciesStore.koinProp
 * through the getKoin override.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.tutorial

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.accessibility.IntentNavigator
import app.camera.permission.CameraPermission
import app.log.Logging
import com.dramevik.mobileid.sdk.features.enrollment.mrz.R
import com.dramevik.mobileid.sdk.features.enrollment.mrz.api.CaptureMrzActivity
import com.dramevik.mobileid.sdk.features.enrollment.mrz.databinding.MrzTutorialScanBinding
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.permissions.CameraPermissionDeniedActivity
import di.DependenciesStore
import mrz.tutorial.compose.MrzTutorialScanDocument
import draroren.EnrollmentController
import navigation4.CredentialType
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

class MrzTutorialScanDocumentFragment : Fragment(), KoinComponent {

    private val log by Logging.createLogger()

    /**
     * Resolved once, on first access and under a lock, from the container returned by the getKoin
     * override below.
     */
    internal val koinLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { this.getKoin().get<EnrollmentController>() }

    /**
     * Lazy so that requireActivity runs only after the fragment is attached; calling it before
     * attachment throws.
     */
    private val permissionHelper by lazy {
        CameraPermission(requireActivity())
    }

    private val captureLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        log.debug("Capture result: $result")
        when (result.resultCode) {
            Activity.RESULT_OK -> {

                //check if capture result was succeeded
                result?.data?.apply {
                    val mrzLines = getStringArrayExtra("MRZ_LINES")
                    // A null or empty array navigates nowhere, so the user stays on the tutorial
                    // screen.
                    if (mrzLines?.isNotEmpty() == true) {

                        // The MRZ lines are joined with newlines, so ["L1", "L2"] becomes "L1\nL2"
                        // and is passed as rawDocumentData.
                        val scanDocumentFrontLines = requireActivity()
                            .let { mrzLines }
                            .joinToString(separator = "\n")

                        val action =
                            TutorialFragmentDirections.toProgressDirections(rawDocumentData = scanDocumentFrontLines)
                        this@MrzTutorialScanDocumentFragment
                            .findNavController()
                            .navigate(action)
                    }
                }
            }
            Activity.RESULT_CANCELED -> {
                onMrzError(result.data)
            }
            else -> {

                // Reached for any result code other than RESULT_OK and RESULT_CANCELED.
                val action = TutorialFragmentDirections.toIssuesErrorDirections("6038100")

                this@MrzTutorialScanDocumentFragment
                    .findNavController()
                    .navigate(action)
            }
        }


    }

    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            launchCapture()
        } else {
            // The explanation screen opens and the host activity finishes, so the flow ends
            // instead of returning to the tutorial.
            IntentNavigator(requireContext()).navigateTo(CameraPermissionDeniedActivity::class.java)
            requireActivity().finish()
        }
    }

    internal fun launchCapture() {
        // After a grant, permissionLauncher calls launchCapture again, so this check passes and
        // capture starts.
        if (permissionHelper.isGranted()) {
            val pinChooserIntent = Intent(requireContext(), CaptureMrzActivity::class.java)
            captureLauncher.launch(pinChooserIntent)
        } else {
            permissionLauncher.launch(permissionHelper.permission)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Bound to viewLifecycleOwner so the callback is removed with the view; back pops this
        // navigation stack instead of leaving the activity.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressed = {
            findNavController().popBackStack()
        })

        val binding = MrzTutorialScanBinding.inflate(inflater, container, false)
        // Each action object is built with a reference to this fragment.
        binding.composeView.setContent {
            MrzTutorialScanDocument(
                onNext = backAction(),
                onBack = backPressedAction(),
                onHelp = startAction()
            )
        }

        return binding.root
    }

    private fun backAction() = ScanDocumentBackAction(this)

    private fun backPressedAction() = MrzScanDocumentBackPressedAction(this)

    private fun startAction() = MrzScanDocumentStartAction(this)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * @param intent typed result from CaptureMrzActivity.
     */
    private fun onMrzError(intent: Intent?) {

        // The typed getParcelableExtra overload exists only from API 33; older versions use the
        // deprecated untyped one. A missing intent or extra falls back to DefaultCredentialType.
        val error = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getParcelableExtra("MRZ_ERROR_TYPE", CredentialType::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent?.getParcelableExtra<CredentialType>("MRZ_ERROR_TYPE")
        } ?: CredentialType.DefaultCredentialType

        // The when must cover every type because its value is used. Only DefaultCredentialType
        // navigates without an argument, to the generic something-went-wrong destination.
        val action = when (error) {
            CredentialType.PrimaryCredentialType ->
                TutorialFragmentDirections.toSingleIssueErrorDirections(error.value)

            CredentialType.SignatureCredentialType ->
                TutorialFragmentDirections.toFailedCaptureErrorDirections(error.value)

            is CredentialType.ErrorCredentialType ->
                TutorialFragmentDirections.toIssuesErrorDirections(error.value)

            CredentialType.DefaultCredentialType ->
                ActionOnlyNavDirections(R.id.to_something_went_wrong_error_fragment)

            CredentialType.FaceCredentialType ->
                TutorialFragmentDirections.toIssuesErrorDirections(error.value)

            CredentialType.ImageCredentialType ->
                TutorialFragmentDirections.toSingleIssueErrorDirections(error.value)
        }

        findNavController()
            .navigate(action)
    }

    /**
     * Overriding getKoin makes get<EnrollmentController>() resolve from the store's container and
     * not the global Koin instance.
     */
    override fun getKoin(): Koin {
        return DependenciesStore.koinProp
    }
}
