/*
 * Fixed-message coded exception with code 2000 and no cause, for a missing internet connection.
 */
package com.dramevik.mscprovider;

public final class NoInternetException extends CodedException2 {
    public NoInternetException() {
        super("User is not connected with internet", 2000, null);
    }
}
