/*
 * Builds a ScanSessionFactory from seven dependencies looked up by type in the given scope,
 * ignoring the injection parameters. Each call to the lambda makes a new instance. All lookups
 * happen before the constructor runs, so a missing binding stops creation before any object is
 * built.
 */
package enrollment.di

import app.config5.SettingsProvider
import app.wallet.facecapture.FaceCaptureConfigProvider
import device.DeviceInfoProvider
import face.SelfieRepository
import network.RequestsLimitErrorHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import registration.EnrollmentCacheHolder
import registration.ScanSessionFactory
import registration.SecureChannel

/**
 * The face capture config is looked up as FaceCaptureConfigProvider. SceneContextFactory instead
 * picks between that and FaceCaptureConfigProcessor by capture mode.
 */
internal val EnrollmentControllerFactory2: (Scope, ParametersHolder) -> ScanSessionFactory = { scope, _ ->
    val enrollmentCacheHolder = scope.get<EnrollmentCacheHolder>()
    val pendingSelfieRepository = scope.get<SelfieRepository>()
    val secureChannel = scope.get<SecureChannel>()
    val settingsProvider = scope.get<SettingsProvider>()
    val deviceInfoProvider = scope.get<DeviceInfoProvider>()

    // Resolve remote not local explicitly!
    val faceCaptureConfigProvider = scope.get<FaceCaptureConfigProvider>()
    val serviceProvider = scope.get<RequestsLimitErrorHandler>()

    ScanSessionFactory(
        // A Java constructor: (cache holder, selfies, channel, settings, face capture config, device
        // info, requests limit handler), in this order.
        enrollmentCacheHolder,
        pendingSelfieRepository,
        secureChannel,
        settingsProvider,
        faceCaptureConfigProvider,
        deviceInfoProvider,
        serviceProvider
    )
}
