/*
 * Defines a second CodedException2 subclass taking a message and a code, with null as the third
 * argument.
 */
package com.dramevik.mscprovider;

public final class SecondVariant extends CodedException2 {
  public SecondVariant(@org.jetbrains.annotations.NotNull String message, int code) {
    super(message, code, null);
  }
}
