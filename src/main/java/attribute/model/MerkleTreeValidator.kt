/*
 * A singleton object that declares no members of its own.
 */
package attribute.model

object MerkleTreeValidator {
}
