/*
 * Checked IOException subtype, so it can be thrown from stream methods that already declare
 * IOException; each constructor hands message and cause straight to IOException.
 */
package com.dramevik.aamva.bccryptor;

import java.io.IOException;

public class BCStreamIntegrityException extends IOException {
  public static final long serialVersionUID = 1L;

  public BCStreamIntegrityException() {
    super();
  }

  public BCStreamIntegrityException(String message) {
    super(message);
  }

  public BCStreamIntegrityException(String message, Throwable cause) {
    super(message, cause);
  }

  public BCStreamIntegrityException(Throwable cause) {
    super(cause);
  }
}
