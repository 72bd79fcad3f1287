/*
 * Defines a CodedException2 subclass built from a message and an integer code, passing null as the
 * third argument.
 */
package com.dramevik.mscprovider;

public final class FirstVariant extends CodedException2 {
  public FirstVariant(@org.jetbrains.annotations.NotNull String message, int code) {
    super(message, code, null);
  }
}
