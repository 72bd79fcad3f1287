/*
 * Returns the first configuration whose identifier equals name, otherwise null.
 */
package pelvator

fun List<FaceCaptureConfiguration>.findByName(name: String): FaceCaptureConfiguration? = find { it.identifier == name }
