/*
 * Names the EdDSA signature algorithm and three SHA-2 digest algorithms.
 */
package app.namespace

const val EDDSA_ALGORITHM = "EdDSA"
val DIGEST_ALGORITHMS: ArrayList<String> = arrayListOf("SHA-256", "SHA-384", "SHA-512")
