package com.dramevik.mscprovider;

public final class SecondVariant extends CodedException2 {
  public SecondVariant(@tp.l_2 String message, int code) {
    super(message, code, null);
  }
}
