// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package com.microblink.results.date;

/**
 * A date that a recognizer read (date of birth, of expiry, of issue): the recognizers' native
 * getters hand it over whole, and nothing in the app reads its parts.
 */
public final class DateResult {
}
