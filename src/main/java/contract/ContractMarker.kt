/*
 * Declares an empty, memberless public class whose only constructor takes no arguments.
 */
package contract

public class ContractMarker constructor()
