/*
 * Carries a last name, birth date, document number and gender as one ScannerData value.
 */
package com.dramevik.mobileid.realid.ui.component.scan.microblink.scanners

import java.util.Date

data class MrzData(
    val lastName: String,
    val dateOfBirth: Date,
    val documentNumber: String,
    val gender: String
) : ScannerData()
