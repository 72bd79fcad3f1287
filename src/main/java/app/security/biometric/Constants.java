/*
 * Empty final class with no members, constants or behavior.
 */
package app.security.biometric;

public final class Constants {
}
