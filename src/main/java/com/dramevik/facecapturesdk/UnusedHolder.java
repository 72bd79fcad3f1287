/*
 * Declares an empty final class with no fields or methods.
 */
package com.dramevik.facecapturesdk;

public final class UnusedHolder {
}
