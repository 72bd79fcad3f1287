/*
 * Callback contract: record receives a block of bytes, and invoke offers the same
 * key-plus-arguments entry point as the wrapper classes.
 */
package com.jalravik.rt.MorphoLite;

public abstract interface ScenarioListener
{
  public abstract void record(byte[] data);

  public abstract Object invoke(int state, Object... ctx);
}
