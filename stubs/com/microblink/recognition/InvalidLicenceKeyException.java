// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package com.microblink.recognition;

/** Thrown where the licence does not grant what a call needs. */
public class InvalidLicenceKeyException extends RuntimeException {
    public InvalidLicenceKeyException(String message) {
        super(message);
    }
}
