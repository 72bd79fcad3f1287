package com.dramevik.mscprovider;

import app.document3.FailureReason;
import app.document3.ScannedDocument;

import java.util.List;

public interface ResultListener2 {
  void onStart2();

  void onEvent(
          @tp.l_2 FailureReason failureReason, int result, @tp.m_2 String failedRules);

  void onError(int code);

  void onResults(@tp.l_2 List<ScannedDocument> documents);

  void onFinish2();
}
