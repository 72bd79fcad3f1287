package com.dramevik.fentavik.nfc.reader.api

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.dramevik.fentavik.nfc.reader.analytics.event.NFCCaptureEventAggregation
import com.dramevik.fentavik.nfc.reader.api.listeners.Observable
import com.dramevik.fentavik.nfc.reader.api.listeners.ReadingObservable
import com.dramevik.fentavik.nfc.reader.api.model.PhoneNFCLocation
import com.dramevik.fentavik.nfc.reader.api.result.NFCLocationResult
import com.dramevik.fentavik.nfc.reader.api.util.DeviceInformation
import com.dramevik.fentavik.nfc.reader.data.api.RemoteScriptRepository
import com.dramevik.fentavik.nfc.reader.data.api.RemoteSessionRepository
import com.dramevik.fentavik.nfc.reader.data.api.ScriptsApi
import com.dramevik.fentavik.nfc.reader.data.api.SessionApi
import com.dramevik.fentavik.nfc.reader.data.api.tutorialprovider.NFCInformationAPI
import com.dramevik.fentavik.nfc.reader.data.api.tutorialprovider.NFCRemoteService
import com.dramevik.fentavik.nfc.reader.data.model.SystemTimeProvider
import com.dramevik.fentavik.nfc.reader.data.nfc.NfcScriptProcessor
import com.dramevik.fentavik.nfc.reader.data.repository.LocalLottieProvider
import com.dramevik.fentavik.nfc.reader.data.repository.NFCLocalRepository
import com.dramevik.fentavik.nfc.reader.domain.model.ReadingAnalyticsService
import com.dramevik.fentavik.nfc.reader.domain.model.ScriptOrchestrator
import com.dramevik.fentavik.nfc.reader.domain.model.ScriptProviderService
import com.dramevik.fentavik.nfc.reader.domain.usecases.CancelDocumentReadingUseCase
import com.dramevik.fentavik.nfc.reader.domain.usecases.StartDocumentReadingUseCase
import com.dramevik.fentavik.nfc.reader.domain.util.MrzDataParser
import com.dramevik.fentavik.nfc.reader.domain.util.NetworkInformation
import com.dramevik.fentavik.nfc.reader.framework.AndroidApduService
import com.dramevik.fentavik.nfc.reader.framework.AndroidDeviceInfoProvider
import com.dramevik.fentavik.nfc.reader.framework.AndroidLogger
import com.dramevik.fentavik.nfc.reader.framework.NfcReaderDatabase
import com.dramevik.fentavik.nfc.reader.framework.RawResources
import com.dramevik.fentavik.nfc.reader.framework.SharedPreferencesPhoneInformation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Entry point of the chip reading: the server sends the reading scripts of a session, the
 * activity's NFC reader mode runs them on the document, and the answers go back to the server.
 * Where the phone's antenna sits is looked up from the server's tutorial service when an SDK
 * experience is configured, else from the local tables.
 */
class NFCReader(
    configuration: NFCConfiguration,
    val activity: AppCompatActivity
) {
    val nfcConfiguration: NFCConfiguration = configuration

    private val analyticsService = ReadingAnalyticsService(SystemTimeProvider())
    private val nfcCaptureEventAggregation = NFCCaptureEventAggregation()
    private val preferences = activity.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
    private val runScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val orchestrator: ScriptOrchestrator by lazy {
        val server = retrofit(configuration.serverUrl, configuration.serverApiKey)
        ScriptOrchestrator(
            ScriptProviderService(
                RemoteSessionRepository(
                    server.create(SessionApi::class.java),
                    AndroidDeviceInfoProvider(),
                    analyticsService,
                    nfcCaptureEventAggregation
                ),
                RemoteScriptRepository(server.create(ScriptsApi::class.java), analyticsService)
            ),
            NfcScriptProcessor(AndroidApduService(activity), analyticsService),
            analyticsService,
            nfcCaptureEventAggregation,
            AndroidLogger
        )
    }

    private val tutorialProvider: TutorialProvider by lazy {
        val deviceInformation = DeviceInformation(activity.packageManager, preferences)
        val experience = configuration.sdkExperience
        val nfcInformation = if (experience != null) {
            NFCRemoteService(
                retrofit(experience.serviceUrl, experience.apiKey).create(NFCInformationAPI::class.java),
                NetworkInformation(activity),
                deviceInformation
            )
        } else {
            NFCLocalRepository(
                NfcReaderDatabase.getDatabase(activity).documentDao(),
                SharedPreferencesPhoneInformation(preferences),
                deviceInformation
            )
        }
        TutorialProvider.getTutorialProvider(LocalLottieProvider(RawResources(activity)), nfcInformation)
    }

    internal val cancelReadingUseCase: CancelDocumentReadingUseCase by lazy {
        CancelDocumentReadingUseCase(orchestrator, runScope)
    }

    private val startReadingUseCase: StartDocumentReadingUseCase by lazy {
        StartDocumentReadingUseCase(orchestrator, runScope, CoroutineScope(Dispatchers.Main))
    }

    init {
        AndroidLogger.logLevel = configuration.logLevel
    }

    /**
     * Reads the document of the given session once subscribed; the zone's text and the antenna
     * position go with the session's analytics.
     */
    fun start(pin: String, nonceHash: String, phoneNFCLocation: PhoneNFCLocation): Observable {
        nfcCaptureEventAggregation.setMrzParser(MrzDataParser(nonceHash))
        nfcCaptureEventAggregation.setPhoneNFCAntennaPosition(phoneNFCLocation)
        lateinit var observable: ReadingObservable
        observable = ReadingObservable {
            startReadingUseCase.execute(
                pin,
                onFailure = { observable.onFailure(it) },
                onSuccess = { observable.onResult() },
                onProgress = { observable.onProgress(it) }
            )
        }
        return observable
    }

    suspend fun getNFCLocation(mrz: String): NFCLocationResult = tutorialProvider.getNFCLocation(mrz)

    private fun retrofit(baseUrl: String, apiKey: String): Retrofit {
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("apikey", apiKey).build())
            }
            .build()
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    private companion object {
        const val PREFERENCES = "nfc_reader"
    }
}
