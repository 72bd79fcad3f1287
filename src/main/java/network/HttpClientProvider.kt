package network

import okhttp3.OkHttpClient

/** Gives the OkHttp client that an API client builder ([ApiBuilder.Builder.httpClientProvider]) builds on. */
fun interface HttpClientProvider {
    fun client(): OkHttpClient
}
