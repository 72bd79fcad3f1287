package iris;

/** The format of an iris template; no caller names a value. */
public enum BiometricFormat {
}
