package morpho.rt.imageconvert;

/**
 * Stand-in for the buffer-kind enum of the Morpho image-convert SDK (its native library is not served):
 * where an image buffer keeps its bytes, the values that the project names.
 */
public enum BufferType {
    UNKNOWN, BYTE_ARRAY, NIO_BYTE_BUFFER
}
