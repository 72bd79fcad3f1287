package app.pin2;

import org.jetbrains.annotations.NotNull;

/**
 * Stores the validation chain as the PinValidator that callers see.
 */
public final class PinRepositoryHolder {
  @NotNull
  public final PinValidator repository;

  public PinRepositoryHolder(@NotNull PinValidationChain repository) {
    this.repository = repository;
  }
}
