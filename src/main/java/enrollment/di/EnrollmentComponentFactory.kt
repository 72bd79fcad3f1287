/*
 * Assembles a DocumentReviewViewModel for one document side from three caller-supplied parameters
 * and services resolved from the scope. The activity reaches the navigator definition through
 * ActivityParamSupplier, so the navigator is bound to that activity as its context. One
 * EnrollmentCacheHolder cache backs every storage object built here, including the
 * DocumentImagesStore passed as the session. Network events go through an ApiGateway whose retry
 * policy is an EnrollmentParams built from the activity host and the storage service.
 */
package enrollment.di

import android.app.Activity
import api.ApiClient
import execution.ApiGateway
import app.accessibility.ResourceResolver
import app.auth2.DocumentSide
import app.config5.SettingsProvider
import app.mrz.storage.DraroRenStorage
import com.dramevik.mobileid.sdk.features.enrollment.base.DocumentReviewViewModel
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentParams
import enrollment.EnrollmentNavigator
import enrollment.IpvEngine
import face.SelfieRepository
import registration.ActivityHost
import registration.BiometricsConfigStore
import registration.DocumentImagesStore
import registration.EnrollmentCacheHolder
import registration.PreferencesHolder
import json.JsonParser
import nfc.enrollment.storage.NfcEnrollmentStorage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import dialog.StorageService

/**
 * Parameters are read by position, so callers must pass Activity, ActivityHost and DocumentSide in
 * that order. Each call builds fresh stores, a new parser and a new gateway instead of reusing
 * them.
 */
internal val EnrollmentComponentFactory = { scope: Scope, params: ParametersHolder ->
    val activity = params.get<Activity>(0)
    val activityHost = params.get<ActivityHost>(1)
    val documentSide = params.get<DocumentSide>(2)
    val settingsProvider = scope.get<SettingsProvider>()
    val navigator = scope.get<EnrollmentNavigator>(parameters = ActivityParamSupplier(activity))
    val cache = scope.get<EnrollmentCacheHolder>().cache
    scope.get<SelfieRepository>()
    val documentImagesStore = DocumentImagesStore(cache)
    // built but not used
    BiometricsConfigStore(cache)
    PreferencesHolder(cache)
    DraroRenStorage(cache)
    NfcEnrollmentStorage(cache)
    val jsonParser = JsonParser()
    val ipvEngine = scope.get<IpvEngine>()
    val resourceResolver = scope.get<ResourceResolver>()
    val apiClient = scope.get<ApiClient>()
    val storageService = scope.get<StorageService>()
    val enrollmentParams = EnrollmentParams(activityHost, storageService)
    DocumentReviewViewModel(
        settings = settingsProvider,
        captureUseCase = navigator,
        serializer = jsonParser,
        imageStore = ipvEngine,
        resources = resourceResolver,
        eventFactory = ApiGateway(
            client = apiClient,
            retryPolicy = enrollmentParams
        ),
        side = documentSide,
        session = documentImagesStore
    )
}
