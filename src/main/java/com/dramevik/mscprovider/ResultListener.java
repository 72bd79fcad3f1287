/*
 * Declares callbacks that report a process's start and finish and a failure. A failure carries its
 * reason, a result code and optional failed rules. Further callbacks report an error code and the
 * list of scanned documents produced.
 */
package com.dramevik.mscprovider;

import app.document3.FailureReason;
import app.document3.ScannedDocument;

import java.util.List;

public interface ResultListener {
  void onStart2();

  void onEvent(
          @org.jetbrains.annotations.NotNull FailureReason failureReason, int result, @org.jetbrains.annotations.Nullable String failedRules);

  void onError(int code);

  void onResults(@org.jetbrains.annotations.NotNull List<ScannedDocument> documents);

  void onFinish2();
}
