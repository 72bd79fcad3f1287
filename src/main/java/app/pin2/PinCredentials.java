/*
 * Gson model of a stored PIN record: the salt and hash as strings, plus an optional digit count.
 * The salt and hash also deserialize from the short keys a and b.
 */
package app.pin2;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class PinCredentials {
  @SerializedName(alternate = "a", value = "pin_salt")
  @Nullable
  public final String salt;

  @SerializedName(alternate = "b", value = "pin_hash")
  @Nullable
  public final String hash;

  /** The stored PIN's number of digits (null in a record written without it). */
  @SerializedName("pin_length")
  @Nullable
  public final Integer length;

  public PinCredentials(@Nullable String salt, @Nullable String hash)
  {
    // A record built with this two-argument form keeps its length null.
    this(salt, hash, null);
  }

  public PinCredentials(@Nullable String salt, @Nullable String hash, @Nullable Integer length)
  {
    this.salt = salt;
    this.hash = hash;
    this.length = length;
  }
}
