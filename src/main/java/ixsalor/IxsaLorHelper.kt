/*
 * Declares an empty class that has no members and no behaviour.
 */
package ixsalor

class IxsaLorHelper {

}
