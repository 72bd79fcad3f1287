package app.di2

import org.koin.core.module.Module
import app.scanner.ScannerViewModel
import app.dialog.DialogFactory
import com.dramevik.mobileid.enrollment.ui.inperson.qrscanner.InPersonActivationTokenHandler

/**
 * Applying this object to a module registers the scanner beans; it keeps no state of its own.
 */
object ScannerModule : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        defineScannerBeans(module)
    }

    /**
     * Registers the QR scanner's
     * {@link com.dramevik.mobileid.enrollment.ui.inperson.qrscanner.InPersonActivationTokenHandler}
     * and {@link app.scanner.ScannerViewModel}.
     *
     * @param module Koin module receiving scanner-specific singletons and factories.
     */
    private fun defineScannerBeans(module: Module) {
        // One shared InPersonActivationTokenHandler lives as long as the module, unlike the view
        // model below.
        module.single<InPersonActivationTokenHandler>(
            qualifier = null,
            definition = QrScannerFactory
        )

        // A factory, so every ScannerViewModel lookup gets a new instance and no scan result leaks
        // between screens.
        module.factory<ScannerViewModel>(
            qualifier = null,
            definition = ScannerResultFactory
        )

        // The scanners' dialog builder (no-internet and retry dialogs); it keeps no state.
        module.single<DialogFactory>(definition = { DialogFactory() })
    }
}
