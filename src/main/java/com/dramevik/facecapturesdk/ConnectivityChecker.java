/*
 * Declares a query for whether a network connection is currently available.
 */
package com.dramevik.facecapturesdk;

public interface ConnectivityChecker {

    boolean isConnected();

}
