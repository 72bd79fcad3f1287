package registration;

/**
 * The status that a {@link SessionToken} carries. SessionToken only stores it and no file reads a member of it, so
 * it declares none.
 */
public interface TokenStatus {
}
