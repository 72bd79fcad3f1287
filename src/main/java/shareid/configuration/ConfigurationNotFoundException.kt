/*
 * Unchecked exception for when a share-ID configuration cannot be resolved.
 */
package shareid.configuration

class ConfigurationNotFoundException() : RuntimeException("Share Id configuration has been not found.") {
}
