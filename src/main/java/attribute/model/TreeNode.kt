/*
 * A marker interface with no members; HashNode and AttributeFork are among its implementations.
 */
package attribute.model

interface TreeNode {
}
