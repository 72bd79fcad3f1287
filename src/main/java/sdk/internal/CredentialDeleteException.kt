/*
 * Wraps a failure to delete a credential as an unchecked exception.
 */
package sdk.internal

class CredentialDeleteException(exception: Exception) : RuntimeException("Unable to delete credential!", exception){
}
