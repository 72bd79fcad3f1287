/*
 * Declares an empty final class with no fields or methods.
 */
package com.dramevik.mscprovider;

public final class PlaceholderHolder {
}
