/*
 * Wraps an Android Context in one immutable public field so it can be passed around as a single
 * object.
 */
package keystore;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * A simple context wrapper.
 */
public final class ContextHolder {
  @NonNull public final Context context;

  public ContextHolder(@NonNull final Context context) {
    this.context = context;
  }
}
