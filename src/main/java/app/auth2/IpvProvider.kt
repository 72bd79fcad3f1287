/*
 * Builds one SdkClient during construction and hands out API interfaces and a ServiceRegistry
 * backed by it. The init block looks up several settings accessors by reflection, calls each on
 * the given SettingsProvider, and casts the result to EndpointSettings or SdkSettings. The
 * endpoint values feed an AuthInterceptor, and the SDK values set the server URL, API key and
 * enabled features on an ApiBuilder. The secure channel and rate-limit handler go onto that
 * builder as well. Every accessor method reuses the one client built at the end of init.
 */
package app.auth2

import app.config5.EndpointSettings
import app.config5.SdkSettings
import app.config5.SettingsProvider
import app.loader.CharCodec
import app.loader.CharCursor
import app.loader.ClassNameDecoder
import app.loader.Entropy
import app.loader.KeyTable
import app.loader.NameDecoder
import app.loader.OffsetSource
import app.loader.PathDecoder
import app.loader.SaltSource
import app.loader.SeedSource
import app.loader.SlotTable
import app.loader.StringDecoder
import app.loader.SymbolDecoder
import app.loader.TextDecoder
import sdk.SdkFeature
import registration.AccessTokenApi
import registration.SecureChannel
import registration.ServiceRegistry
import registration.TransactionStatusApi
import registration.CreateTransactionApi
import sdk.ApiKeyInterceptor
import sdk.AuthInterceptor
import sdk.JsonParser
import network.RequestsLimitErrorHandler
import sdk.SdkClient
import sdk.SdkInterceptor
import java.lang.reflect.InvocationTargetException

/**
 * The constructor parameters are not stored as properties; they are only read inside init.
 */
class IpvProvider(settings: SettingsProvider, messageLevelEncryption: SecureChannel, requestsLimitErrorHandler: RequestsLimitErrorHandler) {
    /**
     * Assigned once, as the last step of init, after every builder setting is in place.
     */
    private val client: SdkClient

    /**
     * Creates an instance of [IpvProvider]
     *
     * @param settings instance of [SettingsProvider]
     */
    init {
        // These three values are declared without initial values and each is assigned exactly once
        // from reflected settings before the AuthInterceptor is created.
        val apiUrl: String
        val cookies: String
        val clientId: String
        // Settings accessors are looked up reflectively through encoded class and method names
        val nameKey = (SeedSource.value() xor -28301).toShort()
        // Each code is decoded, reduced by the key plus its position, and re-encoded, so with key
        // 5 the character at index 2 is reduced by 7; nameCodes is sized to the input length, so
        // nameLength can never overrun it.
        val nameCursor = CharCursor("")
        val nameCodes = IntArray("".length)
        var nameLength = 0
        while (nameCursor.hasNext()) {
            val code = nameCursor.next()
            val codec = CharCodec.of(code)
            nameCodes[nameLength] = codec.encode(codec.decode(code) - (nameKey + nameLength))
            nameLength++
        }
        // Class.forName throws ClassNotFoundException if the decoded name does not resolve, which
        // aborts construction.
        val clazz = Class.forName(String(nameCodes, 0, nameLength))
        val getServiceSettings = clazz.getMethod(StringDecoder.decode("", (SlotTable.value() xor 0xffffc9e6.toInt()).toShort(),
            (SlotTable.value() xor -12750).toShort()))
        // Unwrapping InvocationTargetException rethrows the accessor's own exception rather than
        // the reflection wrapper; the same pattern repeats for every lookup below, and a null
        // cause would raise NullPointerException instead.
        val serviceSettings = try {
            getServiceSettings.isAccessible = true
            getServiceSettings.invoke(settings)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // The cast throws ClassCastException if the accessor returns anything other than
        // EndpointSettings.
        apiUrl = (serviceSettings as EndpointSettings).authUrl

        val cookiesClass = Class.forName(NameDecoder.decode("", (Entropy.value() xor -25142).toShort()))
        val getCookiesSettings = cookiesClass.getMethod(NameDecoder.unmask("", (SeedSource.value() xor 0xffff86df.toInt()).toShort()))
        val cookiesSettings = try {
            getCookiesSettings.isAccessible = true
            getCookiesSettings.invoke(settings)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        cookies = (cookiesSettings as EndpointSettings).remoteConfig.asString(false)

        val clientIdClass = Class.forName(PathDecoder.decode("", (SeedSource.value() xor -19814).toShort(),
            (SeedSource.value() xor 0xffffa261.toInt()).toShort()))
        val getClientIdSettings = clientIdClass.getMethod(NameDecoder.restore("", (SlotTable.value() xor 0xffffc023.toInt()).toShort()))
        val clientIdSettings = try {
            getClientIdSettings.isAccessible = true
            getClientIdSettings.invoke(settings)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        clientId = (clientIdSettings as EndpointSettings).authConfig.asString(false)

        // Every builder setting below must be applied before build() is called at the end of init.
        val clientBuilder = network.ApiBuilder.Builder()
        val sdkSettingsClass = Class.forName(SymbolDecoder.decode("", (OffsetSource.value() xor 12815).toShort()))
        val getSdkSettings = sdkSettingsClass.getMethod(TextDecoder.decode("", (SaltSource.value() xor 0xffffce77.toInt()).toShort()))
        val sdkSettings = try {
            getSdkSettings.isAccessible = true
            getSdkSettings.invoke(settings)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // setServerUrl returns the builder, and later steps modify that returned instance.
        val builder = clientBuilder.setServerUrl((sdkSettings as SdkSettings).serverUrl)
        builder.parser = JsonParser()
        // Interceptors are appended in a fixed order: SdkInterceptor first, then AuthInterceptor,
        // then ApiKeyInterceptor.
        builder.interceptors.add(SdkInterceptor())
        builder.interceptors.add(AuthInterceptor(apiUrl, cookies, clientId))

        val apiKeyClass = Class.forName(ClassNameDecoder.decode("", (SeedSource.value() xor 0xffffc5f7.toInt()).toShort(),
            (SeedSource.value() xor -15474).toShort()))
        val getApiKeySettings = apiKeyClass.getMethod(SymbolDecoder.unmask("", (Entropy.value() xor 0xffffbbda.toInt()).toShort(),
            (Entropy.value() xor -28217).toShort()))
        val apiKeySettings = try {
            getApiKeySettings.isAccessible = true
            getApiKeySettings.invoke(settings)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // The cast requires the reflected accessor to return SdkSettings, like the server URL and
        // feature lookups.
        val apiKey = (apiKeySettings as SdkSettings).apiKey
        builder.interceptors.add(ApiKeyInterceptor(apiKey))

        val featuresClass = Class.forName(TextDecoder.unmask("", (KeyTable.value() xor 0x538b).toShort(),
            (KeyTable.value() xor 8219).toShort()))
        val getFeatureSettings = featuresClass.getMethod(TextDecoder.restore("", (KeyTable.value() xor 0x5d76).toShort(),
            (KeyTable.value() xor 0x6ec6).toShort()))
        val featureSettings = try {
            getFeatureSettings.isAccessible = true
            getFeatureSettings.invoke(settings)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // Each enabled feature becomes an SdkFeature built from its host pattern and public key
        // hash, and the results are gathered into a set.
        val features = (featureSettings as SdkSettings).enabledFeatures.map { SdkFeature(it.hostPattern, it.publicKeyHash) }.toSet()
        builder.features.addAll(features)
        builder.messageLevelEncryption = messageLevelEncryption
        builder.requestsLimitErrorHandler = requestsLimitErrorHandler
        // The client is built only after the features, secure channel and rate-limit handler are
        // set, so all of them apply to it.
        this.client = builder.build()
    }

    /**
     * Creates the interface through the shared client, so it uses the same interceptors and
     * settings as the other APIs.
     */
    fun accessTokenApi(): AccessTokenApi {
        return client.create(AccessTokenApi::class.java)
    }

    fun serviceRegistry(): ServiceRegistry {
        // Each call builds a new ServiceRegistry, but every registry wraps the same client.
        return ServiceRegistry(client)
    }

    fun transactionApi2(): TransactionStatusApi {
        return client.create(TransactionStatusApi::class.java)
    }

    fun transactionApi4(): CreateTransactionApi {
        return client.create(CreateTransactionApi::class.java)
    }
}
