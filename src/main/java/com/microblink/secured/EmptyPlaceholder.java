/*
 * Empty public class with no fields, methods or declared constructor.
 */
package com.microblink.secured;

public class EmptyPlaceholder {
}
