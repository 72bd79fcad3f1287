/*
 * Holds a server random string together with a list of certificate strings.
 */
package com.dramevik.facecapturesdk

data class ServerCertificates(
    val serverRandom: String,
    val certificates: List<String>
)
