/*
 * Subclass of BCCryptorException whose four constructors pass the message and cause unchanged to
 * the superclass; it adds no state.
 */
package com.dramevik.aamva.bccryptor;

public class BCInvalidHMACException extends BCCryptorException
{
  public static final long serialVersionUID = 1L;

  public BCInvalidHMACException() {
    super();
  }

  public BCInvalidHMACException(String message) {
    super(message);
  }

  public BCInvalidHMACException(String message, Throwable cause) {
    super(message, cause);
  }

  public BCInvalidHMACException(Throwable cause) {
    super(cause);
  }
}
