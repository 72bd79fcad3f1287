package app.capture8

import android.net.Uri
import app.ralraro.BiometricData
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality
import java.util.UUID

/** The store of users' biometric data (TemplateStore keeps it in the templates provider). */
interface BiometricsDataStore {
    fun insert(newData: BiometricData): Uri
    fun get(templateId: UUID): BiometricData
    fun countForUser(userId: UUID): Int
    fun clear()
    fun listForUser(user: UUID): List<BiometricData>
    fun listForUserAndModality(user: UUID, modality: BiometricModality): List<BiometricData>
    fun delete(uuid: UUID)
    fun update(data: BiometricData): Int
}
