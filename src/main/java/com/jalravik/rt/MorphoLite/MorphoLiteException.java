package com.jalravik.rt.MorphoLite;

/**
 * Checked exception used for MorphoLite failures; the two constructors differ only in keeping a
 * cause.
 */
public class MorphoLiteException
  extends Exception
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
