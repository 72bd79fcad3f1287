/*
 * Fetches an access token with a blocking request and keeps it in a string cache backed by the
 * key-value store under a fixed key. The loader gets the API from the provider, sends a client
 * configuration built from the SDK settings, and returns the token from the response body, or null
 * when there is no body. clear and getValue work only on the cache holder.
 */
package registration

import app.auth2.ClientConfig
import app.auth2.IpvProvider
import app.config5.SdkSettings
import app.errors.HttpStatusException
import app.log.AppLog
import app.error.ErrorResponse
import app.error.OutdatedVersionException
import app.token.TokenProvider
import storage.KeyValueStore
import java.lang.reflect.InvocationTargetException

class AccessTokenRepository(
    val tokenStore: IpvProvider,
    storage: KeyValueStore,
    val requestParams: SdkSettings
) : TokenProvider {

    val accessTokenHolder = StringCacheProperty(
        "accessToken",
        {
            // The API is read from the provider through a reflective getter.
            val apiGetter = Class.forName("").getMethod("")
            val api = try {
                apiGetter.isAccessible = true
                apiGetter.invoke(tokenStore)
            } catch (e: InvocationTargetException) {
                // Rethrowing the cause makes an error raised inside the getter surface as itself,
                // not wrapped in InvocationTargetException.
                throw e.cause!!
            }
            val result = (api as AccessTokenApi).createAccessToken(ClientConfig(requestParams)).execute()
            if (result.isSuccessful) {
                val body = result.body()
                if (body != null) {
                    // The token is read from the response body through a reflective getter.
                    val tokenGetter = Class.forName("").getMethod("")
                    try {
                        tokenGetter.isAccessible = true
                        tokenGetter.invoke(body)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    } as String?
                } else {
                    null
                }
            } else {
                AppLog.debug("Request failed, response: $result")
                // A missing error body becomes an empty string before matching. Only an
                // OUTDATED_VERSION match gets its own exception; every other case reports the raw
                // HTTP status code.
                when (ErrorResponse.ErrorType.fromValue(result.errorBody()?.string().orEmpty())) {
                    ErrorResponse.ErrorType.OUTDATED_VERSION -> throw OutdatedVersionException()
                    else -> throw HttpStatusException(result.raw().code)
                }
            }
        },
        storage,
        "IPV_ACCESS_TOKEN"
    )

    override fun requireValue(): String = super.requireValue()

    override fun clear() {
        accessTokenHolder.clear()
    }

    override fun getValue(): String? = accessTokenHolder.getCachedValue()
}
