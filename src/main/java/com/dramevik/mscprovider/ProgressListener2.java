package com.dramevik.mscprovider;

public interface ProgressListener2 {
  void onStart();

  void onFinish();

  void onMessage(@tp.l_2 String message);
}
