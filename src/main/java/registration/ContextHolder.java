/*
 * Holds an Android Context given at construction, plus a static initialized flag shared by all
 * instances that this class neither reads nor sets.
 */
package registration;

import android.content.Context;

import androidx.annotation.NonNull;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class ContextHolder
{
  public static boolean initialized;
  @NonNull
  public final Context context;
  
  public ContextHolder(@NonNull Context context)
  {
    this.context = context;
  }
}
