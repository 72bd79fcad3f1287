package network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the session's bearer token once one is set; requests made before that go out as they are.
 */
class AuthInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = accessToken ?: return chain.proceed(chain.request())
        return chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
    }

    companion object {
        @Volatile
        var accessToken: String? = null
    }
}
