/*
 * Holds a server random value together with its list of certificate strings.
 */
package capture.view

public data class ServerCertificates(val serverRandom: String, val certificates: List<String>)
