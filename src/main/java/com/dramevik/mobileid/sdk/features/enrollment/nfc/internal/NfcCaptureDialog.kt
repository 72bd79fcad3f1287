/*
 * Shows a bottom sheet that cannot be dismissed while an NFC chip scan runs, and starts that scan
 * through its view model. It turns each scan state the view model emits into either a header
 * change or a navigation to an error screen. onCreateView inflates the data-bound layout, links it
 * to the view model, subscribes to scanStateFlow and sets the location message. onViewCreated then
 * launches startScanning on the IO dispatcher and wires the cancel button. The navigation
 * arguments supply the chip location, used in the message and most error directions, and the
 * renewToken flag passed to the scan.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dramevik.mobileid.sdk.features.enrollment.nfc.R
import com.dramevik.mobileid.sdk.features.enrollment.nfc.databinding.DialogSmartNfcBinding
import com.dramevik.mobileid.sdk.integrations.smartnfc.api.model.NfcLocation
import di.DependenciesStore
import app.dialog.ConfirmationDialog
import enrollment.nfc.api.EnrollmentError
import enrollment.nfc.api.NfcEnrollmentConfig
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.nfc.enrollment.NfcCaptureNavigationAction
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import app.nfc.navigation.NfcCaptureClickListener
import enrollment.nfc.api.ReaderError

class NfcCaptureDialog : BottomSheetDialogFragment(), KoinComponent {

    /**
     * Read lazily from the fragment arguments on first access.
     */
    private val args by navArgs<NfcCaptureDialogArgs>()

    internal val viewModel: NfcCaptureViewModel by viewModel()

    /**
     * Null until onCreateView assigns it, so each requireNotNull(binding) throws if it is reached
     * before then.
     */
    private var binding: DialogSmartNfcBinding? = null

    /**
     * Koin lookups for this component, including the viewModel() delegate above, resolve against
     * DependenciesStore's container.
     */
    override fun getKoin(): Koin = DependenciesStore.koinProp

    /**
     * theme here is the getTheme override below, so the sheet uses the SDK bottom-sheet style.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun getTheme(): Int = R.style.MID_SDK_BottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Setting lifecycleOwner lets layout binding expressions observe lifecycle-aware values
        // from the view model.
        val dataBinding = DialogSmartNfcBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@NfcCaptureDialog
            this.viewModel = this@NfcCaptureDialog.viewModel
        }
        // Back press and touches outside the sheet do not close it.
        isCancelable = false
        binding = dataBinding

        // flowWithLifecycle collects only while the fragment is at least STARTED and restarts
        // collection when it returns there. launchIn ties the collector to the fragment's
        // lifecycleScope.
        viewModel.scanStateFlow
            .flowWithLifecycle(lifecycle)
            .onEach {
                when (it) {
                    is NfcScanState.ErrorState -> {
                        // Maps the error type to a destination, and every branch sets renewToken =
                        // true. Some destinations take the chip location and some do not.
                        val errorToNavigate: NavDirections = when (val exception: EnrollmentError = it.error) {
                            is EnrollmentError.MrzCodesError,
                            is EnrollmentError.ErrorCodesError -> {
                                NfcErrorDirections.SingleIssueErrorDirections(
                                    args.nfcLocationPositionKey,
                                    exception.code,
                                    renewToken = true
                                )
                            }
                            is EnrollmentError.CancelledError -> {
                                NfcErrorDirections.NoConnectionErrorDirections(
                                    args.nfcLocationPositionKey,
                                    renewToken = true
                                )
                            }
                            is EnrollmentError.UnsupportedError,
                            EnrollmentError.TimeoutError,
                            EnrollmentError.ConnectionLostError -> {
                                NfcErrorDirections.IssuesWithRestartErrorDirections(
                                    exception.code,
                                    renewToken = true
                                )
                            }
                            is EnrollmentError.ReaderError -> {
                                // Picks the first ReaderError entry whose codes contain
                                // nfcReaderError, and falls back to OTHER when none match. Inside
                                // the lambda, it is the enum entry and not the scan state.
                                when (val readerError = ReaderError.values()
                                    .firstOrNull { it.codes.contains(exception.nfcReaderError) }
                                    ?: ReaderError.OTHER) {
                                    ReaderError.INVALID_SESSION_STATE, ReaderError.OTHER -> {
                                        // The error code is the entry's first listed code as a
                                        // string. OTHER with no codes takes the literal fallback.
                                        NfcErrorDirections.IssuesErrorDirections(
                                            args.nfcLocationPositionKey,
                                            // Generic code when the reader error lists none
                                            errorCode = readerError.codes.firstOrNull()?.code?.toString() ?: "6038000",
                                            renewToken = true
                                        )
                                    }
                                    ReaderError.NO_CONNECTION -> {
                                        NfcErrorDirections.NoConnectionErrorDirections(
                                            args.nfcLocationPositionKey,
                                            renewToken = true
                                        )
                                    }
                                    // Unlike the issues screen, this destination gets no chip
                                    // location.
                                    ReaderError.LIMITS_EXCEEDED ->
                                        NfcErrorDirections.FailedCaptureErrorDirections(
                                            errorCode = readerError.codes.firstOrNull()?.code?.toString() ?: "6038000",
                                            renewToken = true
                                        )
                                    // ActionOnlyNavDirections carries only the action id and
                                    // passes no arguments.
                                    ReaderError.NO_MATCH_FOUND ->
                                        ActionOnlyNavDirections(R.id.to_no_match_found_error_fragment)
                                    ReaderError.DEVICE_NOT_SUPPORTED ->
                                        ActionOnlyNavDirections(R.id.to_device_not_supported_error_fragment)
                                }
                            }
                            is EnrollmentError.FailedError -> {
                                NfcErrorDirections.FailedCaptureErrorDirections(
                                    exception.code,
                                    renewToken = true
                                )
                            }
                            else -> {
                                // Catches any EnrollmentError subtype not matched by the branches
                                // above.
                                NfcErrorDirections.SomethingWentWrongWithRetryErrorDirections(
                                    args.nfcLocationPositionKey,
                                    exception.code,
                                    renewToken = true
                                )
                            }
                        }
                        // The destination is computed before this check. For RawCodeError it is
                        // handed to the confirmation dialog's positive action instead of being
                        // navigated to directly, and the negative action receives this fragment.
                        if (it.error is EnrollmentError.RawCodeError) {
                            ConfirmationDialog(
                                requireContext(),
                                positiveAction = NfcCaptureNavigationAction(dialog = this, directions = errorToNavigate),
                                negativeAction = NfcCaptureDialogNavigator(this)
                            ).show()
                        } else {
                            findNavController().navigate(errorToNavigate)
                        }
                    }
                    // A completed scan only updates the header text, and this collector does not
                    // navigate.
                    NfcScanState.Completed ->
                        requireNotNull(binding).headerText.setText(getString(R.string.mid_sdk_nfc_scanning_success_header))
                    // Busy states are ignored, so the sheet stays as it is.
                    NfcScanState.Busy ->
                        Unit
                    // An Idle emission is handled as a chip-not-found result and leaves this sheet
                    // for that error screen.
                    NfcScanState.Idle ->
                        findNavController().navigate(
                            NfcErrorDirections.NfcChipNotFoundErrorDirections(
                                args.nfcLocationPositionKey,
                                renewToken = true
                            )
                        )
                }
            }.launchIn(lifecycleScope)

        // TOP, MIDDLE and BOTTOM format the message with the lowercased enum name, so TOP becomes
        // "top". Locale.ROOT keeps that result the same on any device locale. The when is used as
        // a value, so a new NfcLocation entry must be added here or the code will not compile.
        requireNotNull(binding).messageText.setText(
            when (args.nfcLocationPositionKey) {
                NfcLocation.TOP,
                NfcLocation.MIDDLE,
                NfcLocation.BOTTOM -> getString(
                    R.string.mid_sdk_nfc_scanning_message,
                    this.args.nfcLocationPositionKey.name.lowercase(Locale.ROOT)
                )
                NfcLocation.SWIPE -> getString(R.string.mid_sdk_nfc_scanning_message_swipe)
            }
        )

        return requireNotNull(binding).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs the scan off the main thread, and the coroutine is cancelled with the fragment's
        // lifecycleScope. The host activity must implement NfcEnrollmentConfig, otherwise error()
        // throws IllegalStateException inside this coroutine.
        lifecycleScope.launch(Dispatchers.IO) {
            viewModel.startScanning(
                (requireActivity() as? NfcEnrollmentConfig
                    ?: error("Activity is not implementing ScanNfcAdapterProvider")).config,
                args.nfcLocationPositionKey,
                args.renewToken
            )
        }

        // The click listener receives this fragment itself.
        requireNotNull(binding).cancelButton
            .setOnClickListener(NfcCaptureClickListener(this))
    }
}
