package app.pin2;

import java.security.SecureRandom;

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

  /**
   * Checks [pin] against the PIN rules, then makes its credential under a new random salt.
   */
  @NotNull
  public final PinCredential createCredential(@NotNull String pin) {
    repository.validate(pin);
    byte[] salt = new byte[16];
    new SecureRandom().nextBytes(salt);
    return new PinCredential(salt, pin);
  }
}
