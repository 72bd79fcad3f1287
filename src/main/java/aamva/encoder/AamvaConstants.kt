package aamva.encoder

/**
 * Empty companion object, holding no constants.
 */
internal class AamvaConstants {
    companion object
}
