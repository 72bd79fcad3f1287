package alvonor.encoder

/**
 * Empty companion object, holding no constants.
 */
internal class AlvonorConstants {
    companion object
}
