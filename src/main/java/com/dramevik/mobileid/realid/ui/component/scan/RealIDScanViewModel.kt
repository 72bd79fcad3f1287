/*
 * Stores the fields read from a document scan, then sends the user to the after-scan screen. save
 * launches a coroutine and picks a save routine by the scanner result's runtime type. Each routine
 * formats the dates with isoMinuteFormat and passes a label-to-value map to updateScanStatus on
 * the IO dispatcher, always with scanning marked incomplete. Navigation runs only after that call
 * returns, because withContext suspends the launched coroutine.
 */
package com.dramevik.mobileid.realid.ui.component.scan

import navigation.ActionDispatcher
import navigation.NavigationCommand
import navigation.NavigationEvents
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.log3.LoggerFactory
import app.utils.isoMinuteFormat
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.component.scan.microblink.scanners.MrzData
import com.dramevik.mobileid.realid.ui.component.scan.microblink.scanners.PassportData
import com.dramevik.mobileid.realid.ui.component.scan.microblink.scanners.ScannerData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * documentInformation is both the record written by updateScanStatus and the argument for the
 * after-scan destination, so both steps refer to the same document.
 */
class RealIDScanViewModel constructor(
    private val service: DocumentDataService,
    val documentInformation: DocumentInformation

) : ViewModel(), NavigationEvents by ActionDispatcher() {
    private val log by LoggerFactory.DEFAULT.provider()

    fun save(scannerData: ScannerData?): Job =
        viewModelScope.launch {
            // A result that is neither PassportData nor MrzData falls to else and is dropped
            // without a log entry, unlike null.
            when (scannerData) {
                is PassportData -> savePassportData(scannerData)
                is MrzData -> saveMrzData(scannerData)
                null -> log.debug { "Document Scan can't be saved: unknown scanner response." }
                else -> {}
            }

            // This is reached from every branch, so a null or unrecognized result still opens the
            // after-scan screen even though nothing was stored. An exception from updateScanStatus
            // ends the coroutine before this point.
            navigate(
                NavigationCommand.To(
                    ScanDirections.ToAfterScanFragment(
                        documentInformation = documentInformation,
                        isAfterScan = true
                    )
                )
            )
        }

    private suspend fun saveMrzData(mrzData: MrzData): Unit = withContext(Dispatchers.IO) {
            val lastName: String = mrzData.lastName
            // The date becomes a string here so the metadata map holds only strings;
            // documentNumber is stored under the Alien Number label.
            val dob: String = isoMinuteFormat().format(mrzData.dateOfBirth)
            val gender: String = mrzData.gender
            val anNumber: String = mrzData.documentNumber

            service.updateScanStatus(
                documentInformation = documentInformation,
                metadata =
                    mapOf(
                        "Last Name" to lastName,
                        "Date of Birth" to dob,
                        "Gender" to gender,
                        "Alien Number" to anNumber
                    ),
                isDocumentScanningComplete = false
            )
    }

    /**
     * Follows the same flow as saveMrzData, adding first name, expiration date and issuance
     * country, and formatting both dates.
     */
    private suspend fun savePassportData(passportData: PassportData): Unit = withContext(Dispatchers.IO) {
            val firstName: String = passportData.firstName
            val lastName: String = passportData.lastName
            val expirationDate: String =
                isoMinuteFormat().format(passportData.expirationDate)
            val dob: String = isoMinuteFormat().format(passportData.dateOfBirth)
            val passportNumber: String = passportData.documentNumber
            val gender: String = passportData.gender
            val issuanceCountry: String = passportData.issuanceCountry

            service.updateScanStatus(
                documentInformation = documentInformation,
                metadata =
                    mapOf(
                        "First Name" to firstName,
                        "Last Name" to lastName,
                        "Expiration Date" to expirationDate,
                        "Date of Birth" to dob,
                        "Passport Number" to passportNumber,
                        "Gender" to gender,
                        "Passport Issuance Country" to issuanceCountry
                    ),
                isDocumentScanningComplete = false
            )
    }

}
