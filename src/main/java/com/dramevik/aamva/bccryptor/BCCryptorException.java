package com.dramevik.aamva.bccryptor;

/**
 * Checked exception for failures of the barcode cryptor; its subclasses name the kind.
 */
public class BCCryptorException extends Exception
{
  public static final long serialVersionUID = 1L;

  public BCCryptorException() {
    super();
  }

  public BCCryptorException(String message) {
    super(message);
  }

  public BCCryptorException(String message, Throwable cause) {
    super(message, cause);
  }

  public BCCryptorException(Throwable cause) {
    super(cause);
  }
}
