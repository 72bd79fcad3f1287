/*
 * Sends encrypted requests to an issuing authority's endpoints and turns the encrypted replies
 * into issuance objects. All five request methods follow the same order: serialize the request to
 * JSON, encrypt it with the PayloadCipher held as api, wrap it as an application/octet-stream
 * body, call one IssuingAuthorityApi endpoint on Dispatchers.IO, then decrypt the reply as UTF-8
 * text and parse it with Gson. The small nested classes each bind one endpoint of the
 * IssuingAuthorityApi to a callable object. A missing reply body ends in an HttpException rather
 * than a null return.
 */
package issuance.update

import app.issuance.EnrollmentPayload
import app.issuance2.ResponseTiming
import app.log.TopicLogger
import app.logging.Logger2
import json.JsonParser
import json.toJson
import issuance.api.EncryptedContent
import issuance.api.IssuancePackage
import issuance.api.IssuingAuthorityApi
import issuance.api.TimedIssuancePackage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException

/**
 * Sends requests to the issuing authority through [IssuingAuthorityApi]. Each request
 * body is encrypted by [JwksMleSession] before sending, and the response body is
 * decrypted by it before being parsed.
 */
class IssuingAuthorityService(
    private val api: PayloadCipher,
    private val config: IssuingAuthorityApi,
    private val json: JsonParser,
) : ApiService {

  /**
   * Logger obtained through the TopicLogger property delegate under the "Issuance" topic.
   */
  val log: Logger2 by TopicLogger("Issuance")

  override suspend fun fetchFullData(request: Request.FullDataRequest): TimedIssuancePackage? {
    // The non-null assertion turns a null result from the cipher into a NullPointerException
    // before any network call is made.
    val encrypted = api.encrypt(toJson(request))!!
    val requestBody = encrypted.toRequestBody(OCTET_STREAM)
    // The blocking Retrofit call runs on the IO dispatcher, so callers may invoke this from the
    // main thread.
    val response = withContext(Dispatchers.IO) {
      NoSorUpdateDecryptedContent(config)(requestBody)
    }
    // Retrofit leaves body() null for non-2xx replies, so a failed call falls through to the
    // HttpException, which carries the status code. The let block always builds a package, so this
    // method never actually returns null.
    return response.body()?.let { encryptedBody ->
      val decrypted = String(api.decrypt(encryptedBody.string())!!, Charsets.UTF_8)
      TimedIssuancePackage(
          json.gson().fromJson(decrypted, IssuancePackage::class.java),
          ResponseTiming.serverTimestamp(response),
      )
    } ?: throw retrofit2.HttpException(response)
  }

  /**
   * Same pipeline as fetchFullData, but it posts to upgradeIssuingAuthority through
   * SelfUpdateDecryptedContent.
   */
  override suspend fun fetchData(request: Request.DataRequest): TimedIssuancePackage? {
    val encrypted = api.encrypt(toJson(request))!!
    val requestBody = encrypted.toRequestBody(OCTET_STREAM)
    val response = withContext(Dispatchers.IO) {
      SelfUpdateDecryptedContent(config)(requestBody)
    }
    return response.body()?.let { encryptedBody ->
      val decrypted = String(api.decrypt(encryptedBody.string())!!, Charsets.UTF_8)
      TimedIssuancePackage(
          json.gson().fromJson(decrypted, IssuancePackage::class.java),
          ResponseTiming.serverTimestamp(response),
      )
    } ?: throw retrofit2.HttpException(response)
  }

  /**
   * Posts to updateKeyAuth. Here the body check comes first and throws directly, and the timestamp
   * is read without being attached to the returned payload.
   */
  override suspend fun enrollCredentialKeys(request: Request.CredentialKeyRequest): EnrollmentPayload? {
    val encrypted = api.encrypt(toJson(request))!!
    val requestBody = encrypted.toRequestBody(OCTET_STREAM)
    val response = withContext(Dispatchers.IO) {
      AuthKeyDecryptedContent(config)(requestBody)
    }

    val encryptedBody = response.body() ?: throw retrofit2.HttpException(response)
    val enc = String(api.decrypt(encryptedBody.string())!!, Charsets.UTF_8)
    val payload = json.gson().fromJson(enc, EnrollmentPayload::class.java)
    ResponseTiming.serverTimestamp(response)
    return payload
  }

  /**
   * Posts to updateMso and parses the decrypted reply as EncryptedContent rather than an issuance
   * package.
   */
  override suspend fun fetchEncryptedContent(request: Request.IssuerAuthRequest): EncryptedContent? {
    val encrypted = api.encrypt(toJson(request))!!
    val requestBody = encrypted.toRequestBody(OCTET_STREAM)
    val response = withContext(Dispatchers.IO) {
      MsoUpdateDecryptedContent(config)(requestBody)
    }
    val encryptedBody = response.body() ?: throw retrofit2.HttpException(response)
    val decrypted = String(api.decrypt(encryptedBody.string())!!, Charsets.UTF_8)
    val content = json.gson().fromJson(decrypted, EncryptedContent::class.java)
    ResponseTiming.serverTimestamp(response)
    return content
  }

  /**
   * Calls updateSorAttribute on the IssuingAuthorityApi directly, without a wrapper class, then
   * handles the reply like fetchFullData.
   */
  override suspend fun fetchSignedAssertion(request: Request.SignedAssertionRequest): TimedIssuancePackage? {
    val encrypted = api.encrypt(toJson(request))!!
    val requestBody = encrypted.toRequestBody(OCTET_STREAM)
    val response = withContext(Dispatchers.IO) {
      config.updateSorAttribute(requestBody)
    }
    return response.body()?.let { encryptedBody ->
      val decrypted = String(api.decrypt(encryptedBody.string())!!, Charsets.UTF_8)
      TimedIssuancePackage(
          json.gson().fromJson(decrypted, IssuancePackage::class.java),
          ResponseTiming.serverTimestamp(response),
      )
    } ?: throw retrofit2.HttpException(response)
  }

    // Sends the MSO update request through the decrypting call below.
    inner class MsoUpdateExecute(
        private val requestBody: RequestBody
    ) {
        /**
         * Being inner lets this class reuse the outer config. The scope argument is not used by
         * the call.
         */
        suspend operator fun invoke(scope: CoroutineScope) = MsoUpdateDecryptedContent(config)(requestBody)
    }

    /**
     * Despite its name, this class only forwards the already-encrypted body to updateMso.
     * Decryption happens in the calling method.
     */
    class MsoUpdateDecryptedContent(private val config: IssuingAuthorityApi) {
        suspend operator fun invoke(encPayload: RequestBody) = config.updateMso(encPayload)
    }

    // Sends the no-SOR attribute update request through the decrypting call below.
    inner class NoSorUpdateExecute(
        private val requestBody: RequestBody
    ) {
        suspend operator fun invoke(scope: CoroutineScope) = NoSorUpdateDecryptedContent(config)(requestBody)
    }

    class NoSorUpdateDecryptedContent(private val config: IssuingAuthorityApi) {
        suspend operator fun invoke(encPayload: RequestBody) = config.updateIssueNoSorAttribute(encPayload)
    }

    /**
     * Takes the IssuingAuthorityApi explicitly because it is nested rather than inner.
     */
    class AuthKeyDecryptedContent(private val api: IssuingAuthorityApi) {
        suspend operator fun invoke(encPayload: RequestBody) = api.updateKeyAuth(encPayload)
    }

    // Sends the self update request through its decrypting call.
    inner class SelfUpdateExecute(
        private val requestBody: RequestBody
    ) {
        suspend operator fun invoke(scope: CoroutineScope) = SelfUpdateDecryptedContent(config)(requestBody)
    }

    class SelfUpdateDecryptedContent(private val config: IssuingAuthorityApi) {
        suspend operator fun invoke(encPayload: RequestBody) = config.upgradeIssuingAuthority(encPayload)
    }

  /**
   * The media type is parsed once and shared by every request body built in this class.
   */
  companion object {
    @JvmStatic
    private val OCTET_STREAM = "application/octet-stream".toMediaType()
  }
}
