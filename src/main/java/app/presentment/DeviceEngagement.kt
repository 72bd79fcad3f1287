package app.presentment

import app.namespace.CborBuilderFactory
import co.nstant.`in`.cbor.CborBuilder

/**
 * DeviceEngagement represents the device engagement structure.
 * @param version
 *        version of the engagement structure
 * @param security
 *        security structure of the engagement
 * @param deviceRetrievalMethods
 *        list of device engagement methods.
 * @param serverRetrievalMethods
 *        list of server engagement methods.
 * @param protocolInfo
 *        not stored.
 * */
class DeviceEngagement(
  @JvmField val version: EngagementVersion,
  @JvmField val security: SecurityBase? = null,
  @JvmField val deviceRetrievalMethods: List<EngagementStructure>? = emptyList(),
  @JvmField val serverRetrievalMethods: List<Any>? =null,
  protocolInfo: ProtocolInfo?=null) {
  /**
   * get version string
   * @return String
   * **/
  fun getVersion(): String = version.value.trim()
  /**
   * convert DeviceEngagement object to byte array.
   * @param credentialsProvider
   *        selects which parts of the structure are encoded.
   * @return ByteArray, empty when nothing was built
   * */
  fun encode(credentialsProvider: CredentialsProvider): ByteArray {
    // A fresh encoder per call; nothing is shared between encode calls.
    val securityEncoder = SecurityEncoder()
    return when (version) {
      EngagementVersion.V1 -> when (credentialsProvider) {
        CredentialsProvider.FULL -> {
          // The result is a CBOR map with key 0 for the version text, key 1 for security, key 2
          // for device retrieval methods and key 3 for server retrieval methods.
          val cborObj =
            CborBuilderFactory.newMapBuilder().put(0, getVersion())
          // Key 1 is written only when security is set, so a FULL encoding without security has no
          // key 1 at all.
          security?.let { cborObj.put(1L.toCborItem(), securityEncoder.encode(it)) }
          if (!deviceRetrievalMethods.isNullOrEmpty()) {
            // The array builder is nested inside a throwaway top-level builder, so end() is needed
            // to close the array before build() yields it.
            val arrayBuilder = CborBuilder().addArray()
            deviceRetrievalMethods.let {
            for (deviceRetrieval in it) {
               val data = deviceRetrieval.toCbor()
                arrayBuilder.add(data)
            }
            }
            arrayBuilder.end()
            val dataItems = arrayBuilder.end().build()

            // Only the first built item is taken, which is the array holding every method in list
            // order.
            cborObj.put(2L.toCborItem(), dataItems.first())
          }
          if (!serverRetrievalMethods.isNullOrEmpty()) {
            // the server retrieval methods are written as an empty map
            cborObj.put(3L.toCborItem(), CborBuilder().addMap().end().build().lastOrNull())
          }
          // The map's last built item is encoded; if the build produces nothing, the result is an
          // empty byte array.
          cborObj.end().build().lastOrNull()?.encodeItem() ?: ByteArray(0)
        }

        // Only keys 0 and 1 are written here, and key 1 is always present even when security is
        // null.
        CredentialsProvider.SECURITY_ONLY -> {
          val cborObj =
            CborBuilderFactory.newMapBuilder().put(0, getVersion())
          cborObj.put(1L.toCborItem(), securityEncoder.encode(security)).end().build().lastOrNull()?.encodeItem()
            ?: ByteArray(0)
        }
      }
    }
  }
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DeviceEngagement) return false
    // protocolInfo is not stored, so two engagements that differ only in it compare equal.
    return version == other.version && security == other.security && deviceRetrievalMethods == other.deviceRetrievalMethods && serverRetrievalMethods == other.serverRetrievalMethods
  }

  override fun hashCode(): Int {
    var result = version.hashCode()
    result = 31 * result + (security?.hashCode() ?: 0)
    result = 31 * result + (deviceRetrievalMethods?.hashCode() ?: 0)
    result = 31 * result + (serverRetrievalMethods?.hashCode() ?: 0)
    // This slot stands where protocolInfo would go and always adds zero to the hash.
    result = 31 * result + (null?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = "[version:${getVersion()}, security:$security, deviceRetrievalMethods=$deviceRetrievalMethods,serverRetrievalMethods=$serverRetrievalMethods,protocolInfo=${null},]"
}
