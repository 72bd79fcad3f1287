package com.jalravik.rt.MorphoLite;

/**
 * Unchecked exception used for MorphoLite failures; the two constructors differ only in keeping a
 * cause.
 */
public class MorphoLiteException
  extends RuntimeException
{
  public MorphoLiteException(String message)
  {
    super(message);
  }
  
  public MorphoLiteException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
