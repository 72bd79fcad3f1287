package enrollment.nfc.api

import org.koin.core.module.Module
import org.koin.dsl.module
import app.nfc.navigation.NfcEnrollmentViewModel
import com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.NfcCaptureViewModel
import com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.tutorial.NfcTutorialViewModel

/**
 * Koin module for the NFC enrollment feature.
 *
 * This module configures the ViewModels used by the NFC-based enrollment process.
 */
object NfcEnrollmentModule {
    /**
     * The Koin module for NFC enrollment.
     * It uses the factory pattern to provide instances of the ViewModels for NFC screens:
     * - [NfcCaptureViewModel]
     * - [NfcEnrollmentViewModel]
     * - [NfcTutorialViewModel]
     */
    val module: Module =
        module {

            // A new NfcCaptureViewModel, callback handler included, is built on every request, so
            // no scan state is shared between screens.
            factory(definition = ServiceFactory)

            // The reader and capture view models both resolve NfcEnrollmentStorage, the only link
            // between the two screens.
            factory(definition = ReaderFactory)

            factory(definition = TutorialFactory)
        }
}
