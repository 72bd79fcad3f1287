/*
 * Holds passport fields as a ScannerData subtype; as a data class it gets value equality and copy.
 */
package com.dramevik.mobileid.realid.ui.component.scan.microblink.scanners

import java.util.Date

data class PassportData(
    val firstName: String,
    val lastName: String,
    val expirationDate: Date,
    val dateOfBirth: Date,
    val documentNumber: String,
    val gender: String,
    val issuanceCountry: String
) : ScannerData()
