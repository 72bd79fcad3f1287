package settings

import config.Feature

/** The capture options that the enrollment screens ask DocumentDetailsMapper about. */
sealed class CaptureOptionsContract(override val key: String) : Feature {
    object AcceptedDocumentsContract : CaptureOptionsContract("acceptedDocuments")
    object DigitalCredential : CaptureOptionsContract("digitalCredential")
}
