package com.dramevik.mobileid.enrollment.ui.preenrollment.zendezo

import com.dramevik.mobileid.R
import zendezo.QrCodeId
import zendezo.QrCodeRef
import java.io.Serializable

/**
 * Specifies the flow chosen for enrollment
 */
sealed class EnrollmentFlow(
    val titleResId: Int,
    val header: EnrollmentFlowHeader,
    val buttonResId: Int,
    val descriptor: QrCodeId,
    val footer: QrCodeRef
) : Serializable {
    /**
     * The primary enrollment flow
     */
    object PrimaryEnrollmentFlow : EnrollmentFlow(
        R.string.register_with_qr_code_welcome,
        EnrollmentFlowHeader(
            R.string.register_with_qr_code_welcome_subtitle,
            R.string.app_name
        ),
        R.string.register_with_qr_code_generate_button,
        QrCodeId(
            R.string.register_with_qr_code_generate_title,
            R.string.register_with_qr_code_generate_text
        ),
        QrCodeRef(
            R.string.register_with_qr_code_where_to_find_text,
            R.string.register_with_qr_code_where_to_find_hint
        )
    )

    /**
     * The secondary enrollment flow
     */
    object SecondaryEnrollmentFlow : EnrollmentFlow(
        R.string.register_with_qr_code_secondary_info,
        EnrollmentFlowHeader(
            R.string.register_with_qr_code_secondary_info_header,
            R.string.app_name
        ),
        R.string.register_with_qr_code_next,
        QrCodeId(
            R.string.register_with_qr_code_scan_title,
            R.string.register_with_qr_code_scan_text
        ),
        QrCodeRef(
            R.string.register_with_qr_code_where_to_find_text,
            R.string.register_with_qr_code_where_to_find_hint
        )
    )
}
