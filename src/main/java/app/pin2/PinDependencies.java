/*
 * Immutable holder for one AnalyticsTracker, passed around as a single dependency object.
 */
package app.pin2;

import org.jetbrains.annotations.NotNull;

import app.analytics.AnalyticsTracker;

public final class PinDependencies
{
  @NotNull
  public final AnalyticsTracker source;

  public PinDependencies(@NotNull AnalyticsTracker source)
  {
    this.source = source;
  }
}
