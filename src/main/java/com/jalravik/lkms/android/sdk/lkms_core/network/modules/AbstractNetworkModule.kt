/*
 * Base class for license-server network modules. It builds an OkHttp client from an SslConfig,
 * sends a GET whose query string is built from a list of Credentials, and keeps the parsed JSON
 * body, the HTTP status and the last I/O error in mutable fields. Every public method forwards to
 * dispatch, and performRequest goes through executeHttp the same way; in each case the branch is
 * chosen by a key reduced modulo a RandomSource3 mask. createClient reads whatever SslConfig was
 * set last. Error handling flows from handleError to processResponse to parseError, which
 * subclasses can override to map server codes to LkmsException types.
 */
package com.jalravik.lkms.android.sdk.lkms_core.network.modules

import android.content.Context

import android.support.v4.media.p_2

import androidx.compose.ui.node.W_2
import androidx.compose.ui.tooling.a_2

import app.loader.RandomSource3

import app.util2.UrlUtils

import com.google.firebase.perf.network.FirebasePerfOkHttpClient

import com.jalravik.lkms.android.sdk.lkms_core.network.Credentials
import com.jalravik.lkms.android.sdk.lkms_core.network.DefaultSslConfig
import com.jalravik.lkms.android.sdk.lkms_core.network.ErrorCode
import com.jalravik.lkms.android.sdk.lkms_core.network.SslConfig

import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.SocketTimeoutException
import java.net.URLEncoder
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

import lkms.errors.ErrorFactory
import lkms.errors.LkmsException
import lkms.errors.SessionException
import lkms.errors.SessionExpiredException2

import org.apache.http.conn.ConnectTimeoutException
import org.json.JSONException
import org.json.JSONObject

import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * callback holds the ModuleType this module serves; getType returns it and setType only checks
 * against it.
 */
abstract class AbstractNetworkModule(@JvmField var callback: ModuleType) : LicenseModule {
    /**
     * Despite its name, this field holds the SslConfig whose timeout, socket factory, trust
     * manager and hostname verifier the client-building branch reads; it is never an OkHttpClient.
     */
    @JvmField
    var httpClient: SslConfig = DefaultSslConfig()
    /**
     * Written by executeHttp from the response code before the body is read, so it reflects the
     * last request even when parsing later fails.
     */
    @JvmField
    var statusCode: Int = 0
    /**
     * Holds the JSON parsed by the last configure call. After a failed request or parse, it points
     * at the companion's shared emptyResult instead of a holder of its own.
     */
    @JvmField
    var result: Holder<Any> = Holder()
    /**
     * Only IOExceptions from the request are recorded here; a JSONException leaves the previous
     * value unchanged.
     */
    @JvmField
    var lastError: Throwable? = null


    companion object {
        const val apiVersion = "1"
        const val acceptHeader = "Accept"
        const val authorizationHeader = "Authorization"
        const val responseKey = "response"

        /**
         * One holder shared by all modules, filled with an empty JSONObject by the companion's
         * init before any instance can use it.
         */
        @JvmField
        val emptyResult: Holder<Any> = Holder()

        init {
            emptyResult.value = JSONObject()
        }

        // Builds the GET URL from the credentials as query parameters and executes the request.
        @JvmStatic
        fun executeHttp(i: Int, vararg args: Any?): Any? {
            var httpResponse: Response? = null
            // Only one reduced key builds and sends a request; any other key returns null, which
            // performRequest's non-null cast rejects.
            when (i % (0xebdd660 xor RandomSource3.nextInt3())) {
                11 -> {
                    val abstractNetworkModule =
                        args[0] as AbstractNetworkModule
                    val httpClient = args[1] as OkHttpClient
                    val baseUrl = args[2] as String?
                    val list = args[3] as List<Credentials>
                    val headers = args[4] as Headers
                    val addQuerySeparator = args[5] as Boolean
                    // addQuerySeparator decides whether "?" is passed to a_2.a along with the base
                    // URL; the query string is then appended to the builder returned by W_2.b.
                    val builder = W_2.b(
                        if (addQuerySeparator) a_2.a(
                            baseUrl,
                            "?"
                        ) else baseUrl
                    )
                    val query = StringBuilder()
                    for (credentials in list) {
                        // The login becomes the parameter name as is, and only the password is
                        // URL-encoded. For example, (a, "x y") and (b, "1&2") give a=x+y&b=1%262.
                        val key = credentials.login
                        val value = credentials.password
                        var encode: String? = null
                        try {
                            // If UTF-8 encoding fails, encode stays null and the literal text
                            // key=null is appended for that pair.
                            encode = URLEncoder.encode(value, "UTF-8")
                        } catch (e: UnsupportedEncodingException) {
                            e.printStackTrace()
                        }
                        // An ampersand goes before every pair except the first, so an empty list
                        // adds nothing to the base URL.
                        if (query.isNotEmpty()) {
                            query.append("&")
                        }
                        query.append("$key=$encode")
                    }
                    val url = builder.append(query.toString()).toString()
                    val client = Request.Builder().url(url).method("GET", null)
                        .headers(headers).build()
                    httpResponse = FirebasePerfOkHttpClient.execute(
                        httpClient.newCall(client)
                    )
                    // The status is stored before the caller reads the body, and the response is
                    // returned unclosed, so the caller owns it.
                    abstractNetworkModule.statusCode = httpResponse!!.code
                }
            }
            return httpResponse
        }

        @JvmStatic
        fun performRequest(
            abstractNetworkModule: AbstractNetworkModule,
            httpClient: OkHttpClient,
            url: String,
            list: List<Credentials>,
            headers: Headers,
            addQuerySeparator: Boolean
        ): Response {
            return executeHttp(
                177642,
                abstractNetworkModule,
                httpClient,
                url,
                list,
                headers,
                addQuerySeparator
            ) as Response
        }

    }

    /**
     * Property initializers have already run at this point; this block assigns the callback, a
     * default SslConfig and a new result holder again.
     */
    init {
        this.callback = callback
        this.httpClient = DefaultSslConfig()
        this.result = Holder()
    }


    override fun setCallback(sslConfig: SslConfig) {
        dispatch(133695, sslConfig)
    }

    fun configure(
        context: Context?,
        httpClient: OkHttpClient, url: String, licensesUrl: String,
        credentials: List<Credentials>, authorizationHeader: Headers
    ) {
        dispatch(
            906854,
            context,
            httpClient,
            url,
            licensesUrl,
            credentials,
            authorizationHeader
        )
    }

    override fun getType(): ModuleType {
        return dispatch(143319) as ModuleType
    }

    override fun setType(moduleType: ModuleType) {
        dispatch(732966, moduleType)
    }

    fun buildUrl(licensesUrl: String, path: String, suffix: String?): String {
        return dispatch(383311, licensesUrl, path, suffix) as String
    }

    fun createClient(): OkHttpClient {
        return dispatch(458104) as OkHttpClient
    }

    open fun getLicensesUrl(version: String): String {
        return dispatch(430058, version) as String
    }

    fun handleError(
        code: Int, error: Throwable?, response: JSONObject?
    ) {
        dispatch(588992, code, error, response)
    }

    @Throws(LkmsException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    open fun parseError(response: JSONObject?): LkmsException {
        return dispatch(140241, response) as LkmsException
    }

    fun parseResponse(json: String) {
        dispatch(560947, json)
    }

    fun processResponse(response: JSONObject) {
        dispatch(327223, response)
    }

    // The key, reduced by the runtime mask, selects the operation.
    @Throws(LkmsException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    override fun dispatch(i: Int, vararg args: Any?): Any? {
        var returnValue: Any? = null
        when (i % (0xebdd660 xor RandomSource3.nextInt3())) {
            // Performs the GET against licensesUrl with no "?" added and parses the whole body as
            // a JSON object into result.value. On a JSONException or an IOException, result is
            // swapped for the shared emptyResult, so callers see an empty object instead of an
            // exception; only the I/O error is kept in lastError.
            1 -> {
                val context = args[0] as Context?
                val httpClient = args[1] as OkHttpClient
                val url = args[2] as String?
                val licensesUrl = args[3] as String
                val headers = args[5] as Headers
                var succeeded = false
                try {
                    this.result.value = JSONObject(
                        performRequest(
                            this,
                            httpClient,
                            licensesUrl,
                            args[4] as List<Credentials>,
                            headers, false
                        ).body!!.string()
                    )
                    succeeded = true
                } catch (e: org.json.JSONException) {
                } catch (e: IOException) {
                    this.lastError = e
                }
                if (!succeeded) {
                    this.result = AbstractNetworkModule.emptyResult
                }
            }
            2 -> {
                // Each of the two path parts goes through UrlUtils.ensureTrailingSlash before they
                // are joined. A non-null suffix is then joined after them; otherwise the joined
                // path is returned as it is.
                val url = W_2.b(UrlUtils.ensureTrailingSlash(args[0] as String?))
                    .append(UrlUtils.ensureTrailingSlash(args[1] as String?)).toString()
                val suffix = args[2] as String?
                returnValue = url
                if (suffix != null) {
                    returnValue = a_2.a(url, suffix)
                }
            }
            3 -> {
                // Connect, read and write timeouts all use the single SslConfig timeout,
                // interpreted as seconds.
                val httpClient = OkHttpClient.Builder()
                httpClient.connectTimeout(this.httpClient.getTimeout(), TimeUnit.SECONDS)
                httpClient.readTimeout(this.httpClient.getTimeout(), TimeUnit.SECONDS)
                httpClient.writeTimeout(this.httpClient.getTimeout(), TimeUnit.SECONDS)
                // OkHttp's sslSocketFactory overload needs the factory and the trust manager
                // together, so a custom TLS setup is applied only when both are present; otherwise
                // the platform defaults stay.
                if (!(this.httpClient.getSocketFactory() == null || this.httpClient.getTrustManager() == null)) {
                    val socketFactory: SSLSocketFactory = this.httpClient.getSocketFactory()!!
                    val trustManager: X509TrustManager = this.httpClient.getTrustManager()!!
                    // The builder clears its cached routes only when the factory or manager
                    // changes, and builds the chain cleaner from the trust manager.
                    httpClient.sslSocketFactory(socketFactory, trustManager)
                }
                // The hostname verifier is applied independently of the socket factory, so it can
                // be set while the default TLS setup stays in place.
                if (this.httpClient.getHostnameVerifier() != null) {
                    httpClient.hostnameVerifier(this.httpClient.getHostnameVerifier()!!)
                }
                returnValue = httpClient.build()
            }
            4 -> returnValue = p_2.a("v", args[0] as String?, "/licenses")
            5 -> {
                val errorCode = args[0] as Int
                val error = args[1] as Throwable?
                val response = args[2] as JSONObject?
                if (response != null && response.names() != null && response.names()!!.length() > 0) {
                    processResponse(response)
                } else if (error is UnknownHostException) {
                    throw SessionException("UnknownHostException", error)
                } else if (error is SocketTimeoutException) {
                    throw SessionException("SocketTimeoutException", error)
                } else if (error is ConnectTimeoutException) {
                    throw SessionException("ConnectTimeoutException", error)
                }
                throw SessionException("Unable to get data from remote server", error)
            }

            6 -> {
                val response = args[0] as JSONObject?
                var errorCode = ErrorCode.UNKNOWN_ERROR
                try {
                    if (response != null) {
                        if (response.has("code")) {
                            errorCode = ErrorCode.valueOf(response.getString("code"))!!
                        }
                    }
                } catch (ignored: Exception) {
                }
                returnValue = ErrorFactory.fromCode(errorCode)
            }

            7 -> {
                val json = args[0] as String?
                try {
                    processResponse(JSONObject(json))
                } catch (e: org.json.JSONException) {
                    throw SessionExpiredException2("Unable to parse server response", e)
                } catch (e: java.lang.NullPointerException) {
                    throw SessionExpiredException2("Unable to parse server response", e)
                }
            }

            8 -> {
                val response = args[0] as JSONObject?
                try {
                    // The base behaviour always throws the exception built by parseError, so a
                    // successful parseResponse needs a subclass to override how responses are
                    // handled. A NullPointerException during that becomes
                    // SessionExpiredException2.
                    throw parseError(response)
                } catch (e: java.lang.NullPointerException) {
                    throw SessionExpiredException2("Unable to parse server response", e)
                }
            }

            2809 -> {
                // A null config is replaced by DefaultSslConfig, so the client-building branch can
                // always read a non-null SslConfig.
                var sslConfig = args[0] as SslConfig?
                if (sslConfig == null) {
                    sslConfig = DefaultSslConfig()
                }
                this.httpClient = sslConfig
            }

            3084 -> returnValue = this.callback
            3744 -> {
                val moduleType = args[0] as ModuleType?
                if (callback !== moduleType) {
                    throw IllegalArgumentException("Can't handle this network request")
                }
            }

        }
        // Branches that only act, and any reduced key with no branch, return null, so callers that
        // cast to a non-null type must reach a branch that sets returnValue.
        return returnValue
    }

    fun dispatchEntry(i: Int, vararg args: Any?): Any? {
        return dispatch(i, *args)
    }
}
