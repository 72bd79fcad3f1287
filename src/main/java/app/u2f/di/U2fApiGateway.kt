/*
 * Builds the U2F authentication and registration objects from one U2fApi and shared collaborators.
 * Each builder first suspends to fetch the API config, so every returned object gets its own fresh
 * config. The gateway holds one network executor and one protocol service for its lifetime and
 * passes them to the objects it creates. The secondary constructor derives the API and protocol
 * service itself.
 */
package app.u2f.di

import app.permission.AppInfoProvider as AppConfig
import device.DeviceInfoProvider
import app.u2f.ChallengeRequestFactory
import app.u2f.GluuStorageService
import app.u2f.TransportContext as ProtocolService
import app.u2f.FrameEncoder as ProtocolEncoder
import app.u2f.NoOpCallback as ProtocolDecoder
import app.u2f.U2fSession as ProtocolClient
import app.u2f.SettingsSource as NetworkResponseHandler
import app.u2f2.U2fAuthentication
import api.ApiClient
import execution.ApiGateway
import authorization.ReaderResult
import app.api.U2fApi
import u2f.enrollment.U2fRegistrationApi

class U2fApiGateway(
    val authenticator: U2fApi,
    val deviceInfo: DeviceInfoProvider,
    val applicationInfo: AppConfig,
    val protocolService: ProtocolService,
    val gluuStorageService: GluuStorageService,
    apiClient: ApiClient,
) {

    /**
     * Created once per gateway and handed to every registration object from enrollment();
     * authentication() does not use it.
     */
    private val networkExecutor: ApiGateway = ApiGateway(apiClient, NetworkResponseHandler())

    /**
     * Takes the U2fApi from the authorization provider and builds a new ProtocolService from a
     * fresh encoder and decoder.
     */
    constructor(
        deviceInfo: DeviceInfoProvider,
        applicationInfo: AppConfig,
        authorizationProvider: ReaderResult,
        gluuStorageService: GluuStorageService,
        networkAwareExecutor: ApiClient,
    ) : this(
        authorizationProvider.u2fApi,
        deviceInfo,
        applicationInfo,
        ProtocolService(ProtocolEncoder(), ProtocolDecoder()),
        gluuStorageService,
        networkAwareExecutor,
    )

    /**
     * Creates a new ProtocolClient on each call, wrapping the same shared protocolService.
     */
    suspend fun authentication(): U2fAuthentication {
        val config = authenticator.getConfig()

        return U2fAuthentication(
            authenticator,
            config,
            ProtocolClient(protocolService),
            gluuStorageService,
        )
    }

    /**
     * The challenge factory is rebuilt per call so that it uses the config just fetched.
     */
    suspend fun enrollment(): U2fRegistrationApi {
        val config = authenticator.getConfig()
        val challengeRequestFactory =
            ChallengeRequestFactory(config, deviceInfo, applicationInfo)

        return U2fRegistrationApi(
            authenticator,
            config,
            challengeRequestFactory,
            gluuStorageService,
            networkExecutor,
        )
    }
}
