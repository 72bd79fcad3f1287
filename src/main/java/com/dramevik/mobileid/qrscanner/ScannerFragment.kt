package com.dramevik.mobileid.qrscanner

import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.FunctionAdapter
import app.scanner.ScannerViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.events3.ObserverAdapter
import app.scan.BarcodeScanner
import com.dramevik.qrscanner.databinding.FragmentScanBinding
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The QR scanner screen's base: the camera view hands each code to [onBarcodeScanned], the subclass's
 * [barcodeScanner] handles it through [ScannerViewModel], and the view model's scanning state, error
 * message and finished scan come back through [onScanningChanged], [onResultReceived] and [onScanFinished].
 */
abstract class ScannerFragment : Fragment() {

    enum class ScannerState { ENABLED, DISABLED }

    var scannerState: ScannerState = ScannerState.DISABLED

    /** No code is taken while scanning is off, so one code is handled at a time. */
    val cannotScan: Boolean get() = scannerState == ScannerState.DISABLED

    private var binding: FragmentScanBinding? = null

    private val viewModel: ScannerViewModel by viewModel { parametersOf(barcodeScanner()) }

    abstract fun barcodeScanner(): BarcodeScanner

    abstract fun showLoader(visible: Boolean)

    abstract fun showError(errorMessage: String)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentScanBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.isScanningState.observe(viewLifecycleOwner, FunctionObserver(BooleanHandler(this)))
        viewModel.errorMessageState.observe(viewLifecycleOwner, FunctionObserver(StringHandler(this)))
        viewModel.scanResultState.observe(viewLifecycleOwner, ObserverAdapter(UnitHandler(this)))
    }

    override fun onPause() {
        super.onPause()
        binding?.barcodeView?.pause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun requireBinding(fragment: Fragment): FragmentScanBinding = requireNotNull((fragment as ScannerFragment).binding)

    /** Turns scanning on: the camera decodes the next code and hands it to [onBarcodeScanned]. */
    fun startScanning() {
        scannerState = ScannerState.ENABLED
        binding?.barcodeView?.let {
            it.decodeSingle(BarcodeCallback { result -> onBarcodeScanned(result) })
            it.resume()
        }
    }

    open fun onBarcodeScanned(result: BarcodeResult) {
        if (cannotScan) {
            return
        }
        scannerState = ScannerState.DISABLED
        processResult(result)
    }

    fun processResult(result: BarcodeResult) {
        viewModel.process(result.text)
    }

    open fun onScannerError() {
        scannerState = ScannerState.DISABLED
    }

    /** While a code is handled the loader shows; when the handling ends without a result, scanning starts again. */
    fun onScanningChanged(scanning: Boolean) {
        showLoader(scanning)
        if (!scanning) {
            startScanning()
        }
    }

    fun onResultReceived(errorMessage: String) {
        showError(errorMessage)
    }

    /** The scanner took the code: the loader goes, scanning stays off, and the screen [release]s it. */
    fun onScanFinished() {
        showLoader(false)
        release()
    }

    /** What a screen does once its scanner took a code (the claims tab shows the inbox it was posted to). */
    open fun release() {
    }

    // Supplies the view model factory for ScannerViewModel
    class ViewModelFactoryProvider(
        val storeOwnerProvider: () -> ViewModelStoreOwner,
        val qualifier: Qualifier,
        val parametersProvider: () -> ParametersHolder,
        val scope: Scope
    ) : () -> Any? {
        /**
         * Resolves a ScannerViewModel through getViewModelFactory from the store owner, qualifier, parameters
         * and scope captured here.
         */
        override fun invoke(): Any? =
            getViewModelFactory(
                storeOwnerProvider(),
                ScannerViewModel::class,
                qualifier,
                parametersProvider,
                null,
                scope
            )
    }

    /**
     * Reads viewModelStore on each call, so a new owner from the lambda is used every time.
     */
    class ViewModelStoreProvider(val owner: () -> ViewModelStoreOwner) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore = owner().viewModelStore
    }

    class FragmentOwnerProvider(
        val fragment: Fragment
    ): () -> ViewModelStoreOwner {
        override fun invoke(): ViewModelStoreOwner = fragment
    }

    /**
     * Equality and hash follow the wrapped function, so two observers built from the same lambda
     * compare equal.
     */
    class FunctionObserver<T : Any?>(val function: (T) -> Unit) : Observer<T>,
        FunctionAdapter {
        override fun getFunctionDelegate(): Function<*> = function

        override fun onChanged(t: T) {
            function.invoke(t)
        }

        override fun equals(other: Any?): Boolean {
            // Equal only to other function-backed observers, compared by their delegate.
            return if (other !is Observer<*> || other !is FunctionAdapter) {
                false
            } else {
                this.functionDelegate == (other as FunctionAdapter).functionDelegate
            }
        }

        override fun hashCode(): Int {
            return functionDelegate.hashCode()
        }
    }
}
