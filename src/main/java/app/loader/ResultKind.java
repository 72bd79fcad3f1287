package app.loader;

/** How a signer record of a signing block is laid out: v3 signers carry min and max SDK after the signed data. */
public enum ResultKind {
    PLAIN,
    PREFIXED
}
