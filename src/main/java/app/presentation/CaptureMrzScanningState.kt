package app.presentation

import com.dortavan.eid.R

/**
 * State of the MRZ scan shown by the capture overlay, with the title and icon it shows.
 */
enum class CaptureMrzScanningState(private val titleResId: Int, val iconResId: Int) {
    INIT(R.string.mid_sdk_mrz_scan_init, R.drawable.ic_scan_document),
    SCANNING(R.string.mid_sdk_mrz_scan_scanning, R.drawable.ic_scan_document),
    NO_DETECTION(R.string.mid_sdk_mrz_scan_no_detection, R.drawable.ic_error),
    SUCCESS(R.string.mid_sdk_mrz_scan_success, R.drawable.ic_pin_check);

    fun getTitleResId(): Int = titleResId
}
