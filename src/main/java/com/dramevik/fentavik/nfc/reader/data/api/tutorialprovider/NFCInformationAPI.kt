package com.dramevik.fentavik.nfc.reader.data.api.tutorialprovider

import com.dramevik.fentavik.nfc.reader.data.entities.tutorial.NFCInformationDTO
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit2 API for NFCInformation Interface
 */
internal interface NFCInformationAPI {
    /**
     * Get NFC localisation request
     *
     * @param manufacterName [String] Name of the device's manufacturer
     * @param modelName [String] Name of the device's model
     * @param documentType [String] [IDDocument.type]
     * @param issuingCountry [String] Country of origin of the document
     * @param expirationDate [String] Expiration date of document
     */
    @GET("nfc")
    suspend fun getNFCLocalisation(@Query(value = "manufacturer") manufacterName: String,
                                   @Query(value = "model") modelName: String,
                                   @Query(value = "documentType") documentType: String,
                                   @Query(value = "documentIssuingCountry") issuingCountry: String,
                                   @Query(value = "documentExpirationDate") expirationDate: String) : Response<NFCInformationDTO>

}
