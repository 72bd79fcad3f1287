/*
 * Declares callbacks for a task's start, its finish and its text messages.
 */
package com.dramevik.mscprovider;

public interface ProgressListener {
  void onStart();

  void onFinish();

  void onMessage(@org.jetbrains.annotations.NotNull String message);
}
