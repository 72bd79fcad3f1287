/*
 * An unchecked exception that carries only a message and is visible only within its module.
 */
package attribute.model

internal class MerkleTreeException(message: String) : RuntimeException(message)
