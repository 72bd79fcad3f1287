package com.dramevik.mscprovider;

public final class FirstVariant extends CodedException2 {
  public FirstVariant(@tp.l_2 String message, int code) {
    super(message, code, null);
  }
}
