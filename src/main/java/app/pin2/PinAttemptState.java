/*
 * Immutable pair of an attempt count and the PinSource it belongs to; the count is stored without
 * any range check.
 */
package app.pin2;

import org.jetbrains.annotations.NotNull;

public final class PinAttemptState
{
  public final int attempts;

  @NotNull
  public final PinSource state;

  public PinAttemptState(int attempts, @NotNull PinSource state)
  {
    this.attempts = attempts;
    this.state = state;
  }
}
