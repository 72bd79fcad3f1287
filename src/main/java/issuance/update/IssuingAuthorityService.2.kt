package issuance.update

import app.issuance.EnrollmentPayload
import app.issuance2.JwksMleSession
import app.issuance2.ResponseTiming
import app.log.TopicLogger
import app.logging.Logger2
import http.JsonParser
import http.toJson
import issuance.api.EncryptedContent
import issuance.api.IssuancePackage
import issuance.api.IssuingAuthorityApi
import issuance.api.TimedIssuancePackage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException

/**
 * Sends requests to the issuing authority through [IssuingAuthorityApi]. Each request
 * body is encrypted by [JwksMleSession] before sending, and the response body is
 * decrypted by it before being parsed.
 */
class IssuingAuthorityService(
    private val api: JwksMleSession,
    private val config: IssuingAuthorityApi,
    private val json: JsonParser,
) : ApiService {

  val log: Logger2 by TopicLogger("Issuance")

  override suspend fun fetchAuthority(request: Request.FullDataRequest): TimedIssuancePackage? {
    // The request is serialized to JSON first and then encrypted as a whole, so the server sees no
    // plaintext fields.
    val encrypted = api.encrypt(toJson(request))
    // The body is ciphertext from JwksMleSession, not JSON, so it is sent as octet-stream.
    val requestBody = encrypted.toRequestBody(OCTET_STREAM)
    // The HTTP call runs on the IO dispatcher, leaving the caller's dispatcher free.
    val response = withContext(Dispatchers.IO) {
      config.noSorUpdate(body = requestBody, hmac = null)
    }
    // A null body is how Retrofit reports a non-2xx status, so it becomes an HttpException; these
    // methods therefore never return null despite the nullable type.
    return response.body()?.let { encryptedBody ->
      val decrypted = String(api.decrypt(encryptedBody.string()), Charsets.UTF_8)
      // The server timestamp is taken from the same response as the payload, so the two stay
      // paired.
      TimedIssuancePackage(
          json.gson().fromJson(decrypted, IssuancePackage::class.java),
          ResponseTiming.serverTimestamp(response),
      )
    } ?: throw retrofit2.HttpException(response)
  }

  override suspend fun fetchSignedKey(request: Request.DataRequest): TimedIssuancePackage? {
    val encrypted = api.encrypt(toJson(request))
    val requestBody = encrypted.toRequestBody(OCTET_STREAM)
    val response = withContext(Dispatchers.IO) {
      config.selfUpdate(body = requestBody, hmac = null)
    }
    return response.body()?.let { encryptedBody ->
      val decrypted = String(api.decrypt(encryptedBody.string()), Charsets.UTF_8)
      TimedIssuancePackage(
          json.gson().fromJson(decrypted, IssuancePackage::class.java),
          ResponseTiming.serverTimestamp(response),
      )
    } ?: throw retrofit2.HttpException(response)
  }

  override suspend fun authKeyUpdate(request: Request.CredentialKeyRequest): EnrollmentPayload? {
    val encrypted = api.encrypt(toJson(request))
    val requestBody = encrypted.toRequestBody(OCTET_STREAM)
    val response = withContext(Dispatchers.IO) {
      config.decryptedContent(body = requestBody, hmac = null)
    }

    // A null body means a non-2xx status, so it throws here before any decryption is attempted.
    val encryptedBody = response.body() ?: throw retrofit2.HttpException(response)
    val enc = String(api.decrypt(encryptedBody.string()), Charsets.UTF_8)
    val payload = json.gson().fromJson(enc, EnrollmentPayload::class.java)
    ResponseTiming.serverTimestamp(response)
    return payload
  }

  override suspend fun fetchCertificate(request: Request.IssuerAuthRequest): EncryptedContent? {
    val encrypted = api.encrypt(toJson(request))
    val requestBody = encrypted.toRequestBody(OCTET_STREAM)
    val response = withContext(Dispatchers.IO) {
      config.msoUpdate(body = requestBody, hmac = null)
    }
    // A null body means a non-2xx status, so it throws here before any decryption is attempted.
    val encryptedBody = response.body() ?: throw retrofit2.HttpException(response)
    val decrypted = String(api.decrypt(encryptedBody.string()), Charsets.UTF_8)
    val content = json.gson().fromJson(decrypted, EncryptedContent::class.java)
    ResponseTiming.serverTimestamp(response)
    return content
  }

  override suspend fun fetchProfile(request: Request.SignedAssertionRequest): TimedIssuancePackage? {
    val encrypted = api.encrypt(toJson(request))
    val requestBody = encrypted.toRequestBody(OCTET_STREAM)
    val response = withContext(Dispatchers.IO) {
      config.sorUpdate(body = requestBody, hmac = null)
    }
    return response.body()?.let { encryptedBody ->
      val decrypted = String(api.decrypt(encryptedBody.string()), Charsets.UTF_8)
      TimedIssuancePackage(
          json.gson().fromJson(decrypted, IssuancePackage::class.java),
          ResponseTiming.serverTimestamp(response),
      )
    } ?: throw retrofit2.HttpException(response)
  }

  companion object {
    /**
     * One shared media type is used for every encrypted request body in this class.
     */
    @JvmStatic
    private val OCTET_STREAM = "application/octet-stream".toMediaType()
  }
}
