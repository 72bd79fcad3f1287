/*
 * Stateless singleton subtype of SealedBase that adds no members.
 */
package app.document3

object EmptyBase : SealedBase()
